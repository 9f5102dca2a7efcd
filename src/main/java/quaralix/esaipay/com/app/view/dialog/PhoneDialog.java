/*
 * Shows a dialog with a message, a confirm button, a cancel button and two extra text views that
 * can be hidden. The Builder writes three values into one Bundle under three keys, and
 * createDialog passes it as arguments. onCreate copies the values into fields, and setViews
 * applies them to the views found in bindViews. The first value fills the message and the second
 * relabels the confirm button. The third hides both extra text views when it equals a fixed marker
 * string.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class PhoneDialog extends BaseCustomDialog {
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2"; // 确认按钮
private static final String KEY_INPUT_TEXT3 = "key_input_text3";
private OnDialogButtonClickListener buttonClickListner;
    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }
    private CharSequence mInputText;
    private CharSequence mInputText2;
    private CharSequence mInputText3;
    private View view;
    private TextView  textView, bt2,bt1, textView2, textView3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInputText = bundle.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = bundle.getCharSequence(KEY_INPUT_TEXT2);
            mInputText3 = bundle.getCharSequence(KEY_INPUT_TEXT3);
        }
    }
    @Override
    protected void bindViews(View view) {
        bt2 = findView(R.id.sure);
        bt1=findView(R.id.cancle);
        this.view = findView(R.id.view);
        textView = findView(R.id.text);
        textView2=findView(R.id.tv_kehudianhua);
        textView3=findView(R.id.tv_kehuzhibanshijian);
    }
    @Override
    protected void setViews() {
        // String.equals only matches another String, so a styled CharSequence with the same
        // characters leaves the two views visible, as does any other value, including null.
        if ("消失".equals(mInputText3)){
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
        }
        // A null message or button label keeps whatever text the layout defines.
        if ( mInputText != null) {
            textView.setText(mInputText);
        }
        if (mInputText2 != null) {
            bt2.setText(mInputText2);
        }
        // Cancel goes to cancelButtonClick and confirm goes to okButtonClick, and the listener
        // must be set before either is tapped.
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
        return R.layout.dialog_phone;
    }






    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Arguments are positional: text is the message, k the confirm label and l the visibility
         * marker. Passing null for text or k keeps the layout default, and null for l keeps both
         * extra views shown.
         */
        public Builder setInputText(CharSequence text, CharSequence k, CharSequence l) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_TEXT2, k);
            bundle.putCharSequence(KEY_INPUT_TEXT3, l);
            return this;
        }

        @Override
        protected PhoneDialog createDialog() {
            PhoneDialog dialog = new PhoneDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
    public interface OnDialogButtonClickListener {
        void cancelButtonClick();
        void okButtonClick();
    }
}
