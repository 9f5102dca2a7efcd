package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.RetrofitManager;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.service.IUserApiService;

/**
 * Loads the legacy personal settings page: personal info (qualifiedWorker/workerInfo/getBrPersonalInfo),
 * the worker's skills (qualifiedWorkerSkillService/skillInfo) and the skill-version check.
 */
public class PersonalSetPresenter extends BaseMvpPresenter<PersonalSetView> {

    public PersonalSetPresenter(PersonalSetView view) {
        super(view);
    }

    public void loadPersonalInfo() {
        mView.showSwipLoading();
        RetrofitManager.create(IUserApiService.class).getBrPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BrPersonalInfoBean>() {
                    @Override
                    public void onSuccess(BrPersonalInfoBean bean) {
                        if (!isAttach()) return;
                        mView.hideSwipLoading();
                        mView.showPersonalInfo(bean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        super.onError(errorBean);
                        if (!isAttach()) return;
                        mView.showError(errorBean.getError());
                    }
                });
    }

    public void loadSkillInfo() {
        RetrofitManager.create(IUserApiService.class).getSkillInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalSkillInfoBean>() {
                    @Override
                    public void onSuccess(PersonalSkillInfoBean bean) {
                        if (!isAttach()) return;
                        mView.showSkillInfo(bean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        super.onError(errorBean);
                        if (!isAttach()) return;
                        mView.showError(errorBean.getError());
                    }
                });
        RetrofitManager.create(IUserApiService.class).checkSkillVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckSkillInfoBean>() {
                    @Override
                    public void onSuccess(CheckSkillInfoBean bean) {
                        if (!isAttach()) return;
                        mView.showSkillCheck(bean);
                    }
                });
    }
}
