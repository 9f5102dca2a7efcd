/*
 * Shows a two-button dialog whose message and both button labels can be overridden through the
 * arguments bundle; any text left null keeps the label defined in the layout. onCreate reads the
 * three texts, bindViews finds the views, and setViews applies the texts and wires the buttons.
 * The left button reports cancelButtonClick and the right one okButtonClick, each followed by
 * dismiss.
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
 * 订单定位对话框
 */
public class OrderDingWei extends BaseCustomDialog {

    /**
     * Keys shared by the Builder and onCreate: message, left button label and right button label,
     * in that order.
     */
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    private static final String KEY_INPUT_TEXT3 = "key_input_text3";
    private TextView textView;
    private CharSequence mInputText;
    private CharSequence mInputText2;
    private CharSequence mInputText3;

    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;

    public OrderDingWei() {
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
            // getCharSequence returns null for a missing key, which setViews takes to mean keeping
            // the layout text.
            mInputText = arguments.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = arguments.getCharSequence(KEY_INPUT_TEXT2);
            mInputText3 = arguments.getCharSequence(KEY_INPUT_TEXT3);
        }

    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_dingwei;
    }

    @Override
    protected void bindViews(View aView) {
        bt2 = (TextView) findView(R.id.sure);
        bt1 = (TextView) findView(R.id.cancle);

        textView = (TextView) findView(R.id.text);
    }

    @Override
    protected void setViews() {
        // This is a null check only: an empty string still replaces the layout text, so passing ""
        // as inputText2 blanks the left button.
        if (mInputText != null) {
            textView.setText(mInputText);
        }
        if (mInputText2 != null) {
            bt1.setText(mInputText2);
        }
        if (mInputText3 != null) {
            bt2.setText(mInputText3);
        }
        // Both handlers call the listener without a null check, so it must be set before the user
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

    public static class Builder extends BaseEasyDialog.Builder<OrderDingWei.Builder> {

        private Bundle bundle = new Bundle();


        public Builder(Context context) {
            super(context);
        }

        /**
         * The argument order maps to message, left label and right label; pass null for any of
         * them to keep its layout default.
         */
        public OrderDingWei.Builder setInputText(CharSequence inputText, CharSequence inputText2, CharSequence inputText3) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            bundle.putCharSequence(KEY_INPUT_TEXT2, inputText2);
            bundle.putCharSequence(KEY_INPUT_TEXT3, inputText3);
            return this;
        }

        @Override
        protected OrderDingWei createDialog() {
            OrderDingWei dialog = new OrderDingWei();
            dialog.setArguments(bundle);
            return dialog;
        }

    }
}
