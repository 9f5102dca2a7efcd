/*
 * Shows a half-transparent dialog whose message row appears only when the message given to the
 * constructor has visible text. The message is kept in a field until onCreate builds the view.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class RequestDialog extends Dialog {
    private String msg;
    private TextView tv_msg;

    public RequestDialog(Context context, String msg) {
        super(context, R.style.HalfTransparentDialogOfRequest);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_request);
        // Clears the window background so only the layout's own drawing shows; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        // isTrimEmpty is true for null and for whitespace-only text, so a message such as "  "
        // hides the row instead of showing a blank line.
        if(StringUtils.isTrimEmpty(msg)){
            tv_msg.setVisibility(View.GONE);
        }else{
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(msg);
        }

    }

}
