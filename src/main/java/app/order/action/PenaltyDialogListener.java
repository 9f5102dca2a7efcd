/*
 * Responds to a content dialog about a penalty held by a PenaltyStatusObserver. The positive
 * button fetches the user's account and then opens a pay type dialog for the penalty amount. The
 * negative button opens the arrears detail screen for that penalty. Everything it needs is read
 * from the observer: the activity, the penalty payload, the penalty bean and the appeal callback.
 */
package app.order.action;

import android.content.Intent;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PenaltyDialogListener implements ContentDialog.ContentActionListener {

    public final PenaltyStatusObserver observer;

    public PenaltyDialogListener(PenaltyStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPositive() {
        // The account request runs on io and is observed on the main thread. The doOnSubscribe and
        // doFinally hooks wrap it with the request dialog.
        RetrofitManager.createService(IOrderApiService.class).getMyAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowMvvmDialogConsumer(observer.activity))
                .doFinally(new DismissMvvmAction(observer.activity))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errs) {
                        if (observer.activity != null && !observer.activity.isFinishing() && !observer.activity.isDestroyed()) {
                            OrderHelper.showToast(observer.activity, errs.getError(), 0);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        MyAccountBean bean = (MyAccountBean) o;
                        // If the screen has closed or the account payload is null, the tap ends
                        // with no visible result.
                        if (observer.activity != null && !observer.activity.isFinishing() && !observer.activity.isDestroyed() && bean.getPayload() != null) {

                            PayTypeDialog dialog = new PayTypeDialog(observer.activity);
                            dialog.amount = observer.payload.getPenaltyMoney();
                            dialog.balance = bean.getPayload().getWalletBalance();
                            // Only cash and bank are offered; the wallet option is switched off
                            // even though the balance is filled in.
                            dialog.showWallet = false;
                            dialog.showCash = true;
                            dialog.showBank = true;
                            // The chosen option is handled by PenaltyOptionListener, which gets
                            // the observer's appeal callback and penalty bean.
                            dialog.listener = new PenaltyOptionListener(observer.appealCallback, observer.penaltyBean);
                            // The open dialog is also kept in OrderHelper's static dialogTheme
                            // field.
                            OrderHelper.dialogTheme = dialog;
                            dialog.show();
                        }
                    }
                });
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(observer.activity, ArrearsDetailActivity.class);
        intent.putExtra("PenaltyId", observer.payload.getId());
        observer.activity.startActivity(intent);
    }
}
