/*
 * Shows a plain Dialog with the Translucent_NoTitle style and two images. Tapping iv_top reports
 * okButtonClick, tapping iv_close reports cancelButtonClick, and both taps then dismiss the
 * dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import quaralix.esaipay.com.app.R;

public class XinShouDialog extends Dialog {

    private OnDialogButtonClickListener buttonClickListner;
    private ImageView imageTop, imageClose;

    public XinShouDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_app);
        imageTop = findViewById(R.id.iv_top);
        imageClose = findViewById(R.id.iv_close);
        // The listener is called without a null check, so setOnButtonClickListener must run before
        // either image is tapped.
        imageClose.setOnClickListener(view -> {
            buttonClickListner.cancelButtonClick();
            XinShouDialog.this.dismiss();
        });
        imageTop.setOnClickListener(view -> {
            buttonClickListner.okButtonClick();
            XinShouDialog.this.dismiss();
        });

        // This stops outside taps from closing the dialog. The back press is not turned off here.
        setCanceledOnTouchOutside(false);
    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();
    }

}
