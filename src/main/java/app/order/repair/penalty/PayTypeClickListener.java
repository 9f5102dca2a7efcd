/*
 * Acts on the payment method picked in PayTypeDialog for a penalty. Choice 1 posts the order id to
 * the Alipay penalty endpoint with AlipayPenaltyCallBack. Choice 2 builds a wallet password dialog
 * and keeps it in activity.dialogBuilder, so PasswordPayListener can close it later. The type
 * dialog is then dismissed if it is showing.
 */
package app.order.repair.penalty;

import android.app.Dialog;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import app.view.dialog.paytype.PayTypeDialog;

public final class PayTypeClickListener implements PayTypeDialog.OnPayTypeSelectedListener {
    public final WeixiufeiActivity activity;

    public PayTypeClickListener(WeixiufeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(int i) {
        // Any value other than 1 or 2 sends nothing and only closes the type dialog below.
        if (i != 1) {
            if (i == 2) {
                com.lzj.pass.dialog.DebtPayDialogBuilder dialogBuilder = new com.lzj.pass.dialog.DebtPayDialogBuilder(activity.activityContext);
                activity.dialogBuilder = dialogBuilder;
                DebtPayView build = dialogBuilder.getPayView();
                // The password dialog shows activity.payAmount as the amount to pay.
                build.setPayMoney(Double.valueOf(activity.payAmount));
                build.setPayClickListener(new PasswordPayListener(activity));
            }
        } else {
            WeixiufeiPresenter weixiufeiPresenter = activity.presenter;
            String orderId = activity.payOrderId;
            FeePresenter feePresenter = (FeePresenter) weixiufeiPresenter;
            // A null presenter throws here, before the request is made and before the type dialog
            // is dismissed.
            Objects.requireNonNull(feePresenter);
            PostRequest request = EasyHttp.post("api/Wallet/DoAlipayPenalty");
            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization")).params("id", orderId).execute(new AlipayPenaltyCallBack(feePresenter));
        }
        Dialog dialog = activity.payTypeDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.payTypeDialog.dismiss();
        }
    }
}
