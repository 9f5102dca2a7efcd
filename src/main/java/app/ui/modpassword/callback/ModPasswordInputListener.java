/*
 * Drives the two-step pay-password change from the entry's input events, using the prompt label's
 * text to tell which step is current.
 */
package app.ui.modpassword.callback;

import android.os.Handler;

import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;
import quaralix.esaipay.com.app.view.PayEditText;

public final class ModPasswordInputListener implements PayEditText.OnInputListener {
    public final ModPasswordctivity activity;

    public ModPasswordInputListener(ModPasswordctivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInput(String content) {
        // Step one: a complete six-character entry made while the identity prompt is shown is kept
        // as oldPassword, and the prompt switches, so the next six-character entry matches the
        // second branch.
        if (content.length() == 6 && app.util.OutlinedCalls.hasTrimmedText(activity.tv, "请输入支付密码验证身份")) {
            activity.oldPassword = content;
            activity.tv.setText("请输入新的支付密码");
            // 延时一秒后清空已输入的密码，以便输入新的密码
            new Handler().postDelayed(new ClearPasswordTask(activity), 1000);
        } else if (content.length() == 6 && app.util.OutlinedCalls.hasTrimmedText(activity.tv, "请输入新的支付密码")) {
            // Step two only records newPassword; nothing in this listener submits it.
            activity.newPassword = content;
        }
    }
}
