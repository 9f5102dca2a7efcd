// Stand-in helper for the pay-password library's views: a title, an amount line, six password boxes, a
// "forgot password" link, a close button and a number keypad; six digits complete the input.
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PassInputLayout extends LinearLayout {
    private static final int LENGTH = 6;
    protected final TextView titleView;
    protected final TextView moneyView;
    protected final TextView closeView;
    protected final TextView forgetView;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder pass = new StringBuilder();

    protected PassInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        closeView = text(context, "×");
        closeView.setOnClickListener(v -> onClose());
        addView(closeView);
        titleView = text(context, "请输入支付密码");
        addView(titleView);
        moneyView = text(context, "");
        addView(moneyView);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text(context, "");
            row.addView(boxes[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row);
        forgetView = text(context, "忘记密码？");
        forgetView.setOnClickListener(v -> onForget());
        addView(forgetView);
        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (String key : keys) {
            TextView k = text(context, key);
            if ("删除".equals(key)) {
                k.setOnClickListener(v -> deleteDigit());
            } else if (!key.isEmpty()) {
                k.setOnClickListener(v -> addDigit(key.charAt(0)));
            }
            keypad.addView(k);
        }
        addView(keypad);
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void addDigit(char c) {
        if (pass.length() >= LENGTH) {
            return;
        }
        pass.append(c);
        boxes[pass.length() - 1].setText("●");
        if (pass.length() == LENGTH) {
            onFinish(pass.toString());
        }
    }

    private void deleteDigit() {
        if (pass.length() > 0) {
            pass.deleteCharAt(pass.length() - 1);
            boxes[pass.length()].setText("");
        }
    }

    /** Clears the typed password. */
    public void cleanAllTv() {
        pass.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    protected abstract void onFinish(String password);

    protected abstract void onClose();

    protected abstract void onForget();

    /** Gives the view the resource id "pay_View" of the app's generated R, when it has one. */
    protected void useLibraryId() {
        int id = getResources().getIdentifier("pay_View", "id", getContext().getPackageName());
        if (id != 0) {
            setId(id);
        } else {
            setId(View.generateViewId());
        }
    }
}
