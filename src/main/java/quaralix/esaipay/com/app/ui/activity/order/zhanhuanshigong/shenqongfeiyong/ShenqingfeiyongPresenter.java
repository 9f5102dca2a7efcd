/*
 * Implements the fee and extension-payment presenter. Each public method sends one HTTP request
 * and reports the outcome to the view held as mView. The pickup check goes through a
 * RetrofitManager service on RxJava schedulers, and every other request goes through EasyHttp with
 * a string callback parsed by JsonUtils or GsonUtils. Results go to the matching View callback;
 * most failures go to showError or to a toast. Most callbacks check isAttach first, so responses
 * that arrive after the view has detached are dropped. The global WaitDialog is shared between
 * uploadFile and getSubmitApplyExtensionPay, which close it on their failure paths.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.WaitDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.ApplyExtension;
import quaralix.esaipay.com.app.bean.EnableExtensionPays;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ShenqingfeiyongPresenter extends BaseMvpPresenter<ShenqingfeiyongContract.View> implements ShenqingfeiyongContract.Presenter {


    /**
     * The view is handed to BaseMvpPresenter, which exposes it to the callbacks below as mView.
     */
    public ShenqingfeiyongPresenter(ShenqingfeiyongContract.View mView) {
        super(mView);
    }


    /**
     * Nothing is started here; requests begin only when the screen calls the methods below.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Nothing is released here; in-flight EasyHttp and Rx requests are not cancelled from this
     * method.
     */
    @Override
    public void unsubscribe() {
    }


    /**
     * 快递接单结果
     * @param payOrderId
     * @param isSelfPay
     */
    @Override
    public void getPickUpGoodsResult(String payOrderId, Boolean isSelfPay) {

        // The request runs on the io scheduler and is observed on the main thread, so the view
        // callbacks may touch UI directly.
        RetrofitManager.create(IOrderApiService.class).getPickUpGoodsResult(payOrderId,isSelfPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderExpressPickBean>() {

                    @Override
                    public void onSuccess(OrderExpressPickBean data) {
                        // The response can arrive after the screen has detached; returning here
                        // avoids calling into a view that is gone.
                        if (!isAttach())
                            return;

                        mView.onPickUpGoodsResult(data);
                    }

                    @Override
                    public void onError(BaseErrorBean errJson) {
                        if (!isAttach())
                            return;
                        // The message comes from the BaseErrorBean that BaseObserver hands over,
                        // not from a raw exception.
                        mView.showError(errJson.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }

    /**
     * 重新申请 需要带着支付订单号 延期申请类型 和延期申请类型名称
     *          Content赋值APP提交延期字段Reason(原因),即可
     *          isApplyAgain值1,表示重新申请
     * @param activity
     * @param PayOrderId
     * @param ExtensionPayType
     * @param TypeName
     * @param TypeID
     */
    @Override
    public void getSubmitApplyExtensionPay(AppCompatActivity activity, ApplyExtension mApplyExtension, String PayOrderId, String ExtensionPayType, String TypeName, String TypeID) {
        // The body is a map serialized to JSON whose keys are the server's field names. The reason
        // is sent under "Content" here, while addRunningFee sends it under "Reason". isApplyAgain
        // travels as the string "1", not as a number.
        HashMap params=new HashMap();
        params.put("PayOrderID",PayOrderId);
        params.put("Content",mApplyExtension.getReason());
        params.put("Pics",mApplyExtension.getPics());
        params.put("ExtensionPayType",ExtensionPayType);
        params.put("TypeName",TypeName);
        params.put("TypeID",TypeID);
        params.put("isApplyAgain","1");
        EasyHttp.post("api/ApplyExtension/ApplyExtensionPay")
                .upJson(GsonUtils.toJson(params))
                .execute(new CallBack<String>() {
                    @Override
                    public void onCompleted() {
                        if (!isAttach())
                            return;
                        // The wait dialog is closed here and again in onError, so it closes
                        // whichever of the two callbacks the request reaches.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach())
                            return;
                        // The user sees a fixed string resource, not e's message.
                        Toasty.error(activity, activity.getResources().getString(R.string.http_request_error)).show();
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String jsonResult) {
                        if (!isAttach())
                            return;
                        // The reply is parsed into the same RunningFeeWaitCheck type that
                        // addRunningFee uses, but it is delivered through
                        // onSubmitApplyExtensionPay.
                        RunningFeeWaitCheck data = JsonUtils.fromJson(jsonResult, RunningFeeWaitCheck.class);
                        mView.onSubmitApplyExtensionPay(data);
                    }
                });
    }

    /**
     * 获取启用的申请费用的类型
     * @param PayOrderId
     */
    @Override
    public void getEnableExtensionPays(String PayOrderId) {
        // This is a GET request with a bearer token read from SettingsUtil at call time. The order
        // id goes as the query parameter payOrderID, with a lowercase p.
        EasyHttp.get("api/ApplyExtension/EnableExtensionPays")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
                .params("payOrderID",PayOrderId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // On error the view is shown the error message.
                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach())
                            return;
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach())
                            return;
                        // The whole response string is parsed into EnableExtensionPays and passed
                        // on without any empty check.
                        EnableExtensionPays enableExtensionPays = JsonUtils.fromJson(s, EnableExtensionPays.class);
                        mView.onEnableExtensionPays(enableExtensionPays);
                    }
                });
    }

    /**
     * 上传图片请求接口
     * @param activity
     * @param imgPath
     */
    @Override
    public void uploadFile(AppCompatActivity activity, String imgPath) {
        // Attachment is checked once, before the request starts. The callbacks below use activity
        // and mView without checking it again.
        if (!isAttach())
            return;
        // The file is sent as a multipart part named "files" under its own file name. The trailing
        // null supplies no progress callback.
        File uploadFile = new File(imgPath);
        EasyHttp.post("upload")
                .params("files", uploadFile, uploadFile.getName(),null)
                .execute(new CallBack<String>() {

                    @Override
                    public void onStart() {
                        // This dialog is dismissed only on the failure paths below. On success it
                        // stays showing when onUploadedFile runs.
                        WaitDialog.show(activity, "图片正在提交...");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error messages are matched as exact strings. For example, "HTTP 401
                        // Unauthorized" opens LoginActivity and asks the user to log in again, and
                        // the unresolved-domain message reports a lost network. Any other message
                        // gives the generic upload-failed toast.
                        if (StringUtils.equals(e.getMessage(),"HTTP 401 Unauthorized")){
                            LoginActivity.startActivity(activity);
                            Toasty.error(activity, "请重新登录").show();
                        }else if (StringUtils.equals(e.getMessage(),"无法解析该域名")){
                            Toasty.error(activity, "您的网络已断开").show();
                        }else{
                            Toasty.error(activity, "上传图片失败").show();
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The reply must be a JSON array of UploadFileBean, and only the first
                        // element's url is used. A null list, an empty array, or a url that is
                        // blank after trimming (for example [{"url":" "}]) all fall to the failure
                        // toast and close the dialog.
                        List<UploadFileBean> list = GsonUtils.fromJson(s, new TypeToken<List<UploadFileBean>>() {}.getType());
                        if (list!=null&&list.size()>0&&!StringUtils.isTrimEmpty(list.get(0).getUrl())){
                            mView.onUploadedFile(list.get(0).getUrl());
                        }else{
                            Toasty.error(activity, "上传图片失败").show();
                            WaitDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 发起 进入待财务审核的流水表
     * @param PayOrderId
     * @param ExtensionPayType
     */
    @Override
    public void addRunningFee(ApplyExtension mApplyExtension,String PayOrderId, String ExtensionPayType) {
        // Unlike the reapplication request, the reason goes under "Reason" and only four fields
        // are sent, with no type name, type id or reapply flag.
        HashMap params=new HashMap();
        params.put("PayOrderID",PayOrderId);
        params.put("Reason",mApplyExtension.getReason());
        params.put("ExtensionPayType",ExtensionPayType);
        params.put("Pics",mApplyExtension.getPics());
        EasyHttp.post("api/ApplyExtension/AddRunningFee")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(params))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach())
                            return;
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Errors are shown through showError, as in getEnableExtensionPays.
                        if (!isAttach())
                            return;
                        // The parsed RunningFeeWaitCheck is passed straight to onAddRunningFee.
                        // The view decides what its contents mean.
                        RunningFeeWaitCheck runningFeeWaitCheck = JsonUtils.fromJson(s, RunningFeeWaitCheck.class);
                        mView.onAddRunningFee(runningFeeWaitCheck);
                    }
                });
    }

    /**
     * 根据全局id获取订单详情
     * @param payOrderId
     */
    @Override
    public void getOrderDetailByPayOrderID(String payOrderId) {

        // Despite the method name this is a POST, with the order id sent as the form parameter
        // "Id".
        EasyHttp.post("api/Order/OrderDetailByPayOrderID")
                .headers("Authorization","Bearer "+SettingsUtil.getToken())
                .params("Id",payOrderId)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        // Hiding the swipe loading in onCompleted stops the pull-to-refresh
                        // indicator once the request finishes, whether the reply was a success or
                        // not.
                        if (!isAttach())
                            return;
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach())
                            return;
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach())
                            return;
                        OrderDetailByPayOrderID orderDetailByPayOrderID = JsonUtils.fromJson(s, OrderDetailByPayOrderID.class);
                        // A parse result that ObjectUtils treats as empty, such as null, leads to
                        // the "order data wrong" error. Otherwise only the inner DataBean from
                        // getData reaches the view.
                        if (!ObjectUtils.isEmpty(orderDetailByPayOrderID)) {
                            mView.onOrderDetail(orderDetailByPayOrderID.getData());

                        } else {
                            mView.showError("订单数据有误");
                        }
                    }
                });
    }
}
