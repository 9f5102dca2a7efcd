/*
 * Presents a cancel-order input dialog whose text field is prefilled from the arguments bundle,
 * and reports the trimmed text to a listener from either button. The confirm button refuses empty
 * or whitespace-only input: it then notifies the CancleSure receiver through the Router and leaves
 * the dialog open. Non-empty text goes to okButtonClick, followed by dismiss. The cancel button
 * always reports the current trimmed text and then dismisses.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.silencedut.router.Router;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.router.CancleSure;

/**
 * 订单取消对话框
 */
public class OrderCancle extends BaseCustomDialog {

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private EditText editText;
    private CharSequence mInputText;

    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;

    public OrderCancle() {
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick(String text);

        void cancelButtonClick(String text);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Read in onCreate, before any view exists; setViews copies it into the field.
            mInputText = arguments.getCharSequence(KEY_INPUT_TEXT);

        }

    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cancle;
    }

    @Override
    protected void bindViews(View aView) {
        // The "sure" view is the confirm button bt2 and "cancle" is the cancel button bt1;
        // setViews relies on both being bound first.
        bt2 = (TextView) findView(R.id.sure);
        bt1 = (TextView) findView(R.id.cancle);
        editText = (EditText) findView(R.id.add_content);
    }

    @Override
    protected void setViews() {
        editText.setText(mInputText);
        // Puts the cursor after the prefilled text, so typing appends to it.
        editText.setSelection(editText.getText().length());
        bt1.setOnClickListener(v -> {
            // The listener is called without a null check, so setOnButtonClickListener must be
            // called before the user can tap.
            buttonClickListner.cancelButtonClick(editText.getText().toString().trim());
            dismiss();
        });
        bt2.setOnClickListener(v -> {
            // The text is trimmed first, so for example "   " counts as empty and takes the Router
            // branch without dismissing.
            if (StringUtils.isEmpty(editText.getText().toString().trim())) {
                Router.instance().getReceiver(CancleSure.class).CancleSureText();
            } else {
                buttonClickListner.okButtonClick(editText.getText().toString().trim());
                dismiss();
            }
        });

    }

    public static class Builder extends BaseEasyDialog.Builder<OrderCancle.Builder> {

        private Bundle bundle = new Bundle();


        public Builder(Context context) {
            super(context);
        }

        public OrderCancle.Builder setInputText(CharSequence inputText) {
            // Stored under KEY_INPUT_TEXT for onCreate to read back; null leaves the field empty.
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            return this;
        }

        @Override
        protected OrderCancle createDialog() {
            OrderCancle dialog = new OrderCancle();
            dialog.setArguments(bundle);
            return dialog;
        }

    }
}
