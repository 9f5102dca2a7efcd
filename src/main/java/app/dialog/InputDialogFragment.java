/*
 * Dialog fragment with cancel and confirm buttons, an edit field and an image view. The
 * key_input_text argument, read in onCreate, is used as the image source that Glide loads into the
 * image view. Button behaviour lives in DismissListener and InputConfirmListener, and each
 * receives this fragment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;

public class InputDialogFragment extends BaseDialogFragment2 {

    public interface InputCallback {
        void onTextSubmitted(String text);
    }

    public CharSequence inputText;
    /**
     * Callback for submitted text. The builder passes only arguments, so this field is assigned
     * directly on the fragment.
     */
    public InputCallback listener;
    public TextView cancelButton;
    public TextView confirmButton;
    public EditText editText;
    public ImageView imageView;

    @Override
    public void findViews(View rootView) {
        cancelButton = (TextView) findView(2131296417);
        confirmButton = (TextView) findView(2131296436);
        editText = (EditText) findView(2131296544);
        imageView = (ImageView) findView(2131296690);
    }

    @Override
    public void setupViews() {
        // Without a key_input_text argument, no load starts and the image view keeps whatever the
        // layout gives it.
        if (inputText != null) {
            // Glide.with(this) binds the request to this fragment, so the load follows the
            // fragment's lifecycle.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
            com.bumptech.glide.RequestBuilder requestBuilder = requestManager.asDrawable();
            requestBuilder.load(inputText);
            requestBuilder.into(imageView);
        }

        cancelButton.setOnClickListener(new DismissListener(this));
        confirmButton.setOnClickListener(new InputConfirmListener(this));
    }

    @Override
    public int getLayoutResId() {
        return 2131493122;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            inputText = arguments.getCharSequence("key_input_text");
            arguments.getCharSequence("key_input_hint");
        }
    }

    public static class InputDialogBuilder extends BaseFragmentBuilder<InputDialogBuilder> {
        /**
         * Handed unchanged to the new fragment as its arguments; onCreate reads its keys back.
         */
        public Bundle arguments = new Bundle();

        public InputDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface createFragment() {
            InputDialogFragment inputDialogFragment = new InputDialogFragment();
            inputDialogFragment.setArguments(arguments);
            return inputDialogFragment;
        }
    }
}
