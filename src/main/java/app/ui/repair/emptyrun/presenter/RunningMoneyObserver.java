/*
 * Fills the page's amount label with the fee the server returns. Code "0" writes the payload
 * through CommonUtils.formatMoney into tv_qian. Any other code leaves the label unchanged and
 * shows nothing. Errors run BaseObserver's handling and then toast the error text.
 */
package app.ui.repair.emptyrun.presenter;

import android.annotation.SuppressLint;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetRunningMoney;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

import app.util.ToastUtils;

public class RunningMoneyObserver extends BaseObserver {

    public final ShouhouweixiukongpaofeiActivity shouhouweixiukongpaofeiActivity;

    public RunningMoneyObserver(ShouhouweixiukongpaofeiActivity shouhouweixiukongpaofeiActivity) {
        this.shouhouweixiukongpaofeiActivity = shouhouweixiukongpaofeiActivity;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // The base handling runs before the toast.
        super.onError(baseErrorBean);
        //显示错误提示
        ToastUtils.showToast(shouhouweixiukongpaofeiActivity, baseErrorBean.getError());
    }

    @Override
    @SuppressLint("AutoDispose")
    public void onSuccess(Object o) {
        GetRunningMoney getRunningMoney = (GetRunningMoney) o;
        // The code is compared as the string "0", not as a number.
        if (getRunningMoney.getCode().equals("0")) {
            //将空跑费填空
            shouhouweixiukongpaofeiActivity.tv_qian.setText(CommonUtils.formatMoney(getRunningMoney.getPayload()));
        }
    }
}
