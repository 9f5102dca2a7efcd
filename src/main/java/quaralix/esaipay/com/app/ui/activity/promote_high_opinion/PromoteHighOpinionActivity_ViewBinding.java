/*
 * Binds PromoteHighOpinionActivity's views from its layout root, routes taps on four views to its
 * onViewClicked, and undoes both in unbind. Each lookup fails at once if the view is missing or
 * has another type, and the error message names the field or method that needed it. The four
 * tappable views are kept in fields, so unbind can detach their listeners after the activity's
 * fields have been nulled. Every click is delivered through a DebouncingOnClickListener, which
 * drops taps that come in quick succession.
 */
package quaralix.esaipay.com.app.ui.activity.promote_high_opinion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromoteHighOpinionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    public PromoteHighOpinionActivity target;

    /**
     * These four fields exist only so unbind can remove the click listeners. They are not exposed
     * to the activity.
     */
    public View ivResultClickView;
    public View tvSubmitView;
    public View rlPictureView;
    public View guideView;

    public PromoteHighOpinionActivity_ViewBinding(PromoteHighOpinionActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // viewLine is a plain View, so it is assigned without a cast.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.nsvSubmit = Utils.castView(Utils.findRequiredView(source, R.id.nsv_submit, "field 'nsvSubmit'"), R.id.nsv_submit, "field 'nsvSubmit'", NestedScrollView.class);
        target.nsvStatus = Utils.castView(Utils.findRequiredView(source, R.id.nsv_status, "field 'nsvStatus'"), R.id.nsv_status, "field 'nsvStatus'", NestedScrollView.class);
        target.tvTip1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip1, "field 'tvTip1'"), R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip3, "field 'tvTip3'"), R.id.tv_tip3, "field 'tvTip3'", TextView.class);
        target.llTakingPictures = Utils.castView(Utils.findRequiredView(source, R.id.ll_taking_pictures, "field 'llTakingPictures'"), R.id.ll_taking_pictures, "field 'llTakingPictures'", LinearLayout.class);
        target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        // The message names both the field and the click method, so a missing view reports both
        // uses.
        View view = Utils.findRequiredView(source, R.id.iv_result, "field 'ivResult' and method 'onViewClicked'");
        target.ivResult = Utils.castView(view, R.id.iv_result, "field 'ivResult'", ImageView.class);
        // The same view object serves both as the activity's field and as the listener holder that
        // unbind clears.
        ivResultClickView = view;
        // Every tap forwards the tapped view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPraisePicture = Utils.castView(Utils.findRequiredView(source, R.id.rl_praise_picture, "field 'rlPraisePicture'"), R.id.rl_praise_picture, "field 'rlPraisePicture'", RelativeLayout.class);
        target.ivStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_tip, "field 'tvStatusTip'"), R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_picture, "field 'rlPicture' and method 'onViewClicked'");
        target.rlPicture = Utils.castView(view, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
        rlPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // guide has no field in the activity and is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.guide, "method 'onViewClicked'");
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PromoteHighOpinionActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.viewLine = null;
        target.nsvSubmit = null;
        target.nsvStatus = null;
        target.tvTip1 = null;
        target.tvTip3 = null;
        target.llTakingPictures = null;
        target.ivSelected = null;
        target.ivResult = null;
        target.rlPraisePicture = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvStatusTip = null;
        target.tvSubmit = null;
        target.rlPicture = null;

        // Listeners are removed after the fields are nulled. This works because these holder
        // fields still point to the views.
        ivResultClickView.setOnClickListener(null);
        ivResultClickView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rlPictureView.setOnClickListener(null);
        rlPictureView = null;
        guideView.setOnClickListener(null);
        guideView = null;
    }
}
