/*
 * Dialog with a title, a message and one button, built from the three strings passed to the
 * constructor. Tapping the message only dismisses the dialog. Tapping the button may first open
 * the dialer through the callback, then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import common.util.StringUtils;

import java.util.Objects;

import app.util.CommonUtils;

import app.order.fix.ui.DialCallbackListener;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

//文本框弹窗
public class ContentDialog extends Dialog {

    /**
     * When set, this must be a DialCallbackListener, because the button handler casts it to that
     * type; left null, the button only dismisses.
     */
    public PriceCallback callback;
    public String title;
    public String message;
    public String buttonText;

    public ContentDialog(Context context, String title, String message, String buttonText) {
        super(context, 2131820761);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493127);
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Replaces the MATCH_PARENT width set just above with 80% of the display width, for
        // example 864 on a 1080 px display.
        mParams.width = (int) ((width) * 0.8);
        //标题文本
        TextView titleView = (TextView) findViewById(2131297809);
        //内容文本
        TextView textView = (TextView) findViewById(2131297959);
        //按钮文本
        TextView buttonTextView = (TextView) findViewById(2131298116);
        // A null or empty string leaves the text from the layout in place.
        if (!StringUtils.isEmpty(title))
            titleView.setText(title);
        if (!StringUtils.isEmpty(message))
            textView.setText(message);
        if (!StringUtils.isEmpty(buttonText))
            buttonTextView.setText(buttonText);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Passes the listener's activity and that activity's customerPhone to
                    // CommonUtils.openDialer.
                    FixedPriceActivity activity = ((DialCallbackListener) callback).activity;
                    CommonUtils.openDialer(activity, activity.customerPhone);
                }
                // Dismisses whether or not a callback is set.
                dismiss();
            }
        });
    }

    public interface PriceCallback {
    }
}
