/*
 * Sends each quote-step request for an order and hands the parsed outcome to the attached view.
 * Four methods use EasyHttp with a Bearer token from SettingsUtil and form parameters, then parse
 * the response string with JsonUtils and branch on its code. Two methods use Retrofit through
 * IOrderApiService with RxJava: they run on the io scheduler and deliver to the main thread
 * through BaseObserver. Every callback that touches the view after onStart first checks isAttach,
 * so a detached view receives nothing, while onStart calls the view directly. No state is kept
 * between calls, so requests may run in any order and overlap.
 */
package quaralix.esaipay.com.app.ui.activity.order.quote.nextquote;

import android.annotation.SuppressLint;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetSKULimit;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.bean.OrderNewQuoteBean;
import quaralix.esaipay.com.app.bean.RecordingGradBehavior;
import quaralix.esaipay.com.app.bean.ShifuQuote;
import quaralix.esaipay.com.app.service.IOrderApiService;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * The base class supplies mView and isAttach, which every result callback here relies on.
 */
public class NextQuotePresenter extends BaseMvpPresenter<NextQuetoContract.View> implements NextQuetoContract.Presenter {
    public NextQuotePresenter(NextQuetoContract.View view) {
        super(view);
    }

    @Override
    public void getRecordingGradBehavior(String PayOrderID) {
        // 记录工人抢单行为
        EasyHttp.post("api/Order/RecordingGradBehavior")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("PayOrderID", PayOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // The spinner shown here is hidden again in onCompleted, and only while
                        // the view is still attached.
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        RecordingGradBehavior recordingGradBehavior = JsonUtils.fromJson(response, RecordingGradBehavior.class);
                        // This response nests its code and message under getResult(), unlike the
                        // other EasyHttp responses here, which expose getCode directly.
                        if (recordingGradBehavior.getResult().getCode() == 0) {
                            mView.setRecordingGradBehaviorScu();
                        } else {
                            // A nonzero code is reported through showError with the server's
                            // message instead of a dedicated failure callback.
                            mView.showError(recordingGradBehavior.getResult().getMsg());
                        }
                    }
                });
    }


    @Override
    public void getShifuQuote(String PayOrderID, String ShifuQuoteCost, String message) {
        // Sends the quoted cost as the string the caller passed, without parsing or checking it
        // here.
        EasyHttp.post("api/Order/ShifuQuote")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("PayOrderID", PayOrderID)
                .params("ShifuQuoteCost", ShifuQuoteCost)
                .params("message", message)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        ShifuQuote orderExpressQuoteBean = JsonUtils.fromJson(response, ShifuQuote.class);
                        // Code 0 means the quote was accepted; any other code hands the full
                        // response to setShifuQuoteErr for the view to interpret.
                        if (orderExpressQuoteBean.getCode() == 0) {
                            mView.setShifuQuoteScu();
                        } else {
                            mView.setShifuQuoteErr(orderExpressQuoteBean);
                        }
                    }
                });
    }

    @Override
    public void getSKULimit(String PayOrderID) {
        EasyHttp.post("api/Order/GetSKULimit")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("PayOrderID", PayOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        GetSKULimit orderExpressQuoteBean = JsonUtils.fromJson(response, GetSKULimit.class);
                        // Code 0 passes the whole GetSKULimit response to setSKULimit, and the
                        // view reads the limit from it.
                        if (orderExpressQuoteBean.getCode() == 0) {
                            mView.setSKULimit(orderExpressQuoteBean);
                        } else {
                            // A nonzero code shows a fixed message, and the server's own text is
                            // not passed on.
                            mView.showError("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getHasServiceSkill(String PayOrderID) {
        // The form key for this request is payOrderID with a lowercase p, unlike the PayOrderID
        // key the other form requests send.
        EasyHttp.post("api/Order/HasServiceSkill")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", PayOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        // The raw response string is passed on unparsed and with no code check, so
                        // the view has to read the result itself.
                        mView.setHasServiceSkillScu(response);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void postQualifiedWorkerQuote(String payOrderId, Double workerQuoteCost, Double workerAdvancePayment, String message) {
        // Builds a JSON body rather than form parameters. The keys are the camelCase payOrderId,
        // workerQuoteCost, workerAdvancePayment and message, and a null boxed amount goes into the
        // map as null.
        Map<String, Object> map = new HashMap<>();
        map.put("payOrderId", payOrderId);
        map.put("workerQuoteCost", workerQuoteCost);
        map.put("workerAdvancePayment", workerAdvancePayment);
        map.put("message", message);
        // The map is serialised as application/json with UTF-8, and the call runs on the io
        // scheduler with results observed on the main thread so BaseObserver can touch the view.
        RetrofitManager.create(IOrderApiService.class)
                .qualifiedWorkerQuote(RetrofitManager.toJsonRequestBodyWithType(map, MediaType.parse("application/json;charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderNewQuoteBean>() {
                    @Override
                    public void onSuccess(OrderNewQuoteBean data) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        // The bean is forwarded as is; there is no code check here, unlike the
                        // EasyHttp methods.
                        mView.onQualifiedWorkerQuote(data);
                    }

                    @Override
                    public void onError(BaseErrorBean error) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        // Errors arrive as BaseErrorBean, and only its getError text is shown.
                        mView.showError(error.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getTransportInformation(String PayOrderID) {
        // Only the order ID is passed, and the service method defines how it is sent.
        RetrofitManager.create(IOrderApiService.class).getTransportInformation(PayOrderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderExpressInfoBean>() {
                    @Override
                    public void onSuccess(OrderExpressInfoBean data) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.onTransportInformation(data);
                    }


                    @Override
                    public void onError(BaseErrorBean error) {
                        if (!isAttach()) return;//如果已经回收，就直接return，避免内存泄漏
                        mView.showError(error.getError());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * These subscription hooks do nothing, so stale callbacks are stopped only by the isAttach
     * checks.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
