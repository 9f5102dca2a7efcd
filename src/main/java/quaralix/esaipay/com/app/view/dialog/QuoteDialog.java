/*
 * Shows a quote confirmation with a price, a count, and cancel and confirm buttons. The Builder
 * puts three values into one Bundle, and createDialog attaches it as arguments. onCreate reads
 * them back, bindViews finds the views, and setViews formats them. Only the confirm button reaches
 * the listener, while cancel just dismisses.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class QuoteDialog extends BaseCustomDialog {
    private static final String KEY_INPUT_TEXT = "key_input_text";
 private static final String KEY_INPUT_HINT = "key_input_hint";
 private static final String KEY_INPUT_TEXT3 = "key_input_text3";
private OnDialogButtonClickListener buttonClickListner;
    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }
    private CharSequence mInputText;
    private CharSequence mInputText3;
    private CharSequence mInputHint;
    private TextView bt1, bt2;
    private TextView textView;
    private TextView textTaoshu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInputText = bundle.getCharSequence(KEY_INPUT_TEXT);
            mInputText3 = bundle.getCharSequence(KEY_INPUT_TEXT3);
            mInputHint = bundle.getCharSequence(KEY_INPUT_HINT);
        }
    }
    @Override
    protected void bindViews(View view) {
        bt1=findView(R.id.btcan);
        bt2=findView(R.id.btsure);
        textView=findView(R.id.all_money2);
        textView2=findView(R.id.all_money);
        textTaoshu=findView(R.id.tv_taoshu);
    }
    /**
     * Declared after bindViews but filled there like the other view fields; it holds the first
     * price view.
     */
    private TextView textView2;
    @Override
    protected void setViews() {
        // The hint's own value is never displayed; being non-null only makes the second price view
        // visible.
        if ( mInputHint != null) {
            textView.setVisibility(View.VISIBLE);
        }
        // Both price views get the same text, so a price of 120 shows as "￥  120" with two spaces
        // after the sign.
        if ( mInputText != null) {
            textView.setText("￥  "+mInputText);
            textView2.setText("￥  "+mInputText);
        }
        textTaoshu.setText("共"+mInputText3+"套");
        // Cancel dismisses without calling the listener, so this dialog never invokes
        // cancelButtonClick.
        bt1.setOnClickListener(v -> {
            dismiss();
        });
        bt2.setOnClickListener(v -> {
            // The listener is optional here, and without one confirm only closes the dialog.
            if (buttonClickListner != null) {
                buttonClickListner.okButtonClick();
            }
            dismiss();
        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quete;
    }
    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Arguments are positional: text is the price, l only toggles the visibility of the second
         * price view, and k is the count.
         */
        public Builder setInputText(CharSequence text, CharSequence l, CharSequence k) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_HINT, l);
            bundle.putCharSequence(KEY_INPUT_TEXT3, k);
            return this;
        }

        @Override
        protected QuoteDialog createDialog() {
            QuoteDialog dialog = new QuoteDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
    public interface OnDialogButtonClickListener {
        void cancelButtonClick();
        void okButtonClick();
    }
}
