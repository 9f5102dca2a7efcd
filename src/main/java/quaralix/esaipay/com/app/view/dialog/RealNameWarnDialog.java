/*
 * Shows a non-cancellable warning with a title, body text and up to two buttons, reusing the
 * button listener interface of ShouhouweixiutishiDialog. The Builder stores four values in a
 * Bundle under string keys, and createDialog attaches it as arguments. bindViews reads them, fills
 * the views and wires the clicks in one step, leaving setViews empty. A null or empty title or
 * button label hides that view, so untitled and one-button variants come from the same dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class RealNameWarnDialog extends BaseCustomDialog {
    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;

    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    CharSequence title;
    CharSequence content;
    CharSequence btnLeftText;
    CharSequence btnRightText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close it; it closes only through one of the
        // buttons.
        setCancelable(false);
    }

    @Override
    protected void bindViews(View view) {
        // The arguments are read here instead of in onCreate, so the fields are refreshed whenever
        // the view is bound again.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getCharSequence("title");
            content = bundle.getCharSequence("content");
            btnLeftText = bundle.getCharSequence("btnLeftText");
            btnRightText = bundle.getCharSequence("btnRightText");
        }

        // These views are looked up through the passed view rather than findView and kept local,
        // since nothing else touches them after wiring.
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        // The body is set unconditionally, so a null content leaves it empty instead of hiding it.
        tvContent.setText(content);
        if (TextUtils.isEmpty(btnLeftText)){
            tvLeft.setVisibility(View.GONE);
        }else {
            tvLeft.setText(btnLeftText);
        }
        if (TextUtils.isEmpty(btnRightText)){
            tvRight.setVisibility(View.GONE);
        }else {
            tvRight.setText(btnRightText);
        }

        // Left reports anniuButtonClick and right reports anniu2ButtonClick; a hidden button gets
        // no taps, so its callback cannot fire.
        tvLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.anniuButtonClick();
            }
            dismiss();
        });

        tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.anniu2ButtonClick();
            }
            dismiss();
        });

    }

    @Override
    protected void setViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_real_name_warn;
    }


    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Arguments are positional: text is the title, k the body, l the left label and m the
         * right label. For example, passing null for l leaves only the right-hand button.
         */
        public Builder setInputText(CharSequence text, CharSequence k, CharSequence l, CharSequence m) {
            bundle.putCharSequence("title", text);
            bundle.putCharSequence("content", k);
            bundle.putCharSequence("btnLeftText", l);
            bundle.putCharSequence("btnRightText", m);
            return this;
        }

        @Override
        protected RealNameWarnDialog createDialog() {
            RealNameWarnDialog dialog = new RealNameWarnDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
