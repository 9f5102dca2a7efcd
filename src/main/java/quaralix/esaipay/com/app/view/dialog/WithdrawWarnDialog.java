/*
 * Shows a non-cancelable message with a title, a body and up to two buttons. Builder.setInputText
 * stores the four texts under string keys, and createDialog attaches that Bundle. bindViews then
 * reads them, sets the body, hides the title or any button whose text is empty, and wires the
 * clicks. A button tap reports anniuButtonClick or anniu2ButtonClick to an optional
 * ShouhouweixiutishiDialog listener and then dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class WithdrawWarnDialog extends BaseCustomDialog {
    CharSequence title;
    CharSequence btnLeftText;
    CharSequence btnRightText;
    CharSequence content;

    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;


    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelling is off and this class wires no close view, so the two buttons are the only
        // way to dismiss the dialog. Give at least one button a label: if both are hidden, nothing
        // here can dismiss the dialog.
        setCancelable(false);
    }

    @Override
    protected void bindViews(View root) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getCharSequence("title");
            content = bundle.getCharSequence("content");
            btnLeftText = bundle.getCharSequence("btnLeftText");
            btnRightText = bundle.getCharSequence("btnRightText");
        }
        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvContent = root.findViewById(R.id.tv_content);
        TextView tvLeft = root.findViewById(R.id.tv_left);
        TextView tvRight = root.findViewById(R.id.tv_right);
        // The body is set without any check. TextView shows null as empty text, and the body view
        // stays visible either way.
        tvContent.setText(content);
        // Only the title is set VISIBLE explicitly, so it shows even if the layout starts it
        // hidden. The buttons keep their layout visibility when they have text.
        if (TextUtils.isEmpty(title))
            tvTitle.setVisibility(View.GONE);
        else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(btnLeftText))
            tvLeft.setVisibility(View.GONE);
        else {
            tvLeft.setText(btnLeftText);
        }
        if (TextUtils.isEmpty(btnRightText))
            tvRight.setVisibility(View.GONE);
        else {
            tvRight.setText(btnRightText);
        }
        // A missing listener is skipped, and the tap still dismisses the dialog.
        tvLeft.setOnClickListener(view -> {
            if (listener != null) {
                listener.anniuButtonClick();
            }
            WithdrawWarnDialog.this.dismiss();
        });
        tvRight.setOnClickListener(view -> {
            if (listener != null) {
                listener.anniu2ButtonClick();
            }
            WithdrawWarnDialog.this.dismiss();
        });


    }


    @Override
    protected void setViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_warn;
    }


    public static class Builder extends BaseEasyDialog.Builder<WithdrawWarnDialog.Builder> {
        private Bundle mBundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * Parameter order is title, content, left, right. The keys must match those read in
         * bindViews.
         */
        public WithdrawWarnDialog.Builder setInputText(CharSequence title, CharSequence content, CharSequence btnLeftText, CharSequence btnRightText) {
            mBundle.putCharSequence("title", title);
            mBundle.putCharSequence("content", content);
            mBundle.putCharSequence("btnLeftText", btnLeftText);
            mBundle.putCharSequence("btnRightText", btnRightText);
            return this;
        }

        @Override
        protected WithdrawWarnDialog createDialog() {
            WithdrawWarnDialog withdrawWarnDialog = new WithdrawWarnDialog();
            withdrawWarnDialog.setArguments(mBundle);
            return withdrawWarnDialog;
        }

    }

}
