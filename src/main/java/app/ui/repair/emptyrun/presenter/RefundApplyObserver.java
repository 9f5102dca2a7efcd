/*
 * Handles the reply to the page's money application. On code "0" it either closes the page, when
 * the page was opened with 方式 set to 重新申请, or opens WeixiufeiActivity with 方式 set to 返回, 标题 set to
 * 空跑费 and the same order Id. The reply message is toasted whatever the code. uploadedPics is
 * cleared after both success and error, so the next attempt starts with no pictures.
 */
package app.ui.repair.emptyrun.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v3.TipDialog;


import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.RepairOrderApplyMoney;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

import app.util.ToastUtils;

public class RefundApplyObserver extends BaseObserver {

    public final ShouhouweixiukongpaofeiActivity activity;

    public RefundApplyObserver(ShouhouweixiukongpaofeiActivity shouhouweixiukongpaofeiActivity) {
        activity = shouhouweixiukongpaofeiActivity;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        ToastUtils.showToast(activity, baseErrorBean.getError());
        // The TipDialog is dismissed on this path as well as in onComplete.
        TipDialog.dismiss();
        activity.uploadedPics.clear();
    }

    @Override
    public void onSuccess(Object o) {
        RepairOrderApplyMoney repairOrderApplyMoney = (RepairOrderApplyMoney) o;
        // Any code other than "0" skips navigation but still shows the message below.
        if (repairOrderApplyMoney.getCode().equals("0")) {
            //根据传值判断是否重新申请
            String applyOrigin = activity.getIntent().getStringExtra("方式");
            if (StringUtils.equals("重新申请", applyOrigin)) {
                activity.finish();
            } else {
                Intent intent = new Intent(activity, WeixiufeiActivity.class);
                intent.putExtra("方式", "返回");
                intent.putExtra("标题", "空跑费");
                intent.putExtra("Id", activity.getIntent().getStringExtra("Id"));
                activity.startActivity(intent);
            }
        }
        ToastUtils.showToast(activity, repairOrderApplyMoney.getMsg());
        activity.uploadedPics.clear();
    }

    @Override
    public void onComplete() {
        //消除dialog
        TipDialog.dismiss();
        super.onComplete();
    }
}
