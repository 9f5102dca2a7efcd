/*
 * Builds a confirmation dialog that cannot be cancelled and has an optional title, a message and
 * up to two buttons. ConfirmDialogBuilder packs the texts and the message gravity into an
 * arguments Bundle. findViews reads them back by the same keys, fills the views, hides each title
 * or button whose text is empty and binds the left and right buttons to OrderCancelListener and
 * ActionClickListener. The keys used in setContent and in findViews must stay identical, or the
 * values read back come out null or 0.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;
import quaralix.esaipay.com.app.R;

public class ConfirmDialogFragment extends BaseDialogFragment2 {
    public CharSequence title;
    public CharSequence content;
    public CharSequence leftText;
    public CharSequence rightText;

    public ConfirmCancelCallback callback;

    public TextView contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops the back key and outside touches from cancelling the dialog.
        setCancelable(false);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void findViews(View view) {
        // This default is used only when no arguments Bundle exists. With a Bundle that lacks
        // contentGravity, getInt returns 0, which is Gravity.NO_GRAVITY.
        int gravity = Gravity.LEFT;
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.title = bundle.getCharSequence("title");
            this.content = bundle.getCharSequence("content");
            this.leftText = bundle.getCharSequence("btnLeftText");
            this.rightText = bundle.getCharSequence("btnRightText");
            gravity = bundle.getInt("contentGravity");
        }
        TextView titleTextView = view.findViewById(com.didi.chameleon.sdk.R.id.tv_title);
        contentView = view.findViewById(R.id.message);
        TextView btnLeft = view.findViewById(R.id.choice_call_servicer);
        TextView btnRight = view.findViewById(R.id.button_text);

        // The gravity applies to the message view only. The title and buttons keep the gravity set
        // in the layout.
        contentView.setGravity(gravity);
        contentView.setText(content);

        // A null or empty title hides the title view, so no blank row is left above the message.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
        }

        // Each button is hidden on its own. For example, passing only rightText produces a single
        // right button.
        if (TextUtils.isEmpty(leftText)) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setText(leftText);
        }

        if (TextUtils.isEmpty(rightText)) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setText(rightText);
        }
        // Listeners are attached even to hidden buttons. A GONE view cannot be clicked, so those
        // listeners never fire.
        btnLeft.setOnClickListener(new OrderCancelListener(this));
        btnRight.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_content_confirm;
    }

    /**
     * Collects the dialog's arguments. Call setContent before build, because build hands the
     * Bundle to the fragment as-is.
     */
    public static class ConfirmDialogBuilder extends BaseFragmentBuilder<ConfirmDialogBuilder> {
        public Bundle args = new Bundle();

        public ConfirmDialogBuilder(final Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface build() {
            ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            // Setting the texts as fragment arguments lets them survive fragment recreation,
            // because findViews reads them from getArguments.
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Arguments map by position to title, content, btnLeftText, btnRightText and
         * contentGravity. For example, passing Gravity.CENTER as gravity centres the message text.
         */
        public ConfirmDialogBuilder setContent(CharSequence title, CharSequence content,
                                          CharSequence leftText, CharSequence rightText, int gravity) {
            args.putCharSequence("title", title);
            args.putCharSequence("content", content);
            args.putCharSequence("btnLeftText", leftText);
            args.putCharSequence("btnRightText", rightText);
            args.putCharSequence("btnRightText", rightText);
            args.putInt("contentGravity", gravity);
            return this;
        }
    }
}
