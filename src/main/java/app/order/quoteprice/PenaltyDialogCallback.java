/*
 * Handles the payment type chosen in PayTypeDialog for an outstanding penalty on the quoted-price
 * list. The penalty comes from the fragment's penaltiesBean payload, which must be loaded for
 * types 1 and 2.
 */
package app.order.quoteprice;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import app.format.AppHelper;
import app.view.dialog.paytype.PayTypeDialog;
import com.lzj.pass.dialog.DebtPayDialogBuilder;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class PenaltyDialogCallback implements PayTypeDialog.OnPayTypeSelectedListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onSelected(int payType) {
        WaitingOrderListOfQuotedPriceFragment byOwner = this.fragment;
        // Type 1 posts the penalty id to the Alipay penalty endpoint with a Bearer Authorization
        // header. Type 2 stores a new DebtPayDialogBuilder in stateView and sets the penalty
        // amount and the pay listener. Type 4 clears the presenter's penalty state and reloads the
        // account with false and -1. Any other value does nothing.
        if (payType != 1) {
            if (payType == 2) {
                DebtPayView view = (byOwner.stateView = new DebtPayDialogBuilder(byOwner.getActivity())).getPayView();
                view.setPayMoney(byOwner.penaltiesBean.getPayload().getPenaltyMoney());
                view.setPayClickListener(new QuotedPricePayDialogListener(byOwner));
            } else if (payType == 4) {
                ((QuotedPriceOrderPresenter) byOwner.mPresenter).clearPenaltyState();
                byOwner.loadMyAccount(false, -1);
            }
        } else {
            String penaltyID = byOwner.penaltiesBean.getPayload().getId();
            ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "), EasyHttp.post("api/Wallet/DoAlipayPenalty"), "Authorization")).params("id", penaltyID).execute(new AlipayPenaltyCallBack(byOwner));
        }
    }

    public PenaltyDialogCallback(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
