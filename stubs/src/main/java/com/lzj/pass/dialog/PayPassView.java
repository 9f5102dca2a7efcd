// Stand-in for lzj's PayPassView: the pay-password input, reporting a finished password, close and "forgot".
package com.lzj.pass.dialog;

import android.content.Context;
import android.util.AttributeSet;

public class PayPassView extends PassInputLayout {
    /**
     * Its methods have empty defaults here, so a listener may implement only some of them; the
     * library's interface declares all three abstract.
     */
    public interface OnPayClickListener {
        default void onPassFinish(String passContent) {
        }

        default void onPayClose() {
        }

        default void onPayForget() {
        }
    }

    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useLibraryId();
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /** Shows the withdrawal amount above the password boxes. */
    public void setIsTixian(String money) {
        moneyView.setText(money);
    }

    @Override
    protected void onFinish(String password) {
        if (listener != null) listener.onPassFinish(password);
    }

    @Override
    protected void onClose() {
        if (listener != null) listener.onPayClose();
    }

    @Override
    protected void onForget() {
        if (listener != null) listener.onPayForget();
    }
}
