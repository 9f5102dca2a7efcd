/*
 * Shows a half-transparent dialog that cannot be cancelled, with a message row shown only when the
 * message given to the constructor has visible text.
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

public class RequestSucceededDialog extends Dialog {
    private String msg;
    private TextView tv_msg;

    public RequestSucceededDialog(Context context,String msg) {
        super(context, R.style.HalfTransparentDialogOfRequest);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_request_succeeded);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The back key cannot close it, so the code that shows it must also dismiss it.
        setCancelable(false);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        // isTrimEmpty is true for null and for whitespace-only text, so a message such as "  "
        // hides the row rather than leaving an empty line.
        if(StringUtils.isTrimEmpty(msg)){
            tv_msg.setVisibility(View.GONE);
        }else{
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(msg);
        }
    }


}
