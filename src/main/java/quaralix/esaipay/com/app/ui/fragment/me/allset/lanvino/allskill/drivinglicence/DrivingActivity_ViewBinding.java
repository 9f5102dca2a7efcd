/*
 * Binds DrivingActivity's views by hand in ButterKnife's style. The constructor finds each
 * required view under the given root, casts it to the field's type and assigns it, and wires the
 * image and sure views to onViewClicked. It keeps those two clickable views so that unbind can
 * detach their listeners, and unbind then nulls every bound field and drops the target.
 * findRequiredView and castView throw when a view is missing or of the wrong type, so the layout
 * must contain all nine ids.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.drivinglicence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

public class DrivingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind; a second unbind finds it null and throws.
     */
    public DrivingActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    public View imgJiashizhengView;
    public View sureView;

    public DrivingActivity_ViewBinding(DrivingActivity target, View view) {
        this.target = target;
        target.toolbarTitle = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.toolbar_title,
                        "field 'toolbarTitle'"),
                R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.toolBar,
                        "field 'toolBar'"),
                R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // The description names both the field and its handler, and it is used in the exception
        // message if the view is missing.
        View view1 = butterknife.internal.Utils.findRequiredView(view, R.id.img_jiashizheng,
                "field 'imgJiashizheng' and method 'onViewClicked'");
        target.imgJiashizheng = butterknife.internal.Utils.castView(view1, R.id.img_jiashizheng,
                "field 'imgJiashizheng'", ImageView.class);
        imgJiashizhengView = view1;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not open the picker twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShenhetongguo = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.tv_shenhetongguo,
                        "field 'tvShenhetongguo'"),
                R.id.tv_shenhetongguo, "field 'tvShenhetongguo'", TextView.class);
        View view2 = butterknife.internal.Utils.findRequiredView(view, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = butterknife.internal.Utils.castView(view2, R.id.sure, "field 'sure'",
                LinearLayout.class);
        sureView = view2;
        // Same debounced forwarding as the image; onViewClicked tells the two views apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swipeRefresh = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.swipe_refresh,
                        "field 'swipeRefresh'"),
                R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.llQingshangchuanjiashizheng = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.ll_qingshangchuanjiashizheng,
                        "field 'llQingshangchuanjiashizheng'"),
                R.id.ll_qingshangchuanjiashizheng, "field 'llQingshangchuanjiashizheng'",
                LinearLayout.class);
        target.tvJieshao = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.tv_jieshao,
                        "field 'tvJieshao'"),
                R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
        target.tvJiashizheng = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(view, R.id.tv_jiashizheng,
                        "field 'tvJiashizheng'"),
                R.id.tv_jiashizheng, "field 'tvJiashizheng'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the target field be cleared first while the activity's fields
        // are still nulled through the copy.
        DrivingActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbarTitle = null;
            target.toolBar = null;
            target.imgJiashizheng = null;
            target.tvShenhetongguo = null;
            target.sure = null;
            target.swipeRefresh = null;
            target.llQingshangchuanjiashizheng = null;
            target.tvJieshao = null;
            target.tvJiashizheng = null;
            imgJiashizhengView.setOnClickListener(null);
            imgJiashizhengView = null;
            sureView.setOnClickListener(null);
            sureView = null;
            return;
        }
        // Reached only when the target was already cleared, which means unbind was called twice.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
