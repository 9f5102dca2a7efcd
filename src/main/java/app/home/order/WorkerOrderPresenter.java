/*
 * Runs the network work for a HomeView on the worker order screen: withdraw-channel lookup,
 * real-name/agreement and auto-account checks, paged loading of received orders, and saving an
 * order remark. Retrofit calls go through RxJava with helper observers and actions, while the two
 * checks use EasyHttp string callbacks parsed into beans. pageIndex is the only state kept here,
 * shared by loadReceivedOrders and its error handler.
 */
package app.home.order;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.format.AppHelper;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class WorkerOrderPresenter extends BaseMvpPresenter<HomeView> implements HomePresenterContract {
    /**
     * The last page number requested. It starts at 0, is set to 1 on refresh and goes up by one
     * for each load-more.
     */
    public int pageIndex = 0;


    public WorkerOrderPresenter(HomeView view, Context context) {
        super(view);
    }

    @Override
    public void getAutoWithdrawChannel() {

        // observeOn comes before subscribeOn here, but subscribeOn affects the whole upstream
        // wherever it sits, so the request still runs on IO and the result arrives on the main
        // thread.
        RetrofitManager.createService(IAccountApiService.class)
                .getAutoWithdrawChannel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver() {


                    @Override
                    public void onSuccess(Object object) {
                        AutoWithdrawChannel baseBean = (AutoWithdrawChannel) object;

                        if (!isAttach()) return;
                        // A null bean is ignored silently; otherwise only its payload reaches
                        // showWithdrawChannel.
                        if (baseBean != null)
                            mView.showWithdrawChannel(baseBean.getPayload());

                    }

                });

    }

    @Override
    public void checkRealNameAndAgreement() {
        // RealNameCheckCallBack handles the loading spinner, JSON parsing and error display for
        // this request.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck")
                .execute(new RealNameCheckCallBack(this));

    }

    @Override
    public void checkAutoAccountRequired() {
        // Start, completion and errors are all ignored, so only a parsed, non-null BaseBooleanData
        // reaches the view.
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount")
                .execute(new CallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!isAttach()) {
                            return;
                        }
                        BaseBooleanData bean = JsonUtils.fromJson(s, BaseBooleanData.class);
                        if (bean != null)
                            mView.showBooleanData(bean);
                    }
                });
    }

    /**
     * 分页获取已接订单，refresh 为 true 时从第一页重新加载
     */
    @Override
    public void loadReceivedOrders(final boolean refresh, String payOrderId) {
        // Refresh sets pageIndex to 1, and later load-mores ask for 2, 3 and so on.
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Keeps this request's page so the error handler can tell whether a later call has already
        // changed pageIndex.
        final int requestedPage = pageIndex;
        // The page size is fixed at 10, matching ReceivedOrderObserver's last-page check.
        // doOnError runs before the observer's onError, and CompleteLoadingAction runs after
        // termination or disposal with the same refresh flag.
        RetrofitManager.createService(IOrderApiService.class)
                .getReceivedOrderList(String.valueOf(pageIndex), String.valueOf(10), payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    // Example: a failed load-more for page 3 with no other call in between moves
                    // pageIndex back to 2, so the next load-more asks for 3 again. If a refresh
                    // has set it to 1 in the meantime, it is left unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load-more gives its page back so the next load-more asks for it again.
                        if (!refresh && pageIndex == requestedPage) {
                            pageIndex--;
                        }
                    }
                })
                .doFinally(new CompleteLoadingAction(this, refresh))
                .subscribe(new ReceivedOrderObserver(this, refresh));

    }

    @Override
    public void saveRemark(final String payOrderId, String remark) {

        // The request body is a JSON object with the keys payOrderId and remark, built through
        // AppHelper.newTwoPairMap and Gson.
        final HashMap<String, String> params = AppHelper.newTwoPairMap("payOrderId",
                payOrderId, "remark", remark);

        final String jsonString = com.blankj.utilcode.util.GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonString);
        // ShowLoadingConsumer runs on subscription and HideLoadingAction after termination or
        // disposal, so the loading indicator is cleared on both success and failure.
        RetrofitManager.createService(IOrderApiService.class)
                .postSaveToDoRemark(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        BaseBean baseBean = (BaseBean) object;
                        if (!isAttach()) return;
                        // Only a non-null bean that passes the StringUtils.equals check against "0" reaches
                        // showBaseBean. Any other bean produces a toast with either the server msg
                        // or the fixed fallback text.
                        if (baseBean != null && StringUtils.equals("0", baseBean.getCode())) {
                            mView.showBaseBean(baseBean);
                        } else {
                            // Example: a bean with code "1" and msg "   " fails the "0" check, and
                            // its whitespace-only msg counts as empty to isTrimEmpty, so the
                            // fallback text is toasted.
                            String errorMsg = baseBean != null && !StringUtils.isTrimEmpty(baseBean.getMsg()) ? baseBean.getMsg() : "系统异常，请稍后重试";
                            ToastUtils.showToast(errorMsg);
                        }
                    }

                    @Override

                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) return;
                        // The error text follows the same fallback rule as onSuccess, and the
                        // toast appears only while the view is attached.
                        String errorMsg = !StringUtils.isTrimEmpty(errorBean.getError()) ? errorBean.getError() : "系统异常，请稍后重试";
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

}
