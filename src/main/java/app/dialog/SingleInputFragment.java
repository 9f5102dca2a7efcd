/*
 * Shows a dialog with one line of text and two buttons. SingleInputBuilder creates the fragment
 * with its arguments Bundle, and onCreate reads key_input_text from it. findViews assigns the
 * buttons, divider and text view. setupViews then sets the text and binds CloseClickListener to
 * the confirm view and ApplyFeeClickListener to the cancel view.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;
import quaralix.esaipay.com.app.R;

public class SingleInputFragment extends BaseDialogFragment2 {
    public SingleInputListener listener;
    /**
     * Read from key_input_text. It is null when no arguments were given.
     */
    public CharSequence inputText;

    public TextView cancelButton;
    public TextView confirmButton;
    public TextView inputView;
    public View divider;
    @Override
    public void setupViews() {
        // There is no null check, so a missing key_input_text shows an empty text.
        inputView.setText(inputText);
        // The fragment itself is passed to each handler, so the handlers can reach its fields.
        confirmButton.setOnClickListener(new CloseClickListener(this));
        cancelButton.setOnClickListener(new ApplyFeeClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.inputText = bundle.getCharSequence("key_input_text");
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
        return R.layout.dialog_input_single;
    }

    public static class SingleInputBuilder extends BaseFragmentBuilder<SingleInputBuilder> {
        /**
         * There are no setters, so callers must fill this public Bundle before build to pass any
         * text.
         */
        public Bundle args = new Bundle();

        public SingleInputBuilder(final Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface build() {
            SingleInputFragment fragment = new SingleInputFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Declares no methods, so this type carries no callbacks for the listener field.
     */
    public interface SingleInputListener {
    }

}
