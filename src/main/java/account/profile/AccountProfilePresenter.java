/*
 * Fetches the worker's personal information and skill information over Retrofit and passes the
 * results to an AccountProfileView. Each request runs on the IO scheduler and delivers its result
 * on the Android main thread. Every callback checks isAttach() before it uses mView, so a view
 * that has been detached is never called. The personal-info request shows the swipe-loading
 * indicator while it runs; the skill-info request shows no loading indicator.
 */
package account.profile;

import common.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.service.IUserApiService;

import app.util.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountProfilePresenter extends BaseMvpPresenter<AccountProfileView> implements BasePresenter {

    /**
     * Hands the view to BaseMvpPresenter; the callbacks below reach it through mView and always
     * check isAttach() first.
     */
    public AccountProfilePresenter(AccountProfileView view) {
        super(view);
    }

    /**
     * 获取员工个人信息
     */
    public void loadPersonalInfo() {
        Observable<BrPersonalInfoBean> observable = RetrofitManager.create(IUserApiService.class)
                .getBrPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowSwipLoadingConsumer(this))
                .doFinally(new HideSwipLoadingAction(this));

        observable.subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean errorBean) {
                // The base handling runs before the attach check, so it still happens when the
                // view is already gone.
                super.onError(errorBean);
                if (!isAttach()) return;
                mView.showError(errorBean.getError());
            }

            @Override
            public void onSuccess(Object o) {
                // The cast comes before the attach check, so a delivered object that is not a
                // BrPersonalInfoBean throws ClassCastException even for a detached view.
                BrPersonalInfoBean bean = (BrPersonalInfoBean) o;

                if (!isAttach()) return;

                if (bean.isSuccess()){
                    mView.showPersonalInfo(bean);
                }else {
                    // A failed response whose message StringUtils.isEmpty judges empty falls back
                    // to the fixed generic error text; otherwise the server's message is shown
                    // unchanged.
                    mView.showError(StringUtils.isEmpty(bean.getMsg()) ? "系统异常，请稍后重试" : bean.getMsg());
                }
            }
        });
    }

    /**
     * 获取技能信息
     */
    public void loadSkillInfo() {
        Observable<PersonalSkillInfoBean> observable = RetrofitManager.create(IUserApiService.class)
                .getSkillInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean errorBean) {
                super.onError(errorBean);

                if (!isAttach()) return;

                mView.showError(errorBean.getError());
            }

            @Override
            public void onSuccess(Object o){
                PersonalSkillInfoBean bean = (PersonalSkillInfoBean) o;

                if (!isAttach()) return;

                // Unlike loadPersonalInfo, there is no isSuccess() check: the bean goes to the
                // view whatever its status.
                mView.showSkillInfo(bean);

            }
        });
    }
}
