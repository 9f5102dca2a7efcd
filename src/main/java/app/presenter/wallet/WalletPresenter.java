/*
 * Wallet screen presenter that issues four requests: Ping An balance visibility, the user's
 * account, withdrawal qualification and pending penalties. Each request builds a service through
 * RetrofitManager, runs on the RxJava io scheduler and delivers to an anonymous BaseObserver on
 * the Android main thread. The hook classes in this package show and hide loading around the
 * request. Results are cast from Object and reach WalletView only while isAttach() returns true.
 */
package app.presenter.wallet;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CheckAccountWithdrawBean;
import quaralix.esaipay.com.app.bean.IsShowPingAnBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.service.IWalletApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 钱包页面 Presenter
 */
public class WalletPresenter extends BaseMvpPresenter<WalletView>
        implements PenaltyPresenter {

    public WalletPresenter(WalletView view) {
        super(view);
    }

    /**
     * No loading indicator is involved; only a non-null bean reaches showPingAnBalance, and a null
     * bean produces no view call.
     */
    public void checkPingAnBalance() {
        RetrofitManager.createService(IWalletApiService.class)
                .checkIsShowPingAnBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new CheckAttachConsumer(this))
                .doFinally(this::isAttach)
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean t) {
                        if (!isAttach()) return;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        IsShowPingAnBean bean = (IsShowPingAnBean) o;
                        if (isAttach() && bean != null) {
                            mView.showPingAnBalance(bean);
                        }
                    }
                });

    }



    /**
     * swipping decides only whether the indicator appears on subscribe, and doFinally hides it
     * either way. For example, loadMyAccount(false) shows nothing at start but still calls
     * hideSwipLoading after the response.
     */
    public void loadMyAccount(boolean swipping) {
        RetrofitManager.createService(IAccountApiService.class)
                .getMyAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SwipLoadingToggleConsumer(this, swipping))
                .doFinally(new HideSwipLoadingFinallyAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean t) {
                        if (!isAttach()) return;
                       // Request failures show the BaseErrorBean text, not the fixed message used
                       // for bad payloads.
                       mView.showError(t.getError());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        MyAccountBean bean = (MyAccountBean) o;
                        if (isAttach()) {
                            // Only code "0" reaches showMyAccount. A null bean or any other code,
                            // such as "500", gets the same fixed message. StringUtils.equals is
                            // null-safe, so a null code simply counts as not "0".
                            if(bean == null) {
                                mView.showError("系统异常，请稍后重试");
                            }else if(StringUtils.equals("0",bean.getCode())){
                                mView.showMyAccount(bean);
                            }else{
                                mView.showError("系统异常，请稍后重试");
                            }
                        }
                    }
                });

    }


    /**
     * 查询用户提现账户资质
     */
    public void checkWithdrawQualification() {
        // No loading hooks are attached, so the view shows no indicator during this request.
        RetrofitManager.createService(IAccountApiService.class)
                .qualifiedWorkerWithdrawCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(BaseErrorBean t) {
                        if (!isAttach()) return;
                        mView.showError(t.getError());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        CheckAccountWithdrawBean bean = (CheckAccountWithdrawBean) o;
                        if (isAttach()) {
                            // The payload is passed on as returned, with no success check.
                            mView.showWithdrawCheck(bean.getPayload());
                        }
                    }
                });

    }

    /**
     * 获取待处理罚程单
     */
    public void loadWaitHandlePenalties(boolean forcePop) {
        // forcePop plays no part in the request and is only handed on to showWaitHandlePenalties.
        RetrofitManager.createService(IOrderApiService.class)
                .getWaitHandleTraderPenalties()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowSwipLoadingConsumer(this))
                .doFinally(new HideSwipLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean t) {
                        // doFinally also runs after onError, so the indicator is still hidden when
                        // this path shows the error text.
                        if (!isAttach()) return;
                        mView.showError(t.getError());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        WaitHandleTraderPenaltiesBean bean = (WaitHandleTraderPenaltiesBean) o;
                        if (isAttach()) {
                            // isSuccess() picks the route. For example,
                            // loadWaitHandlePenalties(true) with a successful bean calls
                            // showWaitHandlePenalties(bean, true), while a failed bean shows its
                            // own msg.
                            if(bean.isSuccess()) {
                                mView.showWaitHandlePenalties(bean, forcePop);
                            }else{
                                mView.showError(bean.getMsg());
                            }
                        }
                    }
                });
    }




}
