/*
 * Shows a non-cancelable warning with a title, a message and up to two buttons, built through the
 * nested Builder. setInputText writes four string-keyed values into a Bundle that createDialog
 * attaches as arguments. bindViews reads them back, fills or hides each view and wires both
 * buttons, so setViews has nothing left to do. Taps go to a listener typed by
 * ShouhouweixiutishiDialog's interface: the left button calls anniuButtonClick and the right calls
 * anniu2ButtonClick, each followed by dismissal.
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

public class ExpressWarnDialog extends BaseCustomDialog {

    /**
     * Package-visible copies of the arguments, filled in bindViews.
     */
    CharSequence title;
    CharSequence content;
    CharSequence btnLeftText;
    CharSequence btnRightText;

    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;

    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off dismissal by the back key and by touches outside, so the dialog closes only
        // through its buttons' dismiss calls.
        setCancelable(false);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_express_warn;
    }

    @Override
    protected void bindViews(View root) {
        // The arguments are read here rather than in onCreate, and the key strings must match the
        // ones Builder.setInputText writes or the values stay null.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getCharSequence("title");
            content = args.getCharSequence("content");
            btnLeftText = args.getCharSequence("btnLeftText");
            btnRightText = args.getCharSequence("btnRightText");
        }

        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvContent = root.findViewById(R.id.tv_content);
        TextView tvLeft = root.findViewById(R.id.tv_left);
        TextView tvRight = root.findViewById(R.id.tv_right);
        tvContent.setText(content);
        // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the title,
        // while the other branch sets it back to VISIBLE.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        // A button with no label is hidden, so passing null for one side gives a single-button
        // dialog; for example (title, content, null, "OK") leaves only the right button.
        if (TextUtils.isEmpty(btnLeftText)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setText(btnLeftText);
        }
        if (TextUtils.isEmpty(btnRightText)) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setText(btnRightText);
        }

        // The listener is optional, and the tap always dismisses after any callback.
        tvLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.anniuButtonClick();
            }
            dismiss();
        });
        tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.anniu2ButtonClick();
            }
            dismiss();
        });
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        public Builder setInputText(CharSequence title, CharSequence content, CharSequence btnLeftText, CharSequence btnRightText) {
            bundle.putCharSequence("title", title);
            bundle.putCharSequence("content", content);
            bundle.putCharSequence("btnLeftText", btnLeftText);
            bundle.putCharSequence("btnRightText", btnRightText);
            return this;
        }

        @Override
        protected ExpressWarnDialog createDialog() {
            ExpressWarnDialog dialog = new ExpressWarnDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
