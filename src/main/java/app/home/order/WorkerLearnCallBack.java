package app.home.order;

import android.annotation.SuppressLint;
import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.WorkerLearnShowTypeData;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;

/**
 * Decides whether the llBottomJiedanjiaocheng bar at the bottom of the home fragment is visible.
 */
public class WorkerLearnCallBack extends CallBack<String> {
    public final HomeNewFragment fragment;

    public WorkerLearnCallBack(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(String s) {
        WorkerLearnShowTypeData bean = com.blankj.utilcode.util.GsonUtils.fromJson(s, WorkerLearnShowTypeData.class);
        // The bar is hidden when data is missing, once the worker has received an order, or after
        // bottomTipHidden is set. It is visible only when none of these holds.
        if (bean == null || bean.getPayload() == null) {
            fragment.llBottomJiedanjiaocheng.setVisibility(View.GONE);
        } else if (bean.getPayload().isHasReceivedOrder()) {
            fragment.llBottomJiedanjiaocheng.setVisibility(View.GONE);
            CommonUtils.markReceivingGuideSeen(fragment.getContext());
        } else if (fragment.bottomTipHidden) {
            fragment.llBottomJiedanjiaocheng.setVisibility(View.GONE);
        } else {
            fragment.llBottomJiedanjiaocheng.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        //空实现
    }

    @Override
    public void onCompleted() {
        //空实现
    }

    /**
     * A failed request leaves the bar's visibility unchanged.
     */
    @Override
    public void onError(ApiException e) {
        //空实现
    }
}
