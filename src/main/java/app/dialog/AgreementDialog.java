/*
 * Shows a non-cancelable agreement prompt. The title, body text and reject-button label depend on
 * the type passed to the constructor. onCreate builds the body with SpanUtils and inserts two
 * clickable document titles, backed by ServiceAgreementSpan and PrivacyPolicySpan, each of which
 * opens the matching document screen. The two buttons get CancelClickListener2 and
 * ConfirmClickListener2, each constructed with this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.didi.chameleon.sdk.R;

import java.util.Objects;

import app.format.AppHelper;

public class AgreementDialog extends Dialog {
    /**
     * Named default for type; 0 is not 2, so it takes the welcome-wording branch in onCreate.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Chooses the wording in onCreate: exactly 2 gives the reconsider prompt with an exit-app
     * button, and any other value gives the welcome prompt.
     */
    public int type;
    public TextView titleView;
    public TextView contentView;
    public TextView agreeButton;
    public TextView disagreeButton;
    public AgreementCallback listener;
    /**
     * Built once in onCreate and used in both wording branches, so each title opens the same
     * document screen whichever type is shown.
     */
    public ClickableSpan serviceSpan;
    public ClickableSpan privacySpan;

    /**
     * The second argument is the dialog theme resource. type takes effect only when onCreate runs,
     * which Android does once, on the first show.
     */
    public AgreementDialog(Context context, int type) {
        super(context, 2131820761);
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setContentView(2131493160);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Height wraps content. The last width assignment wins, so the dialog is 80% of the
        // display width, e.g. 864 px on a 1080 px screen.
        params.height = -2;
        params.width = -1;
        params.width = (int)((double)this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        // The back key and outside touches can't close it, so the user has to pick one of the two
        // buttons.
        this.setCancelable(false);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.contentView = (TextView)this.findViewById(R.id.tv_content);
        this.agreeButton = (TextView)this.findViewById(R.id.tv_agree);
        this.disagreeButton = (TextView)this.findViewById(R.id.tv_disagree);
        this.serviceSpan = new ServiceAgreementSpan(this);
        this.privacySpan = new PrivacyPolicySpan(this);
        // Type 2 asks the user to reconsider and labels the reject button as exiting the app;
        // other types show the first-time notice with a plain reject label.
        if (this.type == 2) {
            this.titleView.setText("您若不同意本协议，样例帮将不能为您提供服务，请再考虑一下？");
            // Each setForegroundColor or setClickSpan styles the segment appended just before it.
            // Plain text gets one color, and the document titles get colorPrimary and a click
            // span.
            SpanUtils spanUtils = AppHelper.createSpan(this.contentView, "查看");
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(2131100053));
            spanUtils.append("《样例帮服务协议》");
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(R.color.colorPrimary));
            spanUtils.setClickSpan(this.serviceSpan);
            spanUtils.append("和");
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(2131100053));
            spanUtils.append("《样例帮隐私政策》");
            spanUtils.setClickSpan(this.privacySpan);
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(R.color.colorPrimary));
            spanUtils.append("。");
            // create() must come after the last append, since anything appended later would not be
            // in the built text.
            spanUtils.create();
            this.disagreeButton.setText("退出应用");
        } else {
            this.titleView.setText("温馨提示");
            SpanUtils spanUtils = AppHelper.createSpan(this.contentView, "欢迎您使用样例帮APP，请您充分阅读并理解");
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(2131100053));
            spanUtils.append("《样例帮服务协议》");
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(R.color.colorPrimary));
            spanUtils.setClickSpan(this.serviceSpan);
            spanUtils.append("和");
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(2131100053));
            spanUtils.append("《样例帮隐私政策》");
            spanUtils.setClickSpan(this.privacySpan);
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(R.color.colorPrimary));
            spanUtils.append("。\n同意本协议后，可以继续使用样例帮APP；若不同意，样例帮将不能为您提供服务。");
            // This colors the closing explanation sentence, which only the welcome wording has.
            spanUtils.setForegroundColor(this.getContext().getResources().getColor(2131100053));
            spanUtils.create();
            this.disagreeButton.setText("不同意");
        }

        // Both listeners are built with this dialog instance and are attached after the text so
        // the whole view is ready before any click.
        this.agreeButton.setOnClickListener(new CancelClickListener2(this));
        this.disagreeButton.setOnClickListener(new ConfirmClickListener2(this));
    }

    /**
     * Two-outcome contract held in listener: accept for agreement, reject for refusal.
     */
    public interface AgreementCallback {
        void accept();
        void reject();
    }
}
