/*
 * Connects AllSkillUpActivity's view fields to views found under a given root and routes clicks on
 * four views (sure, img_camera, img_album and course) to the activity's onViewClicked. The
 * constructor looks up each required view by id and casts it into the matching target field. It
 * keeps the clickable views in its own fields so that unbind can detach their listeners. unbind
 * nulls every field and listener and may run only once, because a second call throws
 * IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;

public class AllSkillUpActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, so it doubles as the guard that makes unbind
     * work only once.
     */
    public AllSkillUpActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the sure view.
     */
    public View sureView;

    public View cameraView;

    public View albumView;

    public View courseView;

    /**
     * Each required lookup throws if no view with that id exists under source, and its message
     * names the field or method that needed it.
     */
    public AllSkillUpActivity_ViewBinding(AllSkillUpActivity target, View source) {
        this.target = target;
        target.toolbarTitle = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvZhengshushenhe = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tv_zhengshushenhe, "field 'tvZhengshushenhe'"), R.id.tv_zhengshushenhe, "field 'tvZhengshushenhe'", TextView.class);
        View view;
        // sure is both a field and a click target, so a single lookup serves both the cast and the
        // listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = butterknife.internal.Utils.castView(
        view, R.id.sure, "field 'sure'", LinearLayout.class);
        sureView = view;
        // The debouncing listener drops a second click that arrives before the first one is
        // handled, so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeRefresh = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.imgZhengshu = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.img_zhengshu, "field 'imgZhengshu'"), R.id.img_zhengshu, "field 'imgZhengshu'", ImageView.class);
        target.llSample = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.ll_sample, "field 'llSample'"), R.id.ll_sample, "field 'llSample'", LinearLayout.class);
        target.llPhoto = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'"), R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.tvTitle = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTip = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llSampleTip = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.ll_sample_tip, "field 'llSampleTip'"), R.id.ll_sample_tip, "field 'llSampleTip'", LinearLayout.class);
        target.tvStatusTip = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tv_status_tip, "field 'tvStatusTip'"), R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
        target.tvBottomTip = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip'"), R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
        target.tvSubmit = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'"), R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Camera, album and course are click targets only; they are not stored on the activity,
        // just kept here for unbind.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.img_camera, "method 'onViewClicked'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.img_album, "method 'onViewClicked'");
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.course, "method 'onViewClicked'");
        courseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllSkillUpActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference listeners that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvZhengshushenhe = null;
        target.sure = null;
        target.swipeRefresh = null;
        target.imgZhengshu = null;
        target.llSample = null;
        target.llPhoto = null;
        target.tvTitle = null;
        target.tvTip = null;
        target.llSampleTip = null;
        target.tvStatusTip = null;
        target.tvBottomTip = null;
        target.tvSubmit = null;

        // Removing the listeners ensures the views no longer call into the activity after
        // unbinding.
        sureView.setOnClickListener(null);
        sureView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
        albumView.setOnClickListener(null);
        albumView = null;
        courseView.setOnClickListener(null);
        courseView = null;
    }
}
