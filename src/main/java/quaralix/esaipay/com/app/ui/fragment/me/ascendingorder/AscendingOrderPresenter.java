/*
 * Loads upgrade info and personal skill info through two HTTP stacks. getUpgradeInfo uses EasyHttp
 * with a Bearer token. getPersonalSkillInfo uses a Retrofit service with RxJava, subscribing on
 * the io scheduler and delivering on the Android main thread. The view comes from
 * BaseMvpPresenter, and each result or error callback returns early when isAttach() is false.
 * Neither request toggles a loading indicator.
 */
package quaralix.esaipay.com.app.ui.fragment.me.ascendingorder;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetUpradeInfo;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.service.IUserApiService;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class AscendingOrderPresenter extends BaseMvpPresenter<AscendingOrderContract.View> implements AscendingOrderContract.Model {
    public AscendingOrderPresenter(AscendingOrderContract.View mView) {
        super(mView);
    }


    @Override
    public void getUpgradeInfo() {
        // Start and completion are ignored here. A failed request shows its error message to
        // the user.
        EasyHttp.post("api/Personal/GetUpgradeInfo")
                .headers("Authorization","Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()){
                            return;
                        }
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()){
                            return;
                        }
                        GetUpradeInfo upradeInfo = JsonUtils.fromJson(s, GetUpradeInfo.class);
                        // The code is numeric. A code of 0 passes the whole bean to onUpgradeInfo,
                        // and anything else shows the server's msg.
                        if (upradeInfo.getCode() == 0){
                            mView.onUpgradeInfo(upradeInfo);
                        }else {
                            mView.showError(upradeInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getPersonalSkillInfo() {
        // The request runs on Schedulers.io() and its callbacks arrive on the main thread, which
        // is where mView is touched.
        RetrofitManager.create(IUserApiService.class)
                .getSkillInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalSkillInfoBean>() {
                    @Override
                    public void onSuccess(PersonalSkillInfoBean bean) {
                        if (!isAttach()){
                            return;
                        }
                        mView.onPersonalSkillInfo(bean);
                    }

                    @Override
                    public void onError(BaseErrorBean bean) {
                        // super.onError runs before the attach check, so the base handling happens
                        // even when the view is detached. Only after that check does the view get
                        // the text from bean.getError().
                        super.onError(bean);
                        if (!isAttach()){
                            return;
                        }
                        mView.showError(bean.getError());
                    }
                });
    }
}
