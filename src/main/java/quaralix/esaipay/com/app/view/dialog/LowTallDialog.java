/*
 * Shows a single-button notice whose message embeds a value highlighted in red, built through the
 * nested Builder. setInputText stores its values in a Bundle passed as arguments. onCreate copies
 * them into fields, and setViews builds the styled message and wires the button. The button only
 * dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class LowTallDialog extends BaseCustomDialog {
    private LinearLayout sure;
    private OnDialogButtonClickListener buttonClickListner;
    private TextView text;
    private TextView text2;
    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_HINT = "key_input_hint";
    private CharSequence mInputText;
    private CharSequence mInputHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
            mInputHint = args.getCharSequence(KEY_INPUT_HINT);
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
        sure = findView(R.id.sure);
        text = findView(R.id.text);
    }

    @Override
    protected void setViews() {
        // SpanUtils builds the message from a fixed prefix, mInputText and a fixed suffix.
        // setForegroundColor styles the piece appended just before it, so only mInputText turns
        // red, and create applies the result to text. When mInputText is null the layout's text
        // stays.
        if (mInputText != null) {
            SpanUtils.with(text).append("您的")
                    .append(mInputText).setForegroundColor(getResources().getColor(R.color.colorRed))
                    .append("请重新报价")
                    .create();
        }
        // Tapping the container dismisses without any callback.
        sure.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_low_tall;
    }

    public static class Builder extends BaseEasyDialog.Builder<LowTallDialog.Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        public LowTallDialog.Builder setInputText(CharSequence text, CharSequence hint) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_HINT, hint);
            return this;
        }

        @Override
        protected LowTallDialog createDialog() {
            // The Builder's bundle becomes the dialog's arguments, which onCreate reads back.
            LowTallDialog dialog = new LowTallDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
