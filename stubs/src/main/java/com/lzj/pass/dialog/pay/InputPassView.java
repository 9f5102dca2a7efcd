// Stand-in for the pay-password library's InputPassView: title, amount and password input for a withdrawal.
package com.lzj.pass.dialog.pay;

import android.content.Context;
import android.util.AttributeSet;

import com.lzj.pass.dialog.PassInputLayout;

import java.text.DecimalFormat;

public class InputPassView extends PassInputLayout {
    public interface OnPayClickListener {
        default void onPassFinish(String passContent) {
        }

        default void onPayClose() {
        }

        default void onPayForget() {
        }
    }

    private OnPayClickListener listener;

    public InputPassView(Context context) {
        this(context, null);
    }

    public InputPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useLibraryId();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the amount with two decimals, e.g. 0.5 as "0.50". */
    public void setMoney(double money) {
        moneyView.setText(new DecimalFormat("######0.00").format(money));
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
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
