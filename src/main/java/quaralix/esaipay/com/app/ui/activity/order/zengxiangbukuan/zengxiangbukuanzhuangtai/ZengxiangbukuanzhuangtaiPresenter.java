/*
 * Drives the add-item status screen with three token-authenticated form posts to the
 * ApplyExtension endpoints. Each request shows the main loader on start and hides it on
 * completion. It sends errors to showError and passes the parsed reply to mView without checking
 * it. The detail lookup is keyed by pay order ID. Cancel and submit send an application id and
 * share one result callback, so the callback alone doesn't say which of the two replied.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetAddItemDetail;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ZengxiangbukuanzhuangtaiPresenter implements ZengxiangbukuanzhuangtaiContract.Presenter {

    private ZengxiangbukuanzhuangtaiContract.View mView;
    /**
     * The view is held for the presenter's whole life; neither lifecycle hook releases it.
     */
    public ZengxiangbukuanzhuangtaiPresenter(ZengxiangbukuanzhuangtaiContract.View mView){
        this.mView=mView;
    }

    @Override
    public void getAddItemDetail(String PayOrderID) {
        // The pay order ID is sent under the lower-case key payOrderID.
        EasyHttp.post("api/ApplyExtension/GetAddItemDetail")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", PayOrderID)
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
                        // The parsed detail goes to the view unchecked.
                        GetAddItemDetail getAddItemDetail= JsonUtils.fromJson(response,GetAddItemDetail.class);
                        mView.setGetAddItemDetail(getAddItemDetail);

                    }
                });
    }

    @Override
    public void cancelAddItemExtension(String ID) {
        // Cancelling sends the application's own id, not the pay order ID, under the key id.
        EasyHttp.post("api/ApplyExtension/CancelAddItemExtension")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id",ID)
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
                        // The cancel reply is parsed as RunningFeeWaitCheck, the same type the
                        // submit call returns.
                        RunningFeeWaitCheck runningFeeWaitCheck=JsonUtils.fromJson(response,RunningFeeWaitCheck.class);
                        mView.setRunningFeeWaitCheck(runningFeeWaitCheck);
                    }
                });
    }

    @Override
    public void addItemWaitCheck(String ID) {
        // Submitting for review uses the same id key and endpoint prefix as cancelling.
        EasyHttp.post("api/ApplyExtension/AddItemWaitCheck")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id",ID)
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
                        RunningFeeWaitCheck runningFeeWaitCheck1=JsonUtils.fromJson(response,RunningFeeWaitCheck.class);
                        // This lands in the same view method as a cancel reply.
                        mView.setRunningFeeWaitCheck(runningFeeWaitCheck1);
                    }
                });
    }

    /**
     * No subscription work is done here; requests start only when a method above is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
