/*
 * Binds AcceptActivity's views from a layout root: the constructor looks up each required id in
 * source, casts it into the activity's matching public field, and gives five clickable views a
 * DebouncingOnClickListener that forwards to activity.onClick. The View references kept here exist
 * so unbind can detach those listeners. unbind nulls the activity's fields and these references
 * and clears target, so a second call throws. The constructor must finish before unbind, which
 * dereferences every stored view.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AcceptActivity_ViewBinding implements Unbinder {
    public AcceptActivity target;

    /**
     * Held only so unbind can remove the listeners set on these views.
     */
    public View qrCodeView;
    public View daiyezhuyanshouView;
    public View cuhaopingView;
    public View settlementAccountView;
    public View customerServiceView;

    /**
     * A missing id makes findRequiredView throw with the field or method named in the description
     * string; a view of the wrong type fails in castView.
     */
    public AcceptActivity_ViewBinding(AcceptActivity activity, View source) {
        target = activity;
        activity.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        View qrView = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClick'");
        activity.ivQrCode = Utils.castView(qrView, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        qrCodeView = qrView;
        // Debouncing drops a click that follows another too quickly, then hands the view to
        // onClick, which switches on its id.
        qrView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View daiyeView = Utils.findRequiredView(source, R.id.tv_daiyezhuyanshou, "field 'tvDaiyezhuyanshou' and method 'onClick'");
        activity.tvDaiyezhuyanshou = Utils.castView(daiyeView, R.id.tv_daiyezhuyanshou, "field 'tvDaiyezhuyanshou'", TextView.class);
        daiyezhuyanshouView = daiyeView;
        daiyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvTip2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip2, "field 'tvTip2'"), R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        activity.llQrCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode'"), R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
        activity.llComplete = Utils.castView(Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete'"), R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
        View cuhaoView = Utils.findRequiredView(source, R.id.tv_cuhaoping, "field 'tvCuhaoping' and method 'onClick'");
        activity.tvCuhaoping = Utils.castView(cuhaoView, R.id.tv_cuhaoping, "field 'tvCuhaoping'", TextView.class);
        cuhaopingView = cuhaoView;
        cuhaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        activity.tvAutoWithdrawalHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_auto_withdrawal_hint, "field 'tvAutoWithdrawalHint'"), R.id.tv_auto_withdrawal_hint, "field 'tvAutoWithdrawalHint'", TextView.class);
        activity.tvAcceptanceSuccessHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_acceptance_success_hint, "field 'tvAcceptanceSuccessHint'"), R.id.tv_acceptance_success_hint, "field 'tvAcceptanceSuccessHint'", TextView.class);
        View settlementAccountViews = Utils.findRequiredView(source, R.id.tv_setting_settlement_account, "field 'tvSettingSettlementAccount' and method 'onClick'");
        activity.tvSettingSettlementAccount = Utils.castView(settlementAccountViews, R.id.tv_setting_settlement_account, "field 'tvSettingSettlementAccount'", TextView.class);
        settlementAccountView = settlementAccountViews;
        settlementAccountViews.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // This id has no field on the activity; it is bound only to route clicks into onClick's
        // numeric-id case.
        View customerServiceViews = Utils.findRequiredView(source, 2131297072, "method 'onClick'");
        customerServiceView = customerServiceViews;
        customerServiceViews.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AcceptActivity activity = target;
        // target doubles as the bound flag: null means unbind already ran.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        activity.fake_status_bar = null;
        activity.toolbarTitle = null;
        activity.toolBar = null;
        activity.ivQrCode = null;
        activity.tvDaiyezhuyanshou = null;
        activity.tvTip2 = null;
        activity.llQrCode = null;
        activity.llComplete = null;
        activity.tvCuhaoping = null;
        activity.swipeRefresh = null;
        activity.tvAutoWithdrawalHint = null;
        activity.tvAcceptanceSuccessHint = null;
        activity.tvSettingSettlementAccount = null;
        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        daiyezhuyanshouView.setOnClickListener(null);
        daiyezhuyanshouView = null;
        cuhaopingView.setOnClickListener(null);
        cuhaopingView = null;
        settlementAccountView.setOnClickListener(null);
        settlementAccountView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
    }
}
