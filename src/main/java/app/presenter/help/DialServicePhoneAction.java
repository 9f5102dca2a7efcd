/*
 * Permission-library Action that ignores the object it receives and dials one fixed service number
 * through PhoneUtils.call.
 */
package app.presenter.help;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * lambda：处理预设客服电话
 */
public final class DialServicePhoneAction implements com.yanzhenjie.permission.Action {
    public static final DialServicePhoneAction INSTANCE = new DialServicePhoneAction();

    @Override // Action
    public final void onAction(Object obj) {
        PhoneUtils.call("4000000000");
    }
}
