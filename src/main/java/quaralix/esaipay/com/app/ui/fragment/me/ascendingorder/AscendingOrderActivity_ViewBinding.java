/*
 * Connects AscendingOrderActivity's view fields and its click handler to the views under a given
 * root, and undoes that in unbind. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it on the target. It then attaches a debouncing listener to each of
 * the six clickable rows, and every listener forwards to onViewClicked. The row views are kept in
 * fields so unbind can detach those listeners later.
 */
package quaralix.esaipay.com.app.ui.fragment.me.ascendingorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class AscendingOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to tell whether bindings were already cleared.
     */
    public AscendingOrderActivity target;

    /**
     * Held only so unbind can remove the click listeners attached in the constructor.
     */
    public View viewShimingrenzheng;
    public View viewFuwuliemu;
    public View viewJuzhudizhi;
    public View viewJinnengzhengshu;
    public View viewCheliangxinxi;
    public View viewEnterpriseCertification;

    public AscendingOrderActivity_ViewBinding(final AscendingOrderActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the description string names the field
        // in that error. This view is not cast because its field is a plain View.
        target.fake_status_bar = butterknife.internal.Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        // castView checks the found view against the field's class and reports the id and field on
        // mismatch, instead of failing later with a bare ClassCastException.
        target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.tvJuzhudizhi = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_juzhudizhi, "field 'tvJuzhudizhi'"), R.id.tv_juzhudizhi, "field 'tvJuzhudizhi'", TextView.class);
        target.tvFuwuliemu = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_fuwuliemu, "field 'tvFuwuliemu'"), R.id.tv_fuwuliemu, "field 'tvFuwuliemu'", TextView.class);
        target.tvShimingrenzheng = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_shimingrenzheng, "field 'tvShimingrenzheng'"), R.id.tv_shimingrenzheng, "field 'tvShimingrenzheng'", TextView.class);
        target.ivRealName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_real_name, "field 'ivRealName'"), R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
        target.tvJinnengzhengshu = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_jinnengzhengshu, "field 'tvJinnengzhengshu'"), R.id.tv_jinnengzhengshu, "field 'tvJinnengzhengshu'", TextView.class);
        target.tvCheliangxinxi = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_cheliangxinxi, "field 'tvCheliangxinxi'"), R.id.tv_cheliangxinxi, "field 'tvCheliangxinxi'", TextView.class);
        target.tvTip = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvEnterpriseCertification = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_enterprise_certification, "field 'tvEnterpriseCertification'"), R.id.tv_enterprise_certification, "field 'tvEnterpriseCertification'", TextView.class);

        // Every listener captures target and calls onViewClicked, where the view's id picks the
        // action.
        viewJuzhudizhi = butterknife.internal.Utils.findRequiredView(source, R.id.ll_juzhudizhi, "method 'onViewClicked'");
        // The debouncing listener suppresses clicks that arrive in quick succession, so a double
        // tap does not open a page twice.
        viewJuzhudizhi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }
        });

        viewFuwuliemu = butterknife.internal.Utils.findRequiredView(source, R.id.ll_fuwuliemu, "method 'onViewClicked'");
        viewFuwuliemu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }
        });

        viewShimingrenzheng = butterknife.internal.Utils.findRequiredView(source, R.id.ll_shimingrenzheng, "method 'onViewClicked'");
        viewShimingrenzheng.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }
        });

        viewJinnengzhengshu = butterknife.internal.Utils.findRequiredView(source, R.id.ll_jinnengzhengshu, "method 'onViewClicked'");
        viewJinnengzhengshu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }
        });

        viewCheliangxinxi = butterknife.internal.Utils.findRequiredView(source, R.id.ll_cheliangxinxi, "method 'onViewClicked'");
        viewCheliangxinxi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }
        });

        // This row uses the same handler, so the real-name check for enterprise certification
        // happens in onViewClicked, not here.
        viewEnterpriseCertification = butterknife.internal.Utils.findRequiredView(source, R.id.rl_enterprise_certification, "method 'onViewClicked'");
        viewEnterpriseCertification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first, because the field is cleared before the views are
        // released.
        AscendingOrderActivity t = this.target;
        if (t == null) {
            // A second unbind call fails here, because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the view fields keeps the activity from holding views after unbinding.
        t.fake_status_bar = null;
        t.toolbarTitle = null;
        t.toolBar = null;
        t.tvJuzhudizhi = null;
        t.tvFuwuliemu = null;
        t.tvShimingrenzheng = null;
        t.ivRealName = null;
        t.tvJinnengzhengshu = null;
        t.tvCheliangxinxi = null;
        t.tvTip = null;
        t.tvEnterpriseCertification = null;

        // Each anonymous listener captures target, so removing it drops the row's reference to the
        // activity.
        viewJuzhudizhi.setOnClickListener(null);
        viewJuzhudizhi = null;
        viewFuwuliemu.setOnClickListener(null);
        viewFuwuliemu = null;
        viewShimingrenzheng.setOnClickListener(null);
        viewShimingrenzheng = null;
        viewJinnengzhengshu.setOnClickListener(null);
        viewJinnengzhengshu = null;
        viewCheliangxinxi.setOnClickListener(null);
        viewCheliangxinxi = null;
        viewEnterpriseCertification.setOnClickListener(null);
        viewEnterpriseCertification = null;
    }
}
