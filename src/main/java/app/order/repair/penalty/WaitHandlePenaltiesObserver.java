/*
 * Handles the pending-penalty response. On success with a payload, it formats the penalty money
 * into activity.payAmount and opens a PayTypeDialog loaded with that amount and the stored
 * balance. An unsuccessful result or an error is toasted through OrderHelper. Both callbacks do
 * nothing once the view is gone.
 */
package app.order.repair.penalty;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import app.util.OrderHelper;
import app.view.dialog.paytype.PayTypeDialog;

/**
 * 判断此单是否有待处理的罚金
 */
public class WaitHandlePenaltiesObserver extends BaseObserver {

    public final FeePresenter presenter;

    public WaitHandlePenaltiesObserver(FeePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(BaseErrorBean baseErrorBean) {

        if (presenter.view == null) return;
        String error = baseErrorBean.getError();
        OrderHelper.showToast((WeixiufeiActivity) presenter.view, error, 0);
    }

    @Override
    public void onSuccess(Object response) {

        WaitHandleTraderPenaltiesBean penaltiesBean = (WaitHandleTraderPenaltiesBean) response;

        if (presenter.view == null) return;

        if (penaltiesBean.isSuccess()) {
            WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;
            // A successful response without a payload shows nothing, and payAmount keeps its old
            // value.
            if (penaltiesBean.getPayload() != null) {
                activity.payAmount = CommonUtils.formatMoney(penaltiesBean.getPayload().getPenaltyMoney());
                PayTypeDialog payTypeDialog = new PayTypeDialog(activity.activityContext);
                double payAmount = CommonUtils.parseDouble(activity.payAmount);
                // balance is the string AccountBalanceObserver stored. If that response has not
                // arrived yet, the dialog gets whatever parseDouble returns for the field's
                // current value.
                double balance = CommonUtils.parseDouble(activity.balance);
                payTypeDialog.amount = payAmount;
                payTypeDialog.balance = balance;
                // Wallet is hidden and cash and bank are shown. Choices go to a
                // PayTypeClickListener bound to this activity, and the dialog is kept on the
                // activity before it is shown.
                payTypeDialog.showWallet = Boolean.FALSE;
                payTypeDialog.showCash = payTypeDialog.showBank = Boolean.TRUE;
                payTypeDialog.listener = new PayTypeClickListener(activity);
                activity.payTypeDialog = payTypeDialog;
                payTypeDialog.show();
            }
        } else {

            WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;
            OrderHelper.showToast(activity, penaltiesBean.getMsg(), 0);
        }
    }

}
