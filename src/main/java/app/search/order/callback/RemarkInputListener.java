package app.search.order.callback;

import com.blankj.utilcode.util.StringUtils;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.dialog.InputDialog;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles remark dialog input by checking the text and posting it for the given order.
 */
public class RemarkInputListener implements InputDialog.InputListener {
    public final SearchOrderListActivity activity;
    public final String orderId;

    public RemarkInputListener(SearchOrderListActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String remark) {
        // Input for which StringUtils.isTrimEmpty is true is rejected with a prompt, and nothing is sent.
        if (StringUtils.isTrimEmpty(remark)) {
            ToastUtils.showToast(activity, "请输入您需要备注的信息");
            return;
        }
        SearchOrderPresenterImpl presenter = (SearchOrderPresenterImpl) activity.presenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("payOrderId", orderId);
        map.put("remark", remark);
        // The map carries payOrderId and remark in a body typed application/json with UTF-8.
        // ShowLoadingConsumer2 runs at subscription, and HideLoadingAction2 runs after the stream ends
        // or is disposed.
        RetrofitManager.createService(IOrderApiService.class)
                .postSaveToDoRemark(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                        com.blankj.utilcode.util.GsonUtils.toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer2(presenter))
                .doFinally(new HideLoadingAction2(presenter))
                .subscribe(new SaveRemarkObserver(presenter));
    }

}
