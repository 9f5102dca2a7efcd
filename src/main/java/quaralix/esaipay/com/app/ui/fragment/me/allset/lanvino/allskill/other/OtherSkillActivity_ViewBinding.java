/*
 * Connects OtherSkillActivity's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each required id in source, casts the view to the field's type
 * and stores it on the target. For the three clickable ids it also installs a listener that
 * forwards to onViewClicked. unbind may run only once, and it clears the target's view fields and
 * those listeners.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class OtherSkillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public OtherSkillActivity target;
    /**
     * Kept only so unbind can remove the listener from the same view it was set on.
     */
    public View tvKownView;
    public View llBottomButtonView;
    public View pickImageView;

    public OtherSkillActivity_ViewBinding(OtherSkillActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source,                R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source,                R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.etZhenshixingming = Utils.castView(Utils.findRequiredView(source,                R.id.et_zhenshixingming, "field 'etZhenshixingming'"), R.id.et_zhenshixingming, "field 'etZhenshixingming'", EditText.class);
        // findRequiredView throws when the id is absent from source, so a layout missing any of
        // these ids fails here instead of leaving a field null.
        view = Utils.findRequiredView(source,                R.id.tv_kown, "field 'tvKown' and method 'onViewClicked'");
        target.tvKown = Utils.castView(view, R.id.tv_kown, "field 'tvKown'", TextView.class);
        tvKownView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.castView(Utils.findRequiredView(source,                R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.svList = Utils.castView(Utils.findRequiredView(source,                R.id.sv_list, "field 'svList'"), R.id.sv_list, "field 'svList'", NestedScrollView.class);
        target.svAdd = Utils.castView(Utils.findRequiredView(source,                R.id.sv_add, "field 'svAdd'"), R.id.sv_add, "field 'svAdd'", ScrollView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source,                R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvButton = Utils.castView(Utils.findRequiredView(source,                R.id.tv_button, "field 'tvButton'"), R.id.tv_button, "field 'tvButton'", TextView.class);
        target.imgZhengshu = Utils.castView(Utils.findRequiredView(source,                R.id.img_zhengshu, "field 'imgZhengshu'"), R.id.img_zhengshu, "field 'imgZhengshu'", ImageView.class);
        view = Utils.findRequiredView(source,                R.id.ll_bottomButton, "field 'llBottomButton' and method 'onViewClicked'");
        target.llBottomButton = Utils.castView(view, R.id.ll_bottomButton, "field 'llBottomButton'", LinearLayout.class);
        llBottomButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    target.onViewClicked(v);
            }
        });
        // pickImage has no field on the activity, so its view is looked up only to attach the
        // listener and is kept here for unbinding.
        view = Utils.findRequiredView(source,                R.id.pickImage, "method 'onViewClicked'");
        pickImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OtherSkillActivity target = this.target;
        // Throws on a second call; target is cleared before any other work so the next call sees
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.etZhenshixingming = null;
        target.tvKown = null;
        target.recyclerView = null;
        target.svList = null;
        target.svAdd = null;
        target.swipeRefresh = null;
        target.tvButton = null;
        target.imgZhengshu = null;
        target.llBottomButton = null;

        // Listeners are removed through the kept references, since pickImage has no target field
        // to reach it through.
        tvKownView.setOnClickListener(null);
        tvKownView = null;
        llBottomButtonView.setOnClickListener(null);
        llBottomButtonView = null;
        pickImageView.setOnClickListener(null);
        pickImageView = null;
    }
}
