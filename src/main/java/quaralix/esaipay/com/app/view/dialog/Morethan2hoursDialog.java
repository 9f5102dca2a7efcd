/*
 * Shows a message with a cancel and a confirm button, built through the nested Builder.
 * setInputText stores the message and a visibility flag in a Bundle passed as arguments. onCreate
 * copies them into fields, and setViews applies them to the views found in bindViews. Cancel only
 * dismisses, and confirm calls okButtonClick before dismissing.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

/**
 * 提示弹窗
 */
public class Morethan2hoursDialog extends BaseCustomDialog {
    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;
    private TextView textView;
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_HINT = "key_input_hint";
    private CharSequence mInputText;
    private CharSequence mInputHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
            mInputHint = args.getCharSequence(KEY_INPUT_HINT);
        }
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();
    }

    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    @Override
    protected void bindViews(View root) {
        bt1 = findView(R.id.btcan);
        bt2 = findView(R.id.btsure);
        textView = findView(R.id.text);
    }


    @Override
    protected void setViews() {
        // Any non-null hint makes the message view visible, and its text is never shown; with a
        // null hint the view keeps whatever visibility its layout gives it.
        if (mInputHint != null) {
            textView.setVisibility(View.VISIBLE);
        }
        // The message is set whatever the hint is, so it may sit on a view that stays hidden.
        if (mInputText != null) {
            textView.setText(mInputText);
        }
        bt1.setOnClickListener(view -> {
            dismiss();
        });
        // okButtonClick runs without a null check, so a listener must be set before confirm is
        // tapped.
        bt2.setOnClickListener(view -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_more2;
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        public Builder setInputText(CharSequence text, CharSequence texthint) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_HINT, texthint);
            return this;
        }

        @Override
        protected Morethan2hoursDialog createDialog() {
            // Each dialog gets the Builder's bundle as its arguments.
            Morethan2hoursDialog dialog = new Morethan2hoursDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
