package app.cashaccount;

import android.view.Gravity;

import app.ui.dialog.PasswordPopupWindow;

import quaralix.esaipay.com.app.R;

/**
 * Shared stateless instance. It acts only on confirmed input, passing the success layout,
 * Gravity.CENTER and the text to com.hjq.toast.ToastUtils.
 */
public final class DeleteSuccessListener implements PasswordPopupWindow.PasswordInputListener {
    public static final DeleteSuccessListener instance = new DeleteSuccessListener();

    @Override
    public final void onInputChanged(String input, boolean confirmed) {
        if (confirmed) {
            com.hjq.toast.ToastUtils.setView(R.layout.success_toast_layout);
            com.hjq.toast.ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            com.hjq.toast.ToastUtils.show("删除成功！");
        }
    }
}
