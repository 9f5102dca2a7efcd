/*
 * Handles the response of an auto-withdraw check for OrderFragment. When the parsed boolean
 * payload is true and the fragment still has an activity, it requests the auto-withdraw channel
 * list and hands the result to AutoWithdrawChannelObserver with the fragment's presenter. The
 * start, error and completion callbacks do nothing.
 */
package app.order;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AutoWithdrawCallback extends CallBack {
    public final OrderFragment orderFragment;

    public AutoWithdrawCallback(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            BaseBooleanData data = JsonUtils.fromJson((String) obj, BaseBooleanData.class);

            // A null parse result or a false payload ends here, and no channel request is made.
            if (data != null && data.getPayload()) {

                // 获取可用渠道

                if (orderFragment.getActivity() != null) {
                    // The fragment's mPresenter must be an OrderBroadcastPresenter, or this cast
                    // throws and the catch below logs it.
                    OrderBroadcastPresenter presenter = (OrderBroadcastPresenter) orderFragment.mPresenter;
                    RetrofitManager.createService(IOrderApiService.class)
                            .getAutoWithdrawChannel(Boolean.TRUE)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AutoWithdrawChannelObserver(presenter));
                }
            }
        } catch (Exception e) {
            // Failures in the String cast, the parse or the request setup are logged under tag TG
            // and not rethrown, so the caller sees no error.
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onSuccess: "), "TG");
        }
    }

    @Override
    public void onError(ApiException apiException) {
    }

    @Override
    public void onCompleted() {
    }
}
