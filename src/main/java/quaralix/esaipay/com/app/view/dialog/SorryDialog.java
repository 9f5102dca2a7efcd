/*
 * Shows a message with two buttons and reports which one was tapped through
 * OnDialogButtonClickListener. The Builder puts the message and the first button's label into a
 * Bundle, which createDialog attaches as the arguments. onCreate reads them, bindViews finds the
 * views, and setViews applies the text and click handlers.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class SorryDialog extends BaseCustomDialog {
    private static final String KEY_INPUT_TEXT = "key_input_text";
    /**
     * setViews uses this value as the text of bt1 (bt_sure).
     */
    private static final String KEY_INPUT_HINT = "key_input_hint";
    private TextView bt1, bt2;
    private TextView textView;

    private CharSequence mInputText;
    private CharSequence mInputHint;


    private OnDialogButtonClickListener buttonClickListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
            mInputHint = args.getCharSequence(KEY_INPUT_HINT);
        }
    }

    public void setOnButtonClickListener(OnDialogButtonClickListener buttonClickListner) {
        this.buttonClickListner = buttonClickListner;
    }

    @Override
    protected void bindViews(View view) {
        bt1 = (TextView) findView(R.id.bt_sure);
        bt2 = (TextView) findView(R.id.bt_cuoguo);
        textView = (TextView) findView(R.id.text);
    }

    @Override
    protected void setViews() {
        // A null value leaves the text defined in the layout in place rather than clearing it.
        if (mInputHint != null) {
            bt1.setText(mInputHint);
        }
        if (mInputText != null) {
            textView.setText(mInputText);
        }
        // bt1 reports cancelButtonClick and bt2 reports okButtonClick. Neither checks the
        // listener, so setOnButtonClickListener must be called before any tap.
        bt1.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        bt2.setOnClickListener(v -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sorry;
    }

    public interface OnDialogButtonClickListener {
        void cancelButtonClick();

        void okButtonClick();
    }

    public static class Builder extends BaseEasyDialog.Builder<SorryDialog.Builder> {
        private Bundle bundle;
        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * text becomes the message and text2 the first button's label; a null argument keeps the
         * layout's text.
         */
        public SorryDialog.Builder setInputText(CharSequence text, CharSequence text2) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_HINT, text2);
            return this;
        }
        
        @Override
        protected SorryDialog createDialog() {
            SorryDialog dialog = new SorryDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
