/*
 * Shows an error message with a cancel and a confirm button, built through the nested Builder.
 * setInputText stores the message and the confirm-button label in a Bundle, and createDialog
 * attaches that Bundle as the fragment's arguments. onCreate copies them into fields, and setViews
 * puts them on the views found in bindViews. Either button reports to the optional listener and
 * then dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class ErrorDialog extends BaseCustomDialog {
    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;
    private View view;
    private TextView textView;
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    /**
     * Both stay null when the Builder's setInputText was never called or was given null, and
     * setViews then leaves the layout's own text in place.
     */
    private CharSequence mInputText;
    private CharSequence mInputText2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setViews relies on these fields being filled here, and the null check covers a dialog
        // that was created without arguments.
        Bundle args = getArguments();
        if (args != null) {
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = args.getCharSequence(KEY_INPUT_TEXT2);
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
        // The ids are crossed with the field names: bt2 is the confirm button and bt1 is the
        // cancel button.
        bt2 = findView(R.id.sure);
        bt1 = findView(R.id.cancle);
        view = findView(R.id.view);
        textView = findView(R.id.text);
    }

    @Override
    protected void setViews() {
        if (mInputText != null) {
            textView.setText(mInputText);
        }
        if (mInputText2 != null) {
            bt2.setText(mInputText2);
        }
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap only dismisses. The callback runs before
                // the dialog is dismissed.
                if (buttonClickListner != null) {
                    buttonClickListner.cancelButtonClick();
                }
                dismiss();
            }
        });
        // Works like the cancel handler but reports okButtonClick instead.
        bt2.setOnClickListener(view -> {
            if (buttonClickListner != null) {
                buttonClickListner.okButtonClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_error;
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * text becomes the message and text2 the confirm button's label, and calling this again
         * overwrites both keys.
         */
        public Builder setInputText(CharSequence text, CharSequence text2) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_TEXT2, text2);
            return this;
        }

        @Override
        protected ErrorDialog createDialog() {
            // The Builder's bundle is handed to the dialog as its arguments, which onCreate reads
            // back.
            ErrorDialog dialog = new ErrorDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
