/*
 * Shows a dialog with one line of text and two buttons. SimpleInputBuilder only creates the
 * fragment with its arguments Bundle, and onCreate reads key_input_text from that Bundle.
 * findViews looks up the two buttons and the text view. setupViews then sets the text when it is
 * present and binds SecondaryClickListener2 and PrimaryClickListener2.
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

public class SimpleInputFragment extends BaseDialogFragment2 {
    public SimpleInputListener listener;
    /**
     * Taken from key_input_text in the arguments. It stays null when that key or the whole Bundle
     * is absent.
     */
    public CharSequence inputText;

    public TextView confirmButton;
    public TextView cancelButton;
    public TextView inputView;
    @Override
    public void setupViews() {
        // A null text keeps whatever the layout defines for the view.
        if (inputText != null) {
            inputView.setText(inputText);
        }
        // The fragment itself is passed to each click handler, so the handlers can reach its
        // listener.
        confirmButton.setOnClickListener(new SecondaryClickListener2(this));
        cancelButton.setOnClickListener(new PrimaryClickListener2(this));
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
        confirmButton = findView(2131296446);
        cancelButton = findView(2131297601);
        inputView = findView(butterknife.R.id.text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_input_simple;
    }

    public static class SimpleInputBuilder extends BaseFragmentBuilder<SimpleInputBuilder> {
        /**
         * The builder has no setters, so this Bundle stays empty unless a caller fills the public
         * field before build.
         */
        public Bundle args = new Bundle();

        public SimpleInputBuilder(final Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface build() {
            SimpleInputFragment fragment = new SimpleInputFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Callback type held in the listener field. Which method fires depends on the click handler
     * classes bound in setupViews.
     */
    public interface SimpleInputListener {
        void onConfirm();
        void onCancel();
    }

}
