/*
 * Shows an image loaded with Glide next to a text field for a code. The Builder puts two values
 * into a Bundle used as the dialog's arguments. onCreate reads them, bindViews finds the views,
 * and setViews loads the image and wires the buttons. Confirm passes the trimmed input to the
 * listener and closes the dialog; an empty entry instead notifies the CodeSure receiver through
 * Router and keeps the dialog open.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.silencedut.router.Router;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.router.CodeSure;

/**
 * 修改样式的dialog
 */
public class CodeDialog extends BaseCustomDialog {

    private TextView bt1;
    private TextView bt2;
    private EditText et_code;
    private ImageView img_yangzhema;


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
        et_code = findView(R.id.et_code);
        img_yangzhema = findView(R.id.img_yangzhema);

    }

    @Override
    protected void setViews() {


        // mInputText is handed to Glide as the image source; when it is null, nothing is loaded
        // and the layout's image stays.
        if (mInputText != null) {
            Glide.with(this).load(mInputText).into(img_yangzhema);
        }

        // Cancel only dismisses; it does not call the listener.
        bt1.setOnClickListener(v -> {

            dismiss();
        });
        bt2.setOnClickListener(v -> {

            // The input is trimmed before this check and again before it is passed on, so "  12ab
            // " is delivered as "12ab" and "   " counts as empty.
            if (StringUtils.isEmpty(et_code.getText().toString().trim())) {
                Router.instance().getReceiver(CodeSure.class).CodeError();
                // Returning before dismiss keeps the dialog open so the code can be entered again.
                return;
            }
            // The listener must already be set; it is called before dismiss.
            buttonClickListner.okButtonClick(et_code.getText().toString().trim());
            dismiss();
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_code;
    }

    /**
     * 自定义按钮的点击事件
     */
    public interface OnDialogButtonClickListener {
        void okButtonClick(String code);

        void cancelButtonClick();
    }

    public static class Builder extends BaseEasyDialog.Builder<CodeDialog.Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * inputText becomes the image source for the dialog; either value may be null.
         */
        public CodeDialog.Builder setInputText(CharSequence inputText, CharSequence inputHint) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            bundle.putCharSequence(KEY_INPUT_HINT, inputHint);
            return this;
        }


        @Override
        protected CodeDialog createDialog() {
            CodeDialog dialog = new CodeDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
