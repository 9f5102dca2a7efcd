// Stand-in for the pay-password library's DebtPayView (this app's wallet-payment variant): shows the amount to
// pay and reports a finished password, close and "forgot".
package com.lzj.pass.dialog;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DecimalFormat;

public class DebtPayView extends PassInputLayout {
    public interface OnPayClickListener {
        void onPayForget();

        void onPassFinish(String passContent);

        void onPayClose();
    }

    private OnPayClickListener listener;

    public DebtPayView(Context context) {
        this(context, null);
    }

    public DebtPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useLibraryId();
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /** Shows the amount to pay, e.g. 12.5 as "￥12.50". */
    public void setPayMoney(double money) {
        moneyView.setText("￥" + new DecimalFormat("######0.00").format(money));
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
