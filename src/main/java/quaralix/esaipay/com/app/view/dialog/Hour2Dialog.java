/*
 * Shows two lines of text with a cancel and a confirm button, built through the nested Builder.
 * setInputText stores three values in a Bundle passed as arguments. onCreate copies them into
 * fields, and setViews puts the first two on the two text views and the third on the confirm
 * button. Cancel only dismisses, while confirm calls okButtonClick before dismissing.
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
public class Hour2Dialog extends BaseCustomDialog {
    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;
    private TextView textView1;
    private TextView textView2;
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    private static final String KEY_INPUT_TEXT3 = "key_input_text3";
    private CharSequence mInputText;
    private CharSequence mInputText2;
    /**
     * A null value leaves the matching view with the text its layout defines.
     */
    private CharSequence mInputText3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = args.getCharSequence(KEY_INPUT_TEXT2);
            mInputText3 = args.getCharSequence(KEY_INPUT_TEXT3);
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
        textView1 = findView(R.id.tv_tishi);
        textView2 = findView(R.id.tv_tishi2);
    }

    @Override
    protected void setViews() {
        if (mInputText != null) {
            textView1.setText(mInputText);
        }
        if (mInputText2 != null) {
            textView2.setText(mInputText2);
        }
        if (mInputText3 != null) {
            bt2.setText(mInputText3);
        }
        // The cancel button does not reach the listener, so this dialog never calls
        // cancelButtonClick.
        bt1.setOnClickListener(view -> {
            dismiss();
        });
        // okButtonClick is called without a null check, so a listener must be set before confirm
        // is tapped.
        bt2.setOnClickListener(view -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_2hour;
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * text and text2 fill the two prompt lines and text3 relabels the confirm button; for
         * example ("a", "b", null) keeps the layout's confirm label.
         */
        public Builder setInputText(CharSequence text, CharSequence text2, CharSequence text3) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_TEXT2, text2);
            bundle.putCharSequence(KEY_INPUT_TEXT3, text3);
            return this;
        }

        @Override
        protected Hour2Dialog createDialog() {
            // The arguments come from the Builder's bundle and are read back in onCreate.
            Hour2Dialog dialog = new Hour2Dialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
