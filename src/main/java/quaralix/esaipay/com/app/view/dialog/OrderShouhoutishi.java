/*
 * Shows a two-button prompt whose visible texts all come from its layout, and forwards taps to a
 * listener. The Builder can store one text in the arguments bundle, and onCreate reads it into
 * mInputText. setViews wires the buttons: the left one calls cancelButtonClick and the right one
 * okButtonClick, each followed by dismiss.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class OrderShouhoutishi extends BaseCustomDialog {

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private CharSequence mInputText;

    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;

    /**
     * A public no-argument constructor is needed so the fragment can be re-created; inputs travel
     * in the arguments instead.
     */
    public OrderShouhoutishi() {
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
            mInputText = arguments.getCharSequence(KEY_INPUT_TEXT);
        }

    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shouhoutishi;
    }

    @Override
    protected void bindViews(View aView) {
        // The "sure" view is the right confirm button bt2 and "cancle" is the left cancel button
        // bt1.
        bt2 = (TextView) findView(R.id.sure);
        bt1 = (TextView) findView(R.id.cancle);
    }

    @Override
    protected void setViews() {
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

    public static class Builder extends BaseEasyDialog.Builder<OrderShouhoutishi.Builder> {

        private Bundle bundle = new Bundle();


        public Builder(Context context) {
            super(context);
        }

        public OrderShouhoutishi.Builder setInputText(CharSequence inputText) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            return this;
        }

        @Override
        protected OrderShouhoutishi createDialog() {
            OrderShouhoutishi dialog = new OrderShouhoutishi();
            // Attaching the bundle lets onCreate read it through getArguments, including after the
            // fragment is re-created.
            dialog.setArguments(bundle);
            return dialog;
        }

    }
}
