/*
 * Password-dialog callbacks for paying a penalty from the wallet on the quote screen. A finished
 * password posts the order id and password to the wallet penalty endpoint with an Authorization
 * header that AppHelper.addHeader builds from a "Bearer " prefix, and PenaltyPayHttpCallBack
 * handles the reply. Forgetting the password closes the dialog and opens the reset screen with the
 * stored phone; closing just dismisses the dialog.
 */
package app.ui.auto.callback;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

import app.format.AppHelper;
import app.util.OrderHelper;

public class PenaltyPayCallback implements DebtPayView.OnPayClickListener {
    public final AutoQuoteActivity activity;
    public final String orderId;

    public PenaltyPayCallback(AutoQuoteActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onPayForget() {
        activity.dialog.dismiss();
        // The reset screen opens only when the stored phone passes OrderHelper.isValid; otherwise
        // the dialog simply closes.
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(activity, ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String password) {
        PostRequest request = EasyHttp.post("api/Wallet/WalletPayPenalty");
        ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "), request, "Authorization"))
                .params("id", orderId)
                .params("pwd", password).execute(new PenaltyPayHttpCallBack(activity));
    }

    @Override
    public void onPayClose() {
        activity.dialog.dismiss();
    }
}
