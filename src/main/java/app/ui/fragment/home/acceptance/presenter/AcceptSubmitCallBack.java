/*
 * Handles the response to the acceptance submission by parsing the body as an integer code. Any
 * code except 2 or 3 loads the QR code and requests attachment info for the intent's "Id". That
 * result reaches the presenter's view through AttachInfoObserver. Codes 2 and 3 show a notice
 * dialog that cannot be cancelled, and its confirm button closes the activity. Request errors are
 * shown as a toast.
 */
package app.ui.fragment.home.acceptance.presenter;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Objects;

import app.dialog.OrderNoticeFragment;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AcceptSubmitCallBack extends CallBack {
    /**
     * Package-private so that AcceptDialogListener can reach the activity and finish it.
     */
    final AcceptActivity activity;

    public AcceptSubmitCallBack(AcceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        String data = (String) o;
        // 返回 2 或 3 时提示师傅被限制，确认后关闭页面
        if (Integer.parseInt(data) != 2 && Integer.parseInt(data) != 3) {
            activity.loadQrCode(
                    activity.getIntent().getStringExtra("Id")
            );
            AcceptPresenter presenter = (AcceptPresenter) activity.mPresenter;
            String id = activity.getIntent().getStringExtra("Id");
            // Throws NullPointerException before the request is made if the activity has no
            // presenter.
            Objects.requireNonNull(presenter);
            // The request runs on the io scheduler and its result is observed on the Android main
            // thread, so AttachInfoObserver can update views directly.
            RetrofitManager.create(IOrderApiService.class).getAttachInfo(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new AttachInfoObserver(presenter));

        } else {
            OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
            builder.setContent("师傅被限制接单和提现，请联系客服", "取消", "知道了", "null", "提示");
            OrderNoticeFragment fragment = (OrderNoticeFragment) builder.build();
            fragment.show(activity.getSupportFragmentManager(), "easy-dialog");
            fragment.setCancelable(false);
            // The dialog listener is attached after show() and gets this callback so that it can
            // reach the activity.
            fragment.listener = new AcceptDialogListener(this);
        }
    }

    @Override
    public void onError(ApiException e) {
        OrderHelper.showToast(activity, ToastUtils.getErrorMessage(e), 0);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {

    }
}
