/*
 * Shows a dialog with one line of text and two buttons. InputFragmentBuilder stores that text
 * under key_input_text, and onCreate reads it and left_text into fields. findViews then looks up
 * the views, and setupViews fills them and binds ConfirmClickListener and CancelClickListener.
 * setupViews uses the view fields that findViews assigns, so findViews must run first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;
import quaralix.esaipay.com.app.R;

public class InputFragment extends BaseDialogFragment2 {
    public InputListener listener;
    /**
     * Read in onCreate and shown in inputView by setupViews.
     */
    public CharSequence inputText;
    /**
     * Optional label for the confirm button, read from the left_text key.
     */
    public CharSequence leftText;

    public TextView confirmButton;
    public TextView cancelButton;
    public TextView inputView;
    public View divider;

    @Override
    public void setupViews() {
        inputView.setText(inputText);
        // The confirm button keeps its text from the layout unless left_text is non-empty.
        if (!TextUtils.isEmpty(leftText)) {
            confirmButton.setText(leftText);
        }
        // The fragment itself is passed to the click handlers, so they can reach its listener and
        // dismiss it.
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both fields stay null, and setText(null) in setupViews shows an empty
        // text.
        if (bundle != null) {
            this.inputText = bundle.getCharSequence("key_input_text");
            this.leftText = bundle.getCharSequence("left_text");
        }
    }

    @Override
    public void findViews(View view) {
        confirmButton = findView(R.id.tv_confirm);
        cancelButton = findView(R.id.tv_cancel);
        divider = findView(R.id.divider);
        inputView = findView(R.id.tv_content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_input_data;
    }

    public static class InputFragmentBuilder extends BaseFragmentBuilder<InputFragmentBuilder> {
        public Bundle args = new Bundle();

        public InputFragmentBuilder(final Context context) {
            super(context);
        }

        /**
         * Returns the builder, so calls can be chained before build.
         */
        public InputFragmentBuilder setInputText(CharSequence inputText) {
            args.putCharSequence("key_input_text", inputText);
            return this;
        }

        @Override
        public BaseFragmentInterface build() {
            InputFragment fragment = new InputFragment();
            // The fragment keeps the arguments Bundle across recreation, which is why onCreate
            // reads from it instead of from builder fields.
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Callback type held in the listener field. Which method fires depends on the click handler
     * classes bound in setupViews.
     */
    public interface InputListener {
        void onConfirm();
        void onCancel();
    }

}
