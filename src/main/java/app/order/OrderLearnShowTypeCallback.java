/*
 * Decides from a learn-show-type response whether OrderFragment's bottom bar
 * llBottomJiesuanjiaocheng is shown. The JSON string is parsed with GsonUtils. A missing bar
 * aborts the call, and a missing payload hides the bar. Otherwise the finished-order flag and the
 * fragment's bottomGuideDismissed flag pick the visibility.
 */
package app.order;

import android.annotation.SuppressLint;
import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.WorkerLearnShowTypeData;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;

public class OrderLearnShowTypeCallback extends CallBack {
    public final OrderFragment orderFragment;

    public OrderLearnShowTypeCallback(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(Object obj) {
        try {
            WorkerLearnShowTypeData responseData = com.blankj.utilcode.util.GsonUtils.fromJson((String) obj, WorkerLearnShowTypeData.class);
            
            // 检查 llBottomJiesuanjiaocheng 是否为 null
            if (orderFragment.llBottomJiesuanjiaocheng == null) {
                return; // 直接返回，避免 NullPointerException
            }
            
            // A failed parse and a response without payload both hide the bar rather than leave
            // its previous state.
            if (responseData == null || responseData.getPayload() == null) {
                orderFragment.llBottomJiesuanjiaocheng.setVisibility(View.GONE);
                return;
            }

            // A finished order always hides the bar and calls CommonUtils.markSettlementGuideSeen. Otherwise the bar
            // shows unless bottomGuideDismissed is set.
            if (responseData.getPayload().isHasFinishedOrder()) {
                orderFragment.llBottomJiesuanjiaocheng.setVisibility(View.GONE);
                // Called on every finished-order response, not only the first, and passed the
                // fragment's current context.
                CommonUtils.markSettlementGuideSeen(orderFragment.getContext());
            } else {
                // bottomGuideDismissed is read when the response arrives, so a dismissal made
                // while the request was pending still keeps the bar hidden.
                if (orderFragment.bottomGuideDismissed) {
                    orderFragment.llBottomJiesuanjiaocheng.setVisibility(View.GONE);
                } else {
                    orderFragment.llBottomJiesuanjiaocheng.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception, including a ClassCastException when obj is not a String, is logged
            // under tag TG and not rethrown.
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
