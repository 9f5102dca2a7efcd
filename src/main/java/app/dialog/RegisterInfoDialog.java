/*
 * Offers two follow-up actions for a registration screen, with an optional text line. The
 * constructor stores message, and onCreate shows it in the time row or hides that row when message
 * is blank. The close icon only dismisses. The left button calls the customer phone through
 * RegisterInformationActivity2.callPhoneWithPermission, and the right button calls
 * submitAppointment; each uses the activity held by the RegisterInfoListener callback and
 * dismisses afterwards.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.order.register.listener.RegisterInfoListener;

public class RegisterInfoDialog extends Dialog {
    /**
     * Must be a RegisterInfoListener when set, because both buttons cast it. When it is null, the
     * buttons just dismiss.
     */
    public RegisterCallback callback;
    public String message;

    /**
     * message is read only in onCreate, so only its value at the first show is displayed.
     */
    public RegisterInfoDialog(Context context,String message) {
        super(context, 2131820761);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setContentView(2131493113);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = -2;
        params.width = -1;
        // The last assignment sets the width to 85% of the display. This dialog sets no
        // outside-touch rule, so the platform default applies.
        params.width = (int)((double)this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        LinearLayout llTime = (LinearLayout)this.findViewById(R.id.ll_time);
        ImageView ivClose = (ImageView)this.findViewById(R.id.iv_close);
        TextView tvTime = (TextView)this.findViewById(R.id.tv_time);
        TextView tvLeft = (TextView)this.findViewById(R.id.tv_left_button);
        TextView tvRight = (TextView)this.findViewById(R.id.tv_right_button);
        // A null, empty or whitespace-only message hides the whole row.
        if (!StringUtils.isTrimEmpty(message)) {
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText(message);
        }else{
            llTime.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    RegisterInfoListener registerInfoListener = (RegisterInfoListener) callback;
                    // The phone number comes from the activity's customerPhone field at click
                    // time.
                    RegisterInformationActivity2.callPhoneWithPermission(registerInfoListener.activity,registerInfoListener.activity.customerPhone);
                }
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    RegisterInfoListener registerInfoListener = (RegisterInfoListener) callback;
                    RegisterInformationActivity2.submitAppointment(registerInfoListener.activity);
                }
                // Dismiss follows the submit call on the same click; with no callback, it is the
                // only effect.
                dismiss();
            }
        });
    }

    public interface RegisterCallback {
    }
}
