/*
 * Shows a non-cancellable agreement prompt with yes and no buttons, in one of two wordings chosen
 * by the type passed to the constructor. onCreate inflates the layout, sizes the window and finds
 * the views. It then builds the two clickable spans before initText, because initText attaches
 * those span objects to the styled body text. Tapping either linked agreement title opens the
 * agreement activity with a title extra. Tapping yes or no notifies the optional listener and then
 * dismisses.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;

public class ProtocolTipsDialog extends Dialog {

    /**
     * Passing this type selects the second wording; any other value, not only TYPE_TIP, gets the
     * first-time tip wording.
     */
    public static int TYPE_DISAGREE = 2;

    public static int TYPE_TIP = 1;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvYes;
    private TextView tvNo;

    private OnDialogButtonClickListener clickListener;

    private int type = TYPE_TIP;

    private ClickableSpan clickableSpanOfPrivacyAgreement;
    private ClickableSpan clickableSpanOfServiceAgreement;


    public ProtocolTipsDialog(Context context, int type) {
        super(context, R.style.HalfTransparentDialog);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_protocol_tips);
        // A transparent window background lets the layout's own shape show instead of the theme's
        // default frame.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Replaces the MATCH_PARENT value from the line above; on a display 1080 px wide the width
        // becomes (int)(1080 * 0.8) = 864.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        // Back presses and outside taps do not close it, so the user has to pick one of the two
        // buttons.
        setCancelable(false);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvYes = findViewById(R.id.tv_yes);
        tvNo = findViewById(R.id.tv_no);

        // Must run before initText, or the span fields are still null when the body text is built.
        initClickableSpan();

        initText();

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.yesClick();
                }
                dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.noClick();
                }
                dismiss();
            }
        });
    }


    private void initText() {
        if (type == TYPE_DISAGREE) {
            tvTitle.setText("您若不同意本协议，工奇兵将不能为您提供服务，请再考虑一下？");
            // SpanUtils applies each setter to the segment appended just before it, so each
            // agreement title gets the link colour and its own click span while the joining words
            // stay dark grey.
            SpanUtils.with(tvContent).append("查看").setForegroundColor(Color.parseColor("#333333"))
                    .append("《工奇兵服务协议》").setForegroundColor(Color.parseColor("#0079c3"))
                    .setClickSpan(clickableSpanOfServiceAgreement)
                    .append("和").setForegroundColor(Color.parseColor("#333333"))
                    .append("《隐私协议》。").setClickSpan(clickableSpanOfPrivacyAgreement).setForegroundColor(Color.parseColor("#0079c3"))
                    .create();
            // The no button gets a different label here than in the tip wording, but what it does
            // is left to the listener's noClick.
            tvNo.setText("退出应用");
        } else {
            tvTitle.setText("温馨提示");
            SpanUtils.with(tvContent).append("欢迎您使用工奇兵APP，请您充分阅读并理解").setForegroundColor(Color.parseColor("#333333"))
                    .append("《工奇兵服务协议》").setForegroundColor(Color.parseColor("#0079c3"))
                    .setClickSpan(clickableSpanOfServiceAgreement)
                    .append("和").setForegroundColor(Color.parseColor("#333333"))
                    .append("《隐私协议》。\n").setClickSpan(clickableSpanOfPrivacyAgreement)
                    .setForegroundColor(Color.parseColor("#0079c3"))
                    .append("同意本协议后，可以继续使用工奇兵APP；若不同意，工奇兵将不能为您提供服务。").setForegroundColor(Color.parseColor("#333333"))
                    .create();
            tvNo.setText("不同意");
        }
    }

    private void initClickableSpan() {
        // The two spans differ only in the value of the title extra put on the intent, and both
        // start the same activity from the dialog's context.
        clickableSpanOfServiceAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), AgreenMentActivity.class);
                intent.putExtra("标题", "服务协议");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(Color.parseColor("#0079c3"));
                // A white background and no underline make the link look like plain coloured text,
                // and updateDrawState sets the link colour so the span draws with it.
                tp.bgColor = Color.WHITE;
                tp.setUnderlineText(false);      //去除超链接的下划线
            }
        };

        clickableSpanOfPrivacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), AgreenMentActivity.class);
                intent.putExtra("标题", "隐私协议");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(Color.parseColor("#0079c3"));
                tp.bgColor = Color.WHITE;
                tp.setUnderlineText(false);      //去除超链接的下划线
            }
        };
    }

    /**
     * May be called before or after the dialog is shown, since each click handler checks for null
     * at tap time.
     */
    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnDialogButtonClickListener {
        void yesClick();

        void noClick();
    }
}
