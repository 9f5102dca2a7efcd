/*
 * Non-cancelable dialog fragment with an optional title, a content text and up to two buttons. All
 * four texts come from arguments that TwoButtonBuilder.setTexts writes. findViews both reads these
 * arguments and binds them to the views, while setupViews is empty. The left view is wired to
 * CallbackConfirmListener and the right one to CallbackCancelListener, and both receive this
 * fragment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;

public class TwoButtonFragment extends BaseDialogFragment2 {
    public static class TwoButtonBuilder extends BaseFragmentBuilder<TwoButtonBuilder> {

        public Bundle args = new Bundle();

        public TwoButtonBuilder(Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface createFragment() {
            TwoButtonFragment fragment = new TwoButtonFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Stores the four texts under the keys findViews reads back, and returns the builder so
         * calls can be chained.
         */
        public TwoButtonBuilder setTexts(CharSequence title, CharSequence content, CharSequence btnLeftText, CharSequence btnRightText) {
            args.putCharSequence("title", title);
            args.putCharSequence("content", content);
            args.putCharSequence("btnLeftText", btnLeftText);
            args.putCharSequence("btnRightText", btnRightText);
            return this;
        }
    }

    public CharSequence title;
    public CharSequence content;
    public CharSequence leftText;
    public CharSequence rightText;

    /**
     * The builder passes only texts, so this callback is assigned directly on the fragment.
     */
    public ConfirmCancelCallback listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close this dialog.
        setCancelable(false);
    }

    @Override
    public int getLayoutResId() {
        return 2131493182;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void findViews(View rootView) {
        // With no arguments, every text stays null: the title and both buttons are hidden and the
        // content shows empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getCharSequence("title");
            content = arguments.getCharSequence("content");
            leftText = arguments.getCharSequence("btnLeftText");
            rightText = arguments.getCharSequence("btnRightText");
        }

        TextView titleView = (TextView) rootView.findViewById(R.id.tv_title);
        TextView contentView = (TextView) rootView.findViewById(2131297809);
        TextView leftView = (TextView) rootView.findViewById(2131297959);
        TextView rightView = (TextView) rootView.findViewById(2131298116);

        // Content is set even when empty; setText with null shows an empty string.
        contentView.setText(content);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        // The buttons are hidden when empty but never made visible here, so otherwise their
        // visibility comes from the layout.
        if (TextUtils.isEmpty(leftText)) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setText(leftText);
        }

        if (TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setText(rightText);
        }

        leftView.setOnClickListener(new CallbackConfirmListener(this));
        rightView.setOnClickListener(new CallbackCancelListener(this));
    }
}
