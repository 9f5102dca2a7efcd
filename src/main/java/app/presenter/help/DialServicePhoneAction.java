package app.presenter.help;

import j.z.t_2;

/**
 * lambda：处理预设客服电话
 */
public final /* synthetic */ class DialServicePhoneAction implements com.yanzhenjie.permission.Action {
    public static final /* synthetic */ DialServicePhoneAction INSTANCE = new DialServicePhoneAction();

    @Override // Action
    public final void onAction(Object obj) {
        // Ignores the argument and always passes the same preset number.
        t_2.K0("4000000000");
    }
}
