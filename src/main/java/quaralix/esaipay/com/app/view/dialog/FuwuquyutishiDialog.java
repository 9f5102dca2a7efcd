/*
 * A plain framework dialog with a fixed layout and two buttons; each button calls the listener set
 * through setOnButtonClickListener and then dismisses.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import quaralix.esaipay.com.app.R;

public class FuwuquyutishiDialog extends Dialog {

    private TextView cancle, sure;
    private OnDialogButtonClickListener buttonClickListner;

    public FuwuquyutishiDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuwuquyutishi_dialog_app);
        cancle = (TextView) findViewById(R.id.cancle);
        sure = (TextView) findViewById(R.id.sure);

        // The listener is called without a null check, so setOnButtonClickListener must run before
        // either button can be tapped.
        cancle.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        sure.setOnClickListener(v -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });
        // Only outside touches are blocked, so the back key can still cancel the dialog, and that
        // calls neither listener method.
        setCanceledOnTouchOutside(false);
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();
    }

    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }
}
