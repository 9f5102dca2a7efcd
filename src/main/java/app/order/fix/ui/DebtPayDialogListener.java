/*
 * Reacts to the three events of a DebtPayView password entry. Closing dismisses the activity's
 * imageViewer. Choosing forgotten password dismisses it and opens ForgetPassActivity with the
 * stored phone, when that phone is valid. Finishing the password posts a penalty payment for the
 * id in the activity's penaltiesBean payload, and WalletPenaltyCallBack reports back to the
 * activity's presenter.
 */
package app.order.fix.ui;

import android.content.Intent;

import app.util.OrderHelper;
import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

public class DebtPayDialogListener implements DebtPayView.OnPayClickListener {
    public final FixedPriceActivity activity;

    public DebtPayDialogListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayClose() {
        activity.imageViewer.dismiss();
    }

    @Override
    public void onPayForget() {
        activity.imageViewer.dismiss();
        // With a phone that OrderHelper.isValid rejects, the viewer still closes but no screen
        // opens.
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(activity, ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String pwd) {
        FixedPricePresenter presenter = activity.mPresenter;
        // penaltiesBean and its payload are dereferenced here, so both must be loaded before the
        // password is finished.
        String id = activity.penaltiesBean.getPayload().getId();
        // The request carries a Bearer Authorization header plus the form fields id and pwd.
        // WalletPenaltyCallBack handles the reply.
        PostRequest request = EasyHttp.post("api/Wallet/WalletPayPenalty");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization")).params("id", id)
                .params("pwd", pwd).execute(new WalletPenaltyCallBack(presenter));
    }
}
