/*
 * Acts on the choice made in a PayTypeDialog for a penalty. Choice 1 posts the penalty id to the
 * Alipay penalty endpoint with an authorization header. Choice 2 sets up a debt-pay password view
 * for the penalty money. Both paths write the amount into the NextQuoteActivity taken from the
 * owner; any other choice, or a null owner, does nothing.
 */
package app.order.action;

import app.order.nextquote.AlipayPenaltyCallback;
import app.order.nextquote.ForgetPassDebtListener;
import app.util.OrderHelper;
import app.view.dialog.paytype.PayTypeDialog;
import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

public final class PayChoiceListener implements PayTypeDialog.OnPayTypeSelectedListener {

    public PayChoiceListener(PenaltyCallback owner, WaitHandleTraderPenaltiesBean penaltyBean) {
        this.owner = owner;
        this.penaltyBean = penaltyBean;
    }

    @Override
    public final void onSelected(int paramInt) {
        PenaltyCallback owner = null;
        WaitHandleTraderPenaltiesBean bean = null;

        // 1: pay the penalty via Alipay
        if (paramInt == 1) {
            owner = this.owner;
            if (owner != null) {
                bean = this.penaltyBean;
                String id = bean.getPayload().getId();
                double penaltyMoney = bean.getPayload().getPenaltyMoney();
                // The owner must be NextQuoteActivity's NextQuotePenaltyCallback. Any other PenaltyCallback
                // implementation throws ClassCastException here.
                NextQuoteActivity activity = ((NextQuotePenaltyCallback) owner).activity;
                activity.rechargeAmount = penaltyMoney;
                String url = "api/Wallet/DoAlipayPenalty";
                PostRequest request = EasyHttp.post(url);
                // Adds an Authorization header built from a "Bearer " prefix, then the penalty id
                // as parameter "id".
                PostRequest param = ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization")).params("id", id);
                // The result goes to AlipayPenaltyCallback, which is given the activity rather
                // than this listener.
                param.execute(new AlipayPenaltyCallback(activity));
            }
        // 2: pay the penalty with the password dialog
        } else if (paramInt == 2) {
            owner = this.owner;
            if (owner != null) {
                bean = this.penaltyBean;
                String id = bean.getPayload().getId();
                double penaltyMoney = bean.getPayload().getPenaltyMoney();
                // OrderHelper.dialogHelper is the PayTypeDialog that ArrearsDialogListener stored
                // before showing it; here it is kept on the activity as payTypeDialog.
                PayTypeDialog paytypedialog = OrderHelper.dialogHelper;
                // Same cast as in choice 1: the owner must be a NextQuotePenaltyCallback.
                NextQuoteActivity activity = ((NextQuotePenaltyCallback) owner).activity;
                activity.rechargeAmount = penaltyMoney;
                activity.payTypeDialog = paytypedialog;
                // The builder is kept on the activity in debtPayDialogBuilder; its pay view gets
                // the amount and a ForgetPassDebtListener carrying the penalty id.
                DebtPayView view = (activity.debtPayDialogBuilder = new com.lzj.pass.dialog.DebtPayDialogBuilder(activity)).getPayView();
                // setPayMoney reads rechargeAmount, which was set to this penalty's money just
                // above, so the order of these writes matters.
                view.setPayMoney(activity.rechargeAmount);
                view.setPayClickListener(new ForgetPassDebtListener(activity, id));
            }
        }
    }

    public final PenaltyCallback owner;

    public final WaitHandleTraderPenaltiesBean penaltyBean;

}
