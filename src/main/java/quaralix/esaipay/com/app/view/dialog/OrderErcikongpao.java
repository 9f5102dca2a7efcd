/*
 * Shows a confirmation dialog with a message and two buttons, where only the message and the left
 * button label come from the arguments bundle. The Builder writes them and onCreate reads them
 * back. setViews then fills the views and wires the buttons: the left one calls cancelButtonClick,
 * the right one calls okButtonClick, and each then dismisses.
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

public class OrderErcikongpao extends BaseCustomDialog {
    private TextView tv_quxiao, tv_queding, tv_neirong;
    private View view;

    private static final String KEY_INPUT_TEXT = "key_input_text";
    /**
     * Unlike leftText, this is set on the message view even when null, which shows empty text.
     */
    private CharSequence mInputText;

    private OnDialogButtonClickListener buttonClickListner;
    private CharSequence leftText;

    public OrderErcikongpao() {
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
            // Read under a literal key; the Builder's two-text overload writes the same literal.
            leftText = arguments.getCharSequence("left_text");
        }

    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    @Override
    protected void bindViews(View aView) {
        tv_quxiao = (TextView) findView(R.id.tv_quxiao);
        tv_queding = (TextView) findView(R.id.tv_queding);
        view = findView(R.id.view);

        tv_neirong = (TextView) findView(R.id.tv_neirong);
    }

    @Override
    protected void setViews() {
        tv_neirong.setText(mInputText);

        // Uses TextUtils.isEmpty, so both null and "" keep the layout's own left label.
        if (!TextUtils.isEmpty(leftText)) {
            tv_quxiao.setText(leftText);
        }

        // The listener is called without a null check, so it must be registered before the user
        // can tap.
        tv_quxiao.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });

        tv_queding.setOnClickListener(v -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_ercikongpao;
    }

    public static class Builder extends BaseEasyDialog.Builder<OrderErcikongpao.Builder> {

        private Bundle bundle = new Bundle();


        public Builder(Context context) {
            super(context);
        }

        /**
         * The one-text overload leaves left_text unset, so the left button keeps its layout label.
         */
        public OrderErcikongpao.Builder setInputText(CharSequence inputText) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            return this;
        }

        /**
         * Calling this after the one-text overload overwrites the message, because both write
         * KEY_INPUT_TEXT.
         */
        public OrderErcikongpao.Builder setInputText(CharSequence inputText, CharSequence left_text) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            bundle.putCharSequence("left_text", left_text);
            return this;
        }


        @Override
        protected OrderErcikongpao createDialog() {
            OrderErcikongpao dialog = new OrderErcikongpao();
            dialog.setArguments(bundle);
            return dialog;
        }

    }


}
