/*
 * Listens to the wallet password dialog used for penalty payment. Closing and forgot-password both
 * first dismiss the dialog stored in activity.dialogBuilder, and forgot-password then opens
 * ForgetPassActivity. A finished password is posted with the order id to the wallet penalty
 * endpoint, and PayPenaltyCallback handles the answer.
 */
package app.order.repair.penalty;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

import app.util.OrderHelper;

public class PasswordPayListener implements DebtPayView.OnPayClickListener {
    public final WeixiufeiActivity activity;

    public PasswordPayListener(WeixiufeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayForget() {
        activity.dialogBuilder.dismiss();
        // ForgetPassActivity opens only when the stored phone passes OrderHelper.isValid;
        // otherwise the dialog just closes. The phone is passed under the extra key "电话".
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(activity.activityContext, ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPayClose() {
        activity.dialogBuilder.dismiss();
    }

    @Override
    public void onPassFinish(String password) {
        // Sends the order id and the entered password. The outcome arrives in
        // PayPenaltyCallback.
        WeixiufeiPresenter weixiufeiPresenter = activity.presenter;
        String orderId = activity.payOrderId;
        // The presenter must be a FeePresenter. Another type throws ClassCastException, and null
        // throws NullPointerException, before anything is sent.
        FeePresenter feePresenter = (FeePresenter) weixiufeiPresenter;
        Objects.requireNonNull(feePresenter);
        PostRequest request = EasyHttp.post("api/Wallet/WalletPayPenalty");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization")).params("id", orderId)
                .params("pwd", password).execute(new PayPenaltyCallback(feePresenter));
    }
}
