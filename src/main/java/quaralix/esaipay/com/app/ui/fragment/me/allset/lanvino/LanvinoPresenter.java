package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * Loads the worker's certificates (api/Personal/GetCertifications) and real-name status
 * (qualifiedWorker/workerIdentity/getRealNameAuthInfo) for LanvinoActivity.
 */
public class LanvinoPresenter implements LanvinoPresenterContract {

    public final LanvinoView view;

    public LanvinoPresenter(LanvinoView view) {
        this.view = view;
    }

    @Override
    public void getCertifications(String type, String parentID) {
        EasyHttp.post("api/Personal/GetCertifications").headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("type", type).params("parentID", parentID).execute(new CallBack<String>() {
            @Override
            public void onStart() {
                view.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                view.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                view.hideSwipLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                GetCertifications certifications = JsonUtils.fromJson(s, GetCertifications.class);
                if (certifications != null && "0".equals(String.valueOf(certifications.getCode()))) {
                    view.showCertifications(certifications);
                } else {
                    view.showError("获取数据失败");
                }
            }
        });
    }

    @Override
    public void getRealNameAuthInfo() {
        RetrofitManager.createService(IAccountApiService.class).getRealNameAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealNameAuthInfoBean>() {
                    @Override
                    public void onSuccess(RealNameAuthInfoBean bean) {
                        view.showRealNameAuthStatus(bean);
                    }
                });
    }
}
