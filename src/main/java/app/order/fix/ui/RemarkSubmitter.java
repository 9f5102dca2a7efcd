/*
 * Submits the text from an input dialog as a remark on the current order: it builds a JSON body
 * from payOrderId and remark, posts it with postSaveToDoRemark, and lets BaseBeanObserver report
 * the result; cancel does nothing.
 */
package app.order.fix.ui;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.dialog.InputDialog.InputListener;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import common.util.StringUtils;
import quaralix.esaipay.com.app.util.GsonUtil;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import io.reactivex.schedulers.Schedulers;

/**
 * 提交备注
 */
public class RemarkSubmitter implements InputListener {
    public final FixedPriceActivity activity;

    public RemarkSubmitter(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String text) {
        // Empty input stops here with a prompt toast, so no request is sent.
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showToast(activity, "请输入您需要备注的信息");
            return;
        }
        FixedPriceActivity layoutResource = activity;
        int REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
        FixedPricePresenter presenter = layoutResource.mPresenter;
        String orderId = layoutResource.orderId;

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("payOrderId", orderId);
        hashMap.put("remark", text);

        // The map is serialized by Gson and sent with an explicit UTF-8 JSON media type, so
        // non-ASCII remark text keeps its encoding.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                GsonUtil.toJson(hashMap)
        );

        // The call runs on the IO scheduler and reports on the main thread; the presenter's
        // loading view is shown on subscribe and hidden in doFinally, which fires on success,
        // error or disposal.
        RetrofitManager
                .createService(IOrderApiService.class)
                .postSaveToDoRemark(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer2(presenter))
                .doFinally(new HideLoadingActionC(presenter))
                .subscribe(new BaseBeanObserver(presenter));
    }

    @Override
    public void onCancel() {}
}
