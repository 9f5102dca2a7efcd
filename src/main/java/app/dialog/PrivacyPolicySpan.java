/*
 * Clickable span for the privacy-policy title inside AgreementDialog's text. A tap opens
 * AgreenMentActivity with the "标题" extra naming the privacy policy, and the span draws in
 * colorPrimary on white without an underline.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public PrivacyPolicySpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // Launched from the dialog's context, the same context used for the color lookup below.
        Intent intent = new Intent(this.dialog.getContext(), AgreenMentActivity.class);
        intent.putExtra("标题", "样例帮隐私政策");
        this.dialog.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super runs first, so the color, background and underline set after it replace
        // ClickableSpan's default link styling.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.dialog.getContext().getResources().getColor(R.color.colorPrimary));
        textPaint.bgColor = Color.WHITE;
        textPaint.setUnderlineText(false);
    }
}
