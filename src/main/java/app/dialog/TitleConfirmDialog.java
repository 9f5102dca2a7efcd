/*
 * Single-button dialog showing a title and a confirm button on a transparent window 80% of the
 * screen width. A null or empty title or button text keeps the layout's text; tapping the button
 * calls the optional ConfirmListener and then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import common.util.StringUtils;

public class TitleConfirmDialog extends Dialog{
    /**
     * Null is allowed; the button then only dismisses.
     */
    public ConfirmListener listener;
    public String title;
    public String buttonText;

    public TitleConfirmDialog(Context context, String title, String buttonText) {
        super(context, 2131820761);
        this.title = title;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493128);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 80% of the display width, replacing MATCH_PARENT: a 720 px display gives 576 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);

        TextView tvTitle = findViewById(2131297809);
        TextView tvSure = findViewById(2131297770);
        if (!StringUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(buttonText)){
            tvSure.setText(buttonText);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onConfirm();
                }
                // The qualified this is needed because a plain this here refers to the anonymous
                // click listener.
                TitleConfirmDialog.this.dismiss();
            }
        });
    }
    
    public interface ConfirmListener {
        void onConfirm();
    }
    
}
