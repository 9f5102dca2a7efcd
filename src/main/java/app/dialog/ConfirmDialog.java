/*
 * Shows a two-button confirm dialog on a transparent window sized to 85% of the screen width.
 * Cancel only dismisses; confirm calls the optional ConfirmListener first and then dismisses, so
 * the dialog closes whether or not a listener was set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;

import java.util.Objects;

public class ConfirmDialog extends Dialog {

    /**
     * Set by the caller before the confirm button is tapped; null is allowed and only skips the
     * callback.
     */
    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, 2131820761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493133);
        // requireNonNull makes a dialog without a window fail here with a NullPointerException
        // instead of at a later use.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width is 85% of the display width in pixels, replacing the MATCH_PARENT set above: a
        // 1080 px display gives (int) 918.0 = 918 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView confirmTv = findViewById(2131298037);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(2131297809);
        TextView tvDetail = findViewById(2131297905);
        if (TextUtils.equals("", null)){
            tvTitle.setVisibility(View.GONE);
        }
    }
    
    /**
     * Called only from the confirm button; cancel has no callback.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
    
}
