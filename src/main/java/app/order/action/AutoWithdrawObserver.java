/*
 * Handles the server's answer to an auto-withdraw request for one channel. Success opens
 * AutoWithdrawProtocolActivity with the channel's payload, and an error becomes a prompt chosen by
 * its code. Codes 1011 and 1013 show a two-button dialog whose second button opens
 * RealNameActivity, and 1012 shows a one-button notice. Code 1015 opens the same protocol screen
 * as success, while any other code or a blank code shows a toast. All UI is skipped when the host
 * activity of the wrapped app.util.AutoWithdrawObserver is null, finishing or destroyed.
 */
package app.order.action;

import android.app.Activity;

import app.dialog.ThreeTextDialog;
import app.dialog.TitleConfirmDialog;
import app.util.OrderHelper;
import app.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

public class AutoWithdrawObserver extends BaseObserver {

    /**
     * Wrapped observer with the same simple name from app.util; only its hostActivity is read
     * here.
     */
    public final app.util.AutoWithdrawObserver outerObserver;
    /**
     * Channel whose getPayload() is handed to AutoWithdrawProtocolActivity on success and on code
     * 1015.
     */
    public final AutoWithdrawChannel channel;

    public AutoWithdrawObserver(app.util.AutoWithdrawObserver this_, AutoWithdrawChannel channel) {
        super();
        this.outerObserver = this_;
        this.channel = channel;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        Activity activity = outerObserver.hostActivity;
        if (activity != null && !activity.isFinishing() && !outerObserver.hostActivity.isDestroyed()) {

            // When StringUtils.isTrimEmpty accepts the code, only a toast is shown. The message falls back to fixed
            // text when StringUtils.isTrimEmpty accepts it as well.
            if (StringUtils.isTrimEmpty(bean.getCode())) {
                String message = bean.getError();
                if (StringUtils.isTrimEmpty(message)) {
                    message = "系统异常，请稍后重试";
                }
                ToastUtils.showToast(outerObserver.hostActivity, message);
            } else {
                // Reached only with a non-blank code, so the String switch never gets null, which
                // would throw NullPointerException.
                switch (bean.getCode()) {
                    case "1011": {
                        ThreeTextDialog dialog = new ThreeTextDialog(outerObserver.hostActivity, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                        dialog.actionListener = new ThreeTextDialog.ActionListener() {
                            @Override
                            public void onPrimary() {

                            }

                            @Override
                            public void onSecondary() {
                                // The second button of the verification prompt opens
                                // RealNameActivity; the first has no action of its own here.
                                ActivityUtils.startActivity(outerObserver.hostActivity, RealNameActivity.class);

                            }
                        };
                        dialog.show();
                        break;
                    }
                    case "1012":
                        TitleConfirmDialog dialog = new TitleConfirmDialog(outerObserver.hostActivity, "实名认证待审核...", "确定");
                        dialog.show();
                        break;
                    case "1013":
                        // bean.getPayload() is joined to the message by string concatenation, so
                        // whatever its toString gives is shown as the reason.
                        ThreeTextDialog failDialog = new ThreeTextDialog(outerObserver.hostActivity, "很抱歉，实名认证未通过！\n原因是：" + bean.getPayload(), "我再想想", "重新上传");
                        failDialog.actionListener = new ThreeTextDialog.ActionListener() {
                            @Override
                            public void onPrimary() {

                            }

                            @Override
                            public void onSecondary() {
                                ActivityUtils.startActivity(outerObserver.hostActivity, RealNameActivity.class);
                            }
                        };
                        failDialog.show();
                        break;
                    case "1015":
                        // Code 1015 opens the same protocol screen as onSuccess, with the same
                        // channel payload.
                        AutoWithdrawProtocolActivity.start(outerObserver.hostActivity, channel.getPayload());
                        break;
                    default:
                        // Unknown codes fall back like a blank code: the server text is shown, or
                        // the fixed retry message when that text is blank.
                        String message = bean.getError();
                        if (StringUtils.isTrimEmpty(message)) {
                            message = "系统异常，请稍后重试";
                        }
                        ToastUtils.showToast(outerObserver.hostActivity, message);

                        break;
                }

            }
        }
    }

    @Override
    public void onSuccess(Object baseBean) {
        BaseStringData baseAutoWithdrawProtocolBean = (BaseStringData) baseBean;
        Activity activity = outerObserver.hostActivity;
        // The activity is checked here too because this callback may run after the host screen has
        // gone.
        if (activity != null && !activity.isFinishing() && !outerObserver.hostActivity.isDestroyed()) {
            AutoWithdrawProtocolActivity.Companion.start(outerObserver.hostActivity, channel.getPayload());
        }
    }
}
