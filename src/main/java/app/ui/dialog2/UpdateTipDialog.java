/*
 * Shows an update prompt as a dialog whose window and header image are sized from the display
 * width, with a title, a description, a button that opens an app market page and an optional close
 * icon. The public fields message, description, showClose and listener are read when onCreate
 * builds the views, which Dialog does on the first show(), so they must be set before then; later
 * changes to the text fields are not applied.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import common.util.StringUtils;

import java.util.Objects;

import app.util.AppMarketHelper;
import app.util.UpdateActionHandler;

import quaralix.esaipay.com.app.R;

public class UpdateTipDialog extends Dialog {

    /**
     * Only checked for null: when it is null the market button does nothing.
     */
    public UpdateDialogListener listener;
    public String message;
    public String description;
    public boolean showClose;

    public TextView marketButton;

    public UpdateTipDialog(Activity context) {
        super(context, 2131820761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493186);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // This replaces the MATCH_PARENT width set just above; on a 1000-pixel-wide display the
        // width becomes 700.
        layoutParams.width = (int) (d.getWidth() * 0.7);   //宽度为屏幕宽度的0.7

        RelativeLayout container = findViewById(R.id.update_container);
        // Posted so it runs once the view is attached. The height keeps a 265:158 width-to-height
        // ratio: on a 1000-pixel display the width is 700 and the height is (int)(700.0 * 158 /
        // 265) = 417.
        container.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams parms = container.getLayoutParams();
                parms.width = (int) (d.getWidth() * 0.7);
                parms.height = (int) (d.getWidth() * 0.7 * 158 / 265);
                container.setLayoutParams(parms);
            }
        });
        ImageView headerBg = findViewById(R.id.header);
        headerBg.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams parms = headerBg.getLayoutParams();
                parms.width = (int) (d.getWidth() * 0.7);
                parms.height = (int) (d.getWidth() * 0.7 * 158 / 265);
                headerBg.setLayoutParams(parms);
            }
        });

        // Taps outside the window do not dismiss the dialog; the close icon is the dismiss path
        // this class sets up.
        setCanceledOnTouchOutside(false);

        TextView title = findViewById(R.id.title);
        // When StringUtils.isEmpty reports the message empty, an empty string is shown as the
        // title; description is passed through unchanged.
        if (StringUtils.isEmpty(message)) {
            message = "";
        }
        title.setText(message);

        TextView content = findViewById(R.id.content);
        content.setText(description);

        marketButton = findViewById(R.id.market);
        NumberProgressBar np = findViewById(R.id.pro);

        marketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    UpdateActionHandler handler = (UpdateActionHandler) listener;
                    // Opens the market page for the fixed package name on whichever activity is
                    // currently on top, which need not be the one that owns this dialog.
                    AppMarketHelper.getInstance().openMarket(ActivityUtils.getTopActivity(), "com.example.fieldapp");
                }
            }
        });

        ImageView close = findViewById(R.id.close);
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface UpdateDialogListener {
    }
}
