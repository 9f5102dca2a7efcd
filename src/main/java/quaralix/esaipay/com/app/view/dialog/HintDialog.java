/*
 * Shows a message, a secondary prompt line and one or two buttons, built through the nested
 * Builder. setInputText stores three values in a Bundle passed as arguments. onCreate copies them
 * into fields, and setViews applies them to the views found in bindViews. The hint value switches
 * the dialog into single-button mode, and each button calls the listener before dismissing.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

/***
 * 提示弹窗（传入 hint 时只有确定没有取消）
 * **/
public class HintDialog extends BaseCustomDialog {
    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;
    private TextView textView;
    private TextView text_tishi;
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT_TISHI = "key_input_text_tishi";
    private static final String KEY_INPUT_HINT = "key_input_hint";
    private CharSequence mInputText;
    private CharSequence mInputTextTishi;
    /**
     * Only whether mInputHint is null matters, because its text is never displayed.
     */
    private CharSequence mInputHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
            mInputTextTishi = args.getCharSequence(KEY_INPUT_TEXT_TISHI);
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
        text_tishi = findView(R.id.text_tishi);
    }

    @Override
    protected void setViews() {
        // Any non-null hint, even an empty string, hides the cancel button and gives the confirm
        // button a fixed label; for example setInputText("msg", null, "x") shows one button and
        // leaves the prompt line as the layout has it.
        if (mInputHint != null) {
            bt1.setVisibility(View.GONE);
            bt2.setText("知道了");
        }
        if (mInputText != null) {
            textView.setText(mInputText);
        }
        if (mInputTextTishi != null) {
            text_tishi.setText(mInputTextTishi);
        }
        // Neither handler checks for a null listener, so setOnButtonClickListener must be called
        // before either button is tapped.
        bt1.setOnClickListener(view -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        bt2.setOnClickListener(view -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_hint;
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * The arguments map in order to the message, the prompt line and the single-button flag.
         */
        public Builder setInputText(CharSequence text, CharSequence texttishi, CharSequence texthint) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_TEXT_TISHI, texttishi);
            bundle.putCharSequence(KEY_INPUT_HINT, texthint);
            return this;
        }

        @Override
        protected HintDialog createDialog() {
            // Each dialog created here receives the Builder's bundle as its arguments.
            HintDialog dialog = new HintDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
