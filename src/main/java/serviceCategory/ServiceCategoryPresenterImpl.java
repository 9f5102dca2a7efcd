/*
 * Presenter for the service-category screen that fetches two things by authorized POST: the
 * service scope list and the other-skill text. Each request shows the swipe loading state on start
 * and hides it on completion. Transport errors are reported with their message, and a false
 * isSuccess() is reported with a generic retry message. Results are written directly into the
 * adapter and addContent fields of ServiceCategoryActivity, so the view must be that activity. The
 * public view field is also read by RemarkSaveCallback and RemarkFailureCallback.
 */
package serviceCategory;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import quaralix.esaipay.com.app.bean.GetBrServiceScope;
import quaralix.esaipay.com.app.bean.GetOtherSkill;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory.ServiceCategoryActivity;

import app.format.AppHelper;
import app.util.JsonUtils;

public class ServiceCategoryPresenterImpl implements  ServiceCategoryPresenter{
    /**
     * Each onError and onSuccess callback in this presenter and its remark callbacks returns early
     * when this field is null.
     */
    public ServiceCategoryView view;

    public ServiceCategoryPresenterImpl(ServiceCategoryView view){
        this.view=view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void loadServiceScope() {
        // addHeader receives a builder that starts with "Bearer ", the request, and the header
        // name Authorization; its result is cast back to PostRequest so that execute can take a
        // CallBack<String>.
        PostRequest postRequest=EasyHttp.post("api/Personal/GetBrServiceScope");
        ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "),postRequest,"Authorization")).execute(new CallBack<String>() {
            @Override public void onStart() {
                view.showSwipLoading();
            }

            @Override public void onCompleted() {
                view.hideSwipLoading();
            }

            @Override public void onError(ApiException e) {
                if (view == null) return;
                view.showError(e.getMessage());
            }

            @Override public void onSuccess(String s) {
                if (view == null) return;
                GetBrServiceScope getBrServiceScope = JsonUtils.fromJson(s, GetBrServiceScope.class);
                if (getBrServiceScope.isSuccess()) {
                    List<GetBrServiceScope.ResultBean> list=getBrServiceScope.getResult();
                    ServiceCategoryActivity activity=(ServiceCategoryActivity) view;
                    // The server's scope list is handed to the activity's adapter as its new data.
                    activity.adapter.setNewData(list);
                } else {
                    view.showError("系统异常，请稍后重试");
                }
            }
        });
    }

    public void loadOtherSkill() {
        PostRequest postRequest=EasyHttp.post("api/Personal/GetOtherSkill");
        ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "),postRequest,"Authorization")).execute(new CallBack<String>() {
            @Override public void onStart() {
                view.showSwipLoading();
            }

            @Override public void onCompleted() {
                view.hideSwipLoading();
            }

            @Override public void onError(ApiException e) {
                if (view == null) return;
                view.showError(e.getMessage());
            }

            @Override public void onSuccess(String s) {
                if (view == null) return;
                GetOtherSkill getOtherSkill = JsonUtils.fromJson(s, GetOtherSkill.class);
                if (getOtherSkill.isSuccess()) {
                    ServiceCategoryActivity activity=(ServiceCategoryActivity) view;
                    // The other-skill result is shown as text in the addContent view of the
                    // activity.
                    activity.addContent.setText(getOtherSkill.getResult());
                } else {
                    view.showError("系统异常，请稍后重试");
                }
            }
        });
    }

}
