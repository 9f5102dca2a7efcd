/*
 * Reacts to the pay type chosen for one trader penalty. Type 1 posts the penalty id to
 * api/Wallet/DoAlipayPenalty with a Bearer Authorization header, and AlipayPenaltyCallback handles
 * the reply. Type 2 opens a DebtPayDialogBuilder pay view preset to the penalty amount, and a
 * click there goes to PenaltyPayCallback. Both branches store the penalty amount as the
 * AutoQuoteActivity's rechargeAmount, reached by casting view to RepairOrderCallbackHolder.
 */
package app.order.action;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import app.ui.auto.callback.AlipayPenaltyCallback;
import app.ui.auto.callback.PenaltyPayCallback;
import app.ui.auto.callback.RepairOrderCallbackHolder;
import app.util.OrderHelper;
import app.view.dialog.paytype.PayTypeDialog;

import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

public final class PenaltyOptionListener implements PayTypeDialog.OnPayTypeSelectedListener {
    public final PenaltyAppealCallback view;
    public final WaitHandleTraderPenaltiesBean penaltyBean;

    @Override
    public final void onSelected(int payType) {
        PenaltyAppealCallback v = this.view;
        WaitHandleTraderPenaltiesBean bean = this.penaltyBean;
        // A type other than 1 or 2, or a null view, does nothing.
        if (payType != 1) {
            if (payType == 2 && v != null) {
                String id = bean.getPayload().getId();
                double penaltyMoney = bean.getPayload().getPenaltyMoney();
                // OrderHelper.dialogTheme is stored on the activity as payTask before the pay
                // dialog is built.
                PayTypeDialog payTask = OrderHelper.dialogTheme;
                // view must be a RepairOrderCallbackHolder, or this cast throws
                // ClassCastException.
                AutoQuoteActivity activity = ((RepairOrderCallbackHolder) v).owner.activity;
                activity.rechargeAmount = penaltyMoney;
                activity.payTask = payTask;

                // The builder is kept in activity.dialog, and its pay view shows rechargeAmount,
                // which was set just above.
                DebtPayView payView = (activity.dialog = new com.lzj.pass.dialog.DebtPayDialogBuilder(activity)).getPayView();
                payView.setPayMoney(activity.rechargeAmount);
                payView.setPayClickListener(new PenaltyPayCallback(activity, id));
            }
        } else if (v != null) {
            String id = bean.getPayload().getId();
            double penaltyMoney = bean.getPayload().getPenaltyMoney();
            AutoQuoteActivity activity = ((RepairOrderCallbackHolder) v).owner.activity;
            activity.rechargeAmount = penaltyMoney;
            PostRequest request = EasyHttp.post("api/Wallet/DoAlipayPenalty");
            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                    .params("id", id).execute(new AlipayPenaltyCallback(activity));
        }
    }

    public PenaltyOptionListener(final PenaltyAppealCallback view, final WaitHandleTraderPenaltiesBean penaltyBean) {
        this.view = view;
        this.penaltyBean = penaltyBean;
    }
}
