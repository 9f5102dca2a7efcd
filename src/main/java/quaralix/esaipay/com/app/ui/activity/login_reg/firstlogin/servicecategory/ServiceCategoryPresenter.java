/*
 * Implements the service-category contract by sending POST requests with EasyHttp and routing each
 * JSON reply to the view given at construction. Every request carries the saved token as a Bearer
 * Authorization header. Each reply is parsed with JsonUtils, and a boolean flag in the parsed bean
 * chooses between the view's data callback and a fixed error message. The scope update and the two
 * fetches show the view's swipe-loading indicator in onStart and hide it in onCompleted, while the
 * remark update runs without it. subscribe and unsubscribe are empty, so no request started here
 * is tied to them.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import quaralix.esaipay.com.app.bean.GetBrServiceScope;
import quaralix.esaipay.com.app.bean.GetOtherSkill;
import quaralix.esaipay.com.app.bean.UpdateRemark;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ServiceCategoryPresenter implements ServiceCategoryContract.Presenter {

    /**
     * Set only by the constructor and used by every callback. Callbacks reach it when a reply
     * arrives, after the calling method has returned.
     */
    private ServiceCategoryContract.View mView;

    public ServiceCategoryPresenter(ServiceCategoryContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getUpdateServiceScope(List<GetBrServiceScope.ResultBean> getBrServiceScope) {
        // Sends the edited list as a JSON array body. Success is judged by UpdateRemark.isResult,
        // the same reply shape the remark update parses, and the parsed bean goes to
        // setUpdateRemark.
        EasyHttp.post("api/Personal/UpdateServiceScope")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(getBrServiceScope))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        UpdateRemark updateRemark = JsonUtils.fromJson(response, UpdateRemark.class);
                        // When isResult is false, the view gets a fixed message and no text from
                        // the server.
                        if (updateRemark.isResult()) {
                            mView.setUpdateRemark(updateRemark);
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getBrServiceScope() {
        // Sends no parameters beyond the Authorization header. On isSuccess, only the inner result
        // list, not the whole bean, goes to setBrServiceScopeScu.
        EasyHttp.post("api/Personal/GetBrServiceScope")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        GetBrServiceScope getBrServiceScope = JsonUtils.fromJson(response, GetBrServiceScope.class);
                        if (getBrServiceScope.isSuccess()) {
                            mView.setBrServiceScopeScu(getBrServiceScope.getResult());
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getOtherSkill() {
        // Unlike the scope fetch, this passes the whole parsed GetOtherSkill bean to setOtherSkill
        // rather than an inner list.
        EasyHttp.post("api/Personal/GetOtherSkill")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        GetOtherSkill getOtherSkill = JsonUtils.fromJson(response, GetOtherSkill.class);
                        if (getOtherSkill.isSuccess()) {
                            mView.setOtherSkill(getOtherSkill);
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getUpdateRemark(String otherSkill) {
        // Posts the skill text as a form parameter named otherSkill, not as a JSON body. Empty
        // onStart and onCompleted mean no loading indicator, and a reply with isResult true
        // triggers no view callback. The view hears back only through showError, either on a
        // transport error or when isResult is false.
        EasyHttp.post("api/Personal/UpdateRemark")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("otherSkill", otherSkill)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {

                        UpdateRemark updateRemark = JsonUtils.fromJson(response, UpdateRemark.class);
                        if (!updateRemark.isResult()) {
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }
}
