/*
 * Shows the running fee fetched for the upload screen. A successful reply has its payload
 * formatted with CommonUtils.formatMoney and written into tv_kongpaofei. Errors run the base
 * handling and then toast the error text.
 */
package app.order.repair.upload;

import android.annotation.SuppressLint;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetRunningMoney;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;

import app.util.ToastUtils;

public class RunningMoneyObserver extends BaseObserver {
    public final UploadTestResultsActivity activity;

    public RunningMoneyObserver(UploadTestResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseErrorBean error) {
        super.onError(error);
        ToastUtils.showToast(activity, error.getError());
    }

    @SuppressLint("AutoDispose")
    @Override
    public void onSuccess(Object data) {
        GetRunningMoney runningMoney = (GetRunningMoney) data;
        // The code is compared as the string "0"; any other code leaves the field unchanged.
        if (runningMoney.getCode().equals("0")) {
            activity.tv_kongpaofei.setText(CommonUtils.formatMoney(runningMoney.getPayload()));
        }
    }
}
