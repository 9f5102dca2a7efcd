/*
 * Uses the user's real-name verification status to decide whether AllOtherPlatformActivity may go
 * on to its certificate list. A status of "Success" requests the list at once. While
 * isActivityGone reports false, "Init", "Apply" and any other status each show a non-cancelable
 * notice. That notice's listener either sends the user to RealNameActivity or closes the screen. A
 * null payload does nothing.
 */
package app.lanvino.otherplatform.callback;

import common.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;

import app.dialog.OrderNoticeFragment;

public class RealNameCheckObserver extends BaseObserver {

  public final AllOtherPlatformActivity activity;

  public RealNameCheckObserver(AllOtherPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    RealNameAuthInfoBean bean = (RealNameAuthInfoBean) result;
    if (bean.getPayload() != null) {
      // The literal is the first argument and the server value the second. A checkStatus of
      // "Success" takes this branch, and any other value falls through to the status dialogs.
      if (StringUtils.isEqual("Success", bean.getPayload().getCheckStatus())) {
        AllOtherPlatformActivity.requestCertificationList(activity, "1120602694403362835");
      } else {
        String checkStatus = bean.getPayload().getCheckStatus();
        // Only the dialogs are skipped when isActivityGone reports true; the list request above runs
        // regardless.
        if (!CommonUtils.isActivityGone(activity)) {
          if (StringUtils.isEqual("Init", checkStatus)) {
            // not yet verified: offer to go to real-name verification
            OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
            builder.setContent("请实名认证再提交其他平台接单凭证审核...", "取消", "去认证", null, "提示");
            OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
            dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
            // setCancelable(false) stops a back press or an outside touch from dismissing the
            // dialog, so it ends only through the listener's buttons.
            dialog.setCancelable(false);
            dialog.listener = new RealNameAuthDialogListener(activity);
          } else if (StringUtils.isEqual("Apply", checkStatus)) {
            // verification is still under review
            OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
            // Unlike the other two notices, this one passes "消失" as the fourth argument and pairs
            // with FinishDialogListener, so both buttons close the screen.
            builder.setContent("实名认证待审核...", "取消", "确定", "消失", "提示");
            OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
            dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
            dialog.setCancelable(false);
            dialog.listener = new FinishDialogListener(activity);
          } else {
            // verification was rejected
            OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
            builder.setContent("实名认证审核未通过...", "取消", "去认证", null, "提示");
            OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
            dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
            dialog.setCancelable(false);
            dialog.listener = new RealNameRetryDialogListener(activity);
          }
        }
      }
    }
  }
}
