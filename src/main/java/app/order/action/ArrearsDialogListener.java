/*
 * Dialog listener for a penalty prompt. The negative button opens ArrearsDetailActivity for the
 * penalty. The positive button fetches the user's account and then offers a PayTypeDialog for
 * paying the penalty amount. The account request runs on an IO thread and delivers on the main
 * thread; the activity's request dialog is shown on subscribe and hidden when the stream ends.
 * Everything it needs comes from the PenaltyAppealObserver passed in: its activity, payload,
 * callback and penaltyBean.
 */
package app.order.action;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.view.dialog.paytype.PayTypeDialog;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import android.content.Intent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ArrearsDialogListener implements ContentDialog.ContentActionListener {
    public final PenaltyAppealObserver penaltyWrapper;
    public ArrearsDialogListener(PenaltyAppealObserver penaltyWrapper) {

        this.penaltyWrapper = penaltyWrapper;
    }

    @Override
    public void onPositive() {
        RetrofitManager.createService(IOrderApiService.class).getMyAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RequestDialogShowConsumerB(penaltyWrapper.activity))
                .doFinally(new DismissRequestDialogAction(penaltyWrapper.activity))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean bean) {
                        // Each callback checks the activity again because the request can finish
                        // after the screen has closed.
                        if (penaltyWrapper.activity != null && !penaltyWrapper.activity.isFinishing() && !penaltyWrapper.activity.isDestroyed()) {
                            OrderHelper.showToast(penaltyWrapper.activity, bean.getError(), 0);
                        }

                    }

                    @Override
                    public void onSuccess(Object entity) {
                        MyAccountBean myAccountBean = (MyAccountBean) entity;
                        // A missing account payload shows nothing, so neither a pay dialog nor a
                        // message appears.
                        if (penaltyWrapper.activity != null && !penaltyWrapper.activity.isFinishing() && !penaltyWrapper.activity.isDestroyed() && myAccountBean.getPayload() != null) {
                            PayTypeDialog dialog = new PayTypeDialog(penaltyWrapper.activity);
                            dialog.amount = penaltyWrapper.payload.getPenaltyMoney();
                            dialog.balance = myAccountBean.getPayload().getWalletBalance();
                            dialog.showWallet = Boolean.FALSE;
                            // Only the bank and cash options are enabled; the wallet option is
                            // hidden even though its balance is set.
                            dialog.showBank = dialog.showCash = Boolean.TRUE;
                            dialog.listener = new PayChoiceListener(penaltyWrapper.callback, penaltyWrapper.penaltyBean);
                            // PayChoiceListener reads this shared static for its second option, so
                            // it must be set before the dialog is used.
                            OrderHelper.dialogHelper = dialog;
                            dialog.show();
                        }

                    }
                });


    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(penaltyWrapper.activity, ArrearsDetailActivity.class);
        intent.putExtra("PenaltyId", penaltyWrapper.payload.getId());
        penaltyWrapper.activity.startActivity(intent);
    }
}
