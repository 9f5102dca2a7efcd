/*
 * Non-cancelable dialog that shows one message and hides the message view entirely when the string
 * is null or empty. setCancelable(false) stops back presses from closing it, so its owner must
 * dismiss it in code.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import common.util.StringUtils;

import java.util.Objects;

//文本框弹窗
public class MessageDialog extends Dialog {

    public String message;
    public TextView messageView;

    public MessageDialog(Context context, String message) {
        super(context, 2131820762);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493167);
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        messageView = (TextView) findViewById(2131297998);

        // GONE collapses the view so it takes no space in the layout.
        if (StringUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }


}
