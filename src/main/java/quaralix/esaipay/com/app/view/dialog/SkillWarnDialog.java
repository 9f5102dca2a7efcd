/*
 * Shows a non-cancelable warning with an optional title, a content line and up to two buttons,
 * using ShouhouweixiutishiDialog's listener interface. The Builder stores four texts under string
 * keys in a Bundle, which createDialog sets as the arguments. bindViews reads them back, fills the
 * views and wires the clicks, while setViews does nothing.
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

public class SkillWarnDialog extends BaseCustomDialog {
    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;
    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_skill_warn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks closing by the back key or by an outside touch, so the dialog closes only through
        // its buttons.
        setCancelable(false);
    }

    /**
     * Filled in bindViews from the arguments, not in onCreate; these stay null when no arguments
     * are set.
     */
    CharSequence title;
    CharSequence content;
    CharSequence btnLeftText;
    CharSequence btnRightText;

    @Override
    protected void bindViews(View view) {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getCharSequence("title");
            content = args.getCharSequence("content");
            btnLeftText = args.getCharSequence("btnLeftText");
            btnRightText = args.getCharSequence("btnRightText");
        }
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        tv_content.setText(content);
        // TextUtils.isEmpty treats null and "" the same, so leaving out the title or a button text
        // removes that view from the layout.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(btnLeftText)) {
            tv_left.setVisibility(View.GONE);
        } else {
            tv_left.setText(btnLeftText);
        }
        if (TextUtils.isEmpty(btnRightText)) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setText(btnRightText);
        }
        // The left button maps to anniuButtonClick and the right to anniu2ButtonClick; if no
        // listener is set, a tap still dismisses the dialog.
        tv_left.setOnClickListener(v -> {
            if (listener != null)
                listener.anniuButtonClick();
            dismiss();
        });
        tv_right.setOnClickListener(v -> {
            if (listener != null)
                listener.anniu2ButtonClick();
            dismiss();
        });
    }

    @Override
    protected void setViews() {

    }
    public static class Builder extends BaseEasyDialog.Builder<SkillWarnDialog.Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Parameters map in order to the title, content, left text and right text; passing null or
         * "" for a button text hides that button.
         */
        public SkillWarnDialog.Builder setInputText(CharSequence neirong1, CharSequence neirong2, CharSequence neirong4, CharSequence neirong5) {
            bundle.putCharSequence("title", neirong1);
            bundle.putCharSequence("content", neirong2);
            bundle.putCharSequence("btnLeftText", neirong4);
            bundle.putCharSequence("btnRightText", neirong5);
            return this;
        }

        @Override
        protected SkillWarnDialog createDialog() {
            SkillWarnDialog dialog = new SkillWarnDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
