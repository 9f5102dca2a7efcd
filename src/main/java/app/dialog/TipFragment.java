/*
 * Shows a tip dialog with a title, a body text and close and confirm buttons. onCreate reads three
 * texts from the arguments. setupViews fills them and, when key_input_hint is present, hides the
 * close button and relabels the confirm button. The builder passes its own args, or the inherited
 * bundle when args is empty.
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

public class TipFragment extends BaseDialogFragment2 {
    public TipListener listener;
    public CharSequence contentInput;
    /**
     * Only presence counts. Any non-null value switches the dialog to the single-button form, and
     * its text is never shown.
     */
    public CharSequence inputTitle;
    /**
     * Read from key_input_text_tishi and shown in the title view.
     */
    public CharSequence contentHint;

    public TextView closeButton;
    public TextView confirmButton;
    public TextView contentText;
    public TextView titleText;

    @Override
    public void setupViews() {
        // In the single-button form the confirm button reads "知道了" instead of its layout text.
        if (inputTitle != null) {
            closeButton.setVisibility(View.GONE);
            confirmButton.setText("知道了");
        }
        // A null body leaves the layout text in place.
        if (contentInput != null) {
            contentText.setText(contentInput);
        }
        if (contentHint != null) {
            titleText.setText(contentHint);
        }
        // The handlers receive the fragment, so they can reach its listener.
        closeButton.setOnClickListener(new EvaluateConfirmListener(this));
        confirmButton.setOnClickListener(new EvaluateDismissListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.contentInput = bundle.getCharSequence("key_input_text");
            this.contentHint = bundle.getCharSequence("key_input_text_tishi");
            this.inputTitle = bundle.getCharSequence("key_input_hint");
        }
    }

    @Override
    public void findViews(View view) {
        closeButton = findView(R.id.tv_close);
        confirmButton = findView(2131296436);
        contentText = findView(butterknife.R.id.text);
        titleText = findView(2131297648);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_tip_data;
    }

    public static class TipFragmentBuilder extends BaseFragmentBuilder<TipFragmentBuilder> {
        public Bundle args = new Bundle();

        public TipFragmentBuilder(final Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface build() {
            TipFragment fragment = new TipFragment();
            // args has no setters here, so an empty args makes the inherited bundle field the
            // fragment's arguments.
            fragment.setArguments(args.isEmpty() ? bundle : args);
            return fragment;
        }
    }

    /**
     * Declares no methods, so this type carries no callbacks for the listener field.
     */
    public interface TipListener {
    }
}
