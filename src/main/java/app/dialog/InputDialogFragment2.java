/*
 * Dialog fragment that shows an input text and a hint taken from its arguments, with the hint view
 * and clear view wired to ChoiceCancelListener and ChoiceConfirmListener. onCreate reads the texts
 * from the argument bundle, findViews looks up the three TextViews, and setupViews, which needs
 * both, fills them.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;

public class InputDialogFragment2 extends BaseDialogFragment2 {
    
    public InputListener listener;
    
    public CharSequence inputText;
    public CharSequence hintText;

    public TextView clearView;
    public TextView hintView;
    public TextView inputView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, before any view exists, so setupViews can use the fields
        // later.
        Bundle arguments = getArguments();
        if (arguments != null) {
            inputText = arguments.getCharSequence("key_input_text");
            hintText = arguments.getCharSequence("key_input_hint");
        }
    }

    @Override
    public void findViews(View rootView) {
        hintView = (TextView) findView(2131296416);
        clearView = (TextView) findView(2131296412);
        inputView = (TextView) findView(R.id.text);
    }

    @Override
    public void setupViews() {
        // A null value keeps the layout's own text; the Builder shown puts nothing in its bundle,
        // so both keys read null unless a caller adds them to mBundle.
        if (hintText != null){
            hintView.setText(hintText);
        }
        if (inputText != null){
            inputView.setText(inputText);
        }
        hintView.setOnClickListener(new ChoiceCancelListener(this));
        clearView.setOnClickListener(new ChoiceConfirmListener(this));
    }

    @Override
    public int getLayoutResId() {
        return 2131493183;
    }

    public interface InputListener {
        void onConfirm();
        void onClear();
    }
    
    
    /**
     * mBundle is public so callers fill it with "key_input_text" and "key_input_hint" before
     * build().
     */
    public static class Builder extends BaseFragmentBuilder<Builder> {

        public Bundle mBundle;

        public Builder(Context context) {
            super(context);
            mBundle = new Bundle();
        }

        @Override
        public BaseFragmentInterface build() {
            InputDialogFragment2 dialogFragment = new InputDialogFragment2();
            dialogFragment.setArguments(mBundle);
            return dialogFragment;
        }
    }
    
}
