/*
 * Shows a two-button confirmation dialog whose message can be replaced through the arguments
 * bundle, and reports which button was tapped. The Builder stores the message, onCreate reads it
 * back, bindViews finds the views, and setViews applies the text and wires the buttons. The left
 * button goes to cancelButtonClick and the right one to okButtonClick, each followed by dismiss.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class OrderShouhoutuikuan extends BaseCustomDialog {

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private TextView textView;
    private CharSequence mInputText;

    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;

    public OrderShouhoutuikuan() {
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Stays null when the Builder never called setInputText, in which case setViews keeps
            // the layout text.
            mInputText = arguments.getCharSequence(KEY_INPUT_TEXT);
        }

    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shouhoutuikuan;
    }

    @Override
    protected void bindViews(View aView) {
        bt2 = (TextView) findView(R.id.sure);
        bt1 = (TextView) findView(R.id.cancle);

        textView = (TextView) findView(R.id.text);
    }

    @Override
    protected void setViews() {
        // This is a null check only, so an empty string still clears the message.
        if (mInputText != null) {
            textView.setText(mInputText);
        }
        // The listener is called without a null check, so it must be registered before the user
        // can tap.
        bt1.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        bt2.setOnClickListener(v -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });

    }

    public static class Builder extends BaseEasyDialog.Builder<OrderShouhoutuikuan.Builder> {

        private Bundle bundle = new Bundle();


        public Builder(Context context) {
            super(context);
        }

        /**
         * A later call replaces the stored message, since the key is the same.
         */
        public OrderShouhoutuikuan.Builder setInputText(CharSequence inputText) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            return this;
        }

        @Override
        protected OrderShouhoutuikuan createDialog() {
            OrderShouhoutuikuan dialog = new OrderShouhoutuikuan();
            dialog.setArguments(bundle);
            return dialog;
        }

    }
}
