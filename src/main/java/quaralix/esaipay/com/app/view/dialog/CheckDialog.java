/*
 * Shows a two-button check dialog whose message and button styling come from two arguments. The
 * Builder stores both values in a Bundle that becomes the dialog's arguments. onCreate reads them
 * into mInputText and mInputHint, and setViews applies them to the views found by bindViews.
 * Either button notifies the listener and then dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

/**
 * 修改样式的dialog
 */
public class CheckDialog extends BaseCustomDialog {

    private TextView bt1;
    private TextView bt2;
    private TextView textView;
    private TextView textView1;

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_HINT = "key_input_hint";

    private CharSequence mInputText;
    private CharSequence mInputHint;

    private OnDialogButtonClickListener buttonClickListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInputText = bundle.getCharSequence(KEY_INPUT_TEXT);
            mInputHint = bundle.getCharSequence(KEY_INPUT_HINT);
        }
    }

    /**
     * 设置点击事件
     */
    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    @Override
    protected void bindViews(View root) {
        bt1 = findView(R.id.btcan);
        bt2 = findView(R.id.btsure);
        textView = findView(R.id.text);
        textView1 = findView(R.id.text1);
    }

    @Override
    protected void setViews() {
        // Any non-null hint, even an empty one, switches to the call variant: textView1 is hidden,
        // the buttons get the literal labels below and bt1 is recoloured. The hint's own text is
        // not displayed.
        if (mInputHint != null) {
            textView1.setVisibility(View.GONE);
            bt1.setText("取消");
            bt2.setText("呼叫");
            bt1.setTextColor(getResources().getColor(R.color.colorBlue1));
        }
        // A null message keeps the layout's default text and gravity.
        if (mInputText != null) {
            textView.setText(mInputText);
            textView.setGravity(Gravity.CENTER);
        }


        // Both buttons call the listener before dismissing, so one must be set before either
        // button is tapped.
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
        return R.layout.dialog_check;
    }

    /**
     * 自定义按钮的点击事件
     */
    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();
    }

    public static class Builder extends BaseEasyDialog.Builder<CheckDialog.Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Passing null for inputHint keeps the default buttons; any non-null value, including "",
         * selects the call variant.
         */
        public CheckDialog.Builder setInputText(CharSequence inputText, CharSequence inputHint) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            bundle.putCharSequence(KEY_INPUT_HINT, inputHint);
            return this;
        }


        @Override
        protected CheckDialog createDialog() {
            CheckDialog dialog = new CheckDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
