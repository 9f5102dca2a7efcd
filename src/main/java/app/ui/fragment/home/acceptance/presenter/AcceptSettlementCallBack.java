/*
 * Updates three hint views of the acceptance activity from the response of a boolean-payload
 * request. A true payload hides the success hint and shows the auto-withdrawal hint and the
 * settlement-account entry. A false or unparsable payload, or any request error, shows the success
 * hint with its string resource text and hides the other two.
 */
package app.ui.fragment.home.acceptance.presenter;

import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;

import app.util.JsonUtils;

public class AcceptSettlementCallBack extends CallBack {
    private final AcceptActivity activity;

    public AcceptSettlementCallBack(AcceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors use the same layout as a false payload, so a failed request shows the plain success
     * hint and not the withdrawal options.
     */
    @Override
    public void onError(ApiException e) {
        activity.tvAcceptanceSuccessHint.setVisibility(View.VISIBLE);
        activity.tvAcceptanceSuccessHint.setText(activity.getString(R.string.dad_acceptance_success_hint));
        activity.tvAutoWithdrawalHint.setVisibility(View.GONE);
        activity.tvSettingSettlementAccount.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        // The response arrives as a raw string and is parsed here. If JsonUtils returns null, the
        // code treats it like a false payload.
        BaseBooleanData bean = JsonUtils.fromJson((String) o, BaseBooleanData.class);
        if (bean == null || !bean.getPayload()) {
            activity.tvAcceptanceSuccessHint.setVisibility(View.VISIBLE);
            activity.tvAcceptanceSuccessHint.setText(activity.getString(R.string.dad_acceptance_success_hint));
            activity.tvAutoWithdrawalHint.setVisibility(View.GONE);
            activity.tvSettingSettlementAccount.setVisibility(View.GONE);
        } else {
            // This branch only hides the success hint and leaves its text unchanged.
            activity.tvAcceptanceSuccessHint.setVisibility(View.GONE);
            activity.tvAutoWithdrawalHint.setVisibility(View.VISIBLE);
            activity.tvSettingSettlementAccount.setVisibility(View.VISIBLE);
        }
    }
}
