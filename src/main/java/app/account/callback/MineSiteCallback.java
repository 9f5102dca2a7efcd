/*
 * Handles the response of the mine-site query and caches the result in activity.siteInfo.
 * fromAction selects the behaviour: 1 means the call came from the cancel-account button. With 1,
 * a blocking request dialog is shown and the cancel screen opens on success. Any other value only
 * refreshes the cached site info, with no dialog and no navigation.
 */
package app.account.callback;

import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import quaralix.esaipay.com.app.bean.MineSiteData;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;
import quaralix.esaipay.com.app.ui.fragment.me.account.AccountActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;

public class MineSiteCallback extends CallBack {

    public final AccountActivity activity;
    /**
     * Only the value 1 is checked; any other value makes this a background refresh.
     */
    public final int fromAction;

    public MineSiteCallback(AccountActivity activity, int fromAction) {
        this.activity = activity;
        this.fromAction = fromAction;
    }

    @Override
    public void onStart() {
        if (1 == fromAction) {
            activity.showRequestDialog();
        }
    }

    @Override
    public void onCompleted() {
        // The dialog is dismissed here and again in onError, so it closes on both the success path
        // and the failure path.
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException e) {
        activity.dismissRequestDialog();
        OrderHelper.showToastApp(
                "系统异常，请稍后重试");
    }

    @Override
    public void onSuccess(Object o) {
        MineSiteData data = JsonUtils.
                fromJson((String) o, MineSiteData.class);
        // Without a usable payload, siteInfo keeps its old value and a generic system-error toast
        // is shown.
        if (data == null || StringUtils.isNull(data.getPayload())) {
            OrderHelper.showToastApp(
                    "系统异常，请稍后重试");
            return;
        }
        // Caching the payload lets a later AccountActionListener.onPositive skip the query,
        // provided the login number is not empty.
        activity.siteInfo = data.getPayload();
        if (1 == fromAction) {
            Intent intent = new Intent(activity, CancelAccount1Activity.class);
            // Appending "" makes the login number a String; a null number becomes the text "null".
            intent.putExtra("string_phone", data.getPayload().getLoginNumber() + "");
            activity.startActivity(intent);
        }
    }
}
