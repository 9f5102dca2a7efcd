/*
 * Dialog with a title, a left text and a right button on a transparent window 80% of the screen
 * width. The constructor stores the three strings; onCreate sets each one only when it is
 * non-empty, otherwise the layout's own text stays, and attaches ActionDismissListener and
 * ActionConfirmListener to the left and right views.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import common.util.StringUtils;

public class ThreeTextDialog extends Dialog {
    public ActionListener actionListener;

    public String title;
    public String message;
    
    public String buttonText;
    
    public ThreeTextDialog(Context context, String title, String message, String buttonText) {
        super(context, 2131820761);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493130);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 80% of the display width, replacing MATCH_PARENT: a 1080 px display gives (int) 864.0 =
        // 864 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        TextView tvTitle = findViewById(2131297809);
        TextView tvLeft = findViewById(2131297959);
        TextView tvRight = findViewById(2131298116);
        if (!StringUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(message)){
            // message is shown on the left view, which is also the view wired to
            // ActionDismissListener.
            tvLeft.setText(message);
        }
        if (!StringUtils.isEmpty(buttonText)){
            tvRight.setText(buttonText);
        }
        tvLeft.setOnClickListener(new ActionDismissListener(this));
        tvRight.setOnClickListener(new ActionConfirmListener(this));
    }
    
    public interface ActionListener {
        void onPrimary();
        void onSecondary();
    }
    
}
