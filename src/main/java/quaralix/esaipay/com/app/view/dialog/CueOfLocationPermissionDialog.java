/*
 * Shows a dialog with a close icon and an open button, sized to 80 percent of the display width in
 * onCreate. The close icon only dismisses. The open button first calls btnClick on the listener
 * set through setClickListener, if one is set, and then dismisses. The listener is read at click
 * time, so it may be set before or after the dialog is shown.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class CueOfLocationPermissionDialog extends Dialog {
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfLocationPermissionDialog(Context context) {
        super(context, R.style.HalfTransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_location_permission);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width is truncated to whole pixels; for example, a 720 px wide display gives a 576
        // px dialog.
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (width * 0.8);

        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_open = findViewById(R.id.tv_open);

        // Closing through the icon never reaches the listener, so the caller gets no callback for
        // it.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is skipped and the dialog still closes.
                if (clickListener != null) {
                    clickListener.btnClick();
                }
                dismiss();
            }
        });

    }

    public interface OnDialogButtonClickListener {
        void btnClick();
    }
}
