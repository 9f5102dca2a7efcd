/*
 * Confirm dialog fragment with a title and up to two buttons, created through its Builder, which
 * keeps the texts in the argument bundle. findViews reads the title and both button texts back
 * from the arguments, hides each view whose text is null or empty, then wires the left button,
 * right button and a transparent view to PrimaryActionListener, SecondaryActionListener and
 * DismissListener2. onCreate makes the fragment non-cancelable, so the back key and outside
 * touches do not close it.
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

public class ConfirmFragment extends BaseDialogFragment2 {

    /**
     * These three fields are filled from the arguments in findViews and stay null when no
     * arguments were set.
     */
    public CharSequence titleText;
    public CharSequence leftButtonText;
    public CharSequence rightButtonText;

    public ConfirmCancelCallback buttonsView;

    /** Told which button was clicked, beside buttonsView. */
    public OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public int getLayoutResId() {
        return 2131493187;
    }

    @Override
    public void findViews(View rootView) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleText = arguments.getCharSequence("title");
            leftButtonText = arguments.getCharSequence("btnLeftText");
            rightButtonText = arguments.getCharSequence("btnRightText");
        }

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvLeftBtn = rootView.findViewById(2131297959);
        TextView tvRightBtn = rootView.findViewById(2131298116);
        View transparentV = rootView.findViewById(2131296751);
        // TextUtils.isEmpty treats null and "" alike, so a Builder that passed null for a text
        // hides that view.
        if (TextUtils.isEmpty(titleText)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(titleText);
        }
        if (TextUtils.isEmpty(leftButtonText)) {
            tvLeftBtn.setVisibility(View.GONE);
        } else {
            tvLeftBtn.setText(leftButtonText);
        }
        if (TextUtils.isEmpty(rightButtonText)) {
            tvRightBtn.setVisibility(View.GONE);
        } else {
            tvRightBtn.setText(rightButtonText);
        }
        // Listeners are attached even to hidden buttons; a GONE view receives no clicks, so they
        // only fire for shown ones.
        tvLeftBtn.setOnClickListener(new PrimaryActionListener(this));
        tvRightBtn.setOnClickListener(new SecondaryActionListener(this));
        transparentV.setOnClickListener(new DismissListener2(this));
    }

    @Override
    public void setupViews() {
    }


    public static class Builder extends BaseFragmentBuilder<Builder> {

        public Bundle mBundle;

        /**
         * The bundle starts empty, so a fragment built without setTexts has no texts and hides its
         * title and both buttons.
         */
        public Builder(Context context) {
            super(context);
            mBundle = new Bundle();
        }

        /** The shown text (under "title"), the two button texts, and the content and header texts. */
        public Builder setTexts(CharSequence title, CharSequence btnLeftText, CharSequence btnRightText,
                                CharSequence content, CharSequence header) {
            mBundle.putCharSequence("title", title);
            mBundle.putCharSequence("btnLeftText", btnLeftText);
            mBundle.putCharSequence("btnRightText", btnRightText);
            mBundle.putCharSequence("content", content);
            mBundle.putCharSequence("header", header);
            return this;
        }
        

        @Override
        public BaseFragmentInterface build() {
            ConfirmFragment dialogFragment = new ConfirmFragment();
            dialogFragment.setArguments(mBundle);
            return dialogFragment;
        }
    }

}
