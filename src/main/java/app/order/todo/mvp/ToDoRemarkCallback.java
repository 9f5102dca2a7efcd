package app.order.todo.mvp;

import com.blankj.utilcode.util.StringUtils;
import java.util.HashMap;

import app.dialog.InputDialog;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.order.todo.ToDoOrderListFragment;
import io.reactivex.schedulers.Schedulers;

/**
 * 待办备注回调
 */
public class ToDoRemarkCallback implements InputDialog.InputListener {
    public final ToDoOrderListFragment fragment;
    public final String orderId;

    public ToDoRemarkCallback(ToDoOrderListFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onConfirm(String content) {
        // When StringUtils.isTrimEmpty is true for the input, only a toast shows and no request is sent.
        if (StringUtils.isTrimEmpty(content)) {
            ToastUtils.showToast(fragment.requireActivity(), "请输入您需要备注的信息");
        } else {
            ToDoOrderListPresenter presenter = (ToDoOrderListPresenter) fragment.mPresenter;
            HashMap<String, String> map = new HashMap<>();
            map.put("payOrderId", orderId);
            map.put("remark", content);
            // The body is the payOrderId/remark map serialized by GsonUtils.toJson and sent as UTF-8
            // JSON. Results arrive on the main thread. Loading shows on subscribe and hides in
            // doFinally whatever the outcome.
            RetrofitManager.createService(IOrderApiService.class)
                    .postSaveToDoRemark(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            com.blankj.utilcode.util.GsonUtils.toJson(map)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new PresenterShowLoadingConsumer(presenter))
                    .doFinally(new PresenterHideLoadingFinallyAction(presenter))
                    .subscribe(new ToDoRemarkObserver(presenter));
        }
    }

    @Override
    public void onCancel() { }
}
