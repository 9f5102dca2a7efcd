/*
 * Parses the add-item communication history response and, when its code is "0", builds a new
 * adapter from the data's communicates and extensions and installs it on the activity's
 * RecyclerView. Any other code shows the server's message as an error toast. A request failure
 * shows a short toast built from the exception.
 */
package app.order.extension.callback;

import android.widget.Toast;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.ZengxiangbukuanxiesanglishiAdapter;
import quaralix.esaipay.com.app.bean.GetAddItemCommunicates;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanxiesanglishi.ZengxiangbukuanXiesanglishiActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

/**
 * Loads the add-item communication history into the activity's list and keeps the swipe-refresh
 * spinner on for the whole request, stopping it on completion or error.
 */
public class AdapterLoadCallBack extends CallBack {
    /**
     * Owning screen. The callbacks read or write its swipeRefresh, recyclerView, adapter and
     * activityContext directly.
     */
    public final ZengxiangbukuanXiesanglishiActivity activity;

    public AdapterLoadCallBack(ZengxiangbukuanXiesanglishiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onCompleted() {
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(ApiException e) {
        activity.swipeRefresh.setRefreshing(false);
        OrderHelper.showToast(activity, ToastUtils.getErrorMessage(e), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object response) {
        // The body arrives as an Object and is cast to String before JSON parsing.
        GetAddItemCommunicates getAddItemCommunicates = JsonUtils.fromJson((String) response, GetAddItemCommunicates.class);
        // The literal is the receiver, so a null code takes the error branch instead of throwing.
        if ("0".equals(getAddItemCommunicates.getCode())) {

            ///=======================拼接adapter的数据
            activity.adapter = new ZengxiangbukuanxiesanglishiAdapter(R.layout.view_standard_state_text,
                    getAddItemCommunicates.getData().getCommunicates()
                    , getAddItemCommunicates.getData().getExtensions());
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            es.dmoral.toasty.Toasty.error(activity.activityContext, getAddItemCommunicates.getMsg()).show();
        }
    }
}
