/*
 * Shows a non-cancelable warning with an optional title and up to two labelled buttons.
 * Builder.setInputText puts the three texts into a Bundle under string keys, and createDialog
 * attaches that Bundle. bindViews then reads the texts back, hides each view whose text is empty
 * and wires the clicks. The left and right buttons report anniuButtonClick and anniu2ButtonClick
 * to a ShouhouweixiutishiDialog listener before dismissing, and the close icon only dismisses.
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

public class UploadPicWarnDialog extends BaseCustomDialog {
    /**
     * These fields are filled in bindViews rather than onCreate. Each stays null when there are no
     * arguments or its key is absent.
     */
    CharSequence title;
    CharSequence btnLeftText;
    CharSequence btnRightText;

    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;


    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because cancelling is off, back presses and outside taps do not close the dialog. Only
        // tv_left, tv_right and iv_close do.
        setCancelable(false);
    }

    @Override
    protected void bindViews(View root) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getCharSequence("title");
            btnLeftText = bundle.getCharSequence("btnLeftText");
            btnRightText = bundle.getCharSequence("btnRightText");
        }
        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvLeft = root.findViewById(R.id.tv_left);
        TextView tvRight = root.findViewById(R.id.tv_right);
        View ivClose = root.findViewById(R.id.iv_close);
        // TextUtils.isEmpty is true for null and for empty text, so either case hides the view.
        // GONE also removes the view's space from the layout.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(btnLeftText)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setText(btnLeftText);
        }
        if (TextUtils.isEmpty(btnRightText)) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setText(btnRightText);
        }
        // The listener is optional here. Without it, the tap still dismisses the dialog.
        tvLeft.setOnClickListener(view -> {
            if (listener != null) {
                listener.anniuButtonClick();
            }
            UploadPicWarnDialog.this.dismiss();

        });
        tvRight.setOnClickListener(view -> {
            if (listener != null) {
                listener.anniu2ButtonClick();
            }
            UploadPicWarnDialog.this.dismiss();
        });
        ivClose.setOnClickListener(view -> UploadPicWarnDialog.this.dismiss());

    }


    @Override
    protected void setViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_upload_pic_warn;
    }


    public static class Builder extends BaseEasyDialog.Builder<UploadPicWarnDialog.Builder> {
        private Bundle mBundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * The keys must match the literals read in bindViews. Passing null or empty text for an
         * element hides it.
         */
        public UploadPicWarnDialog.Builder setInputText(CharSequence title, CharSequence btnLeftText, CharSequence btnRightText) {
            mBundle.putCharSequence("title", title);
            mBundle.putCharSequence("btnLeftText", btnLeftText);
            mBundle.putCharSequence("btnRightText", btnRightText);
            return this;
        }

        @Override
        protected UploadPicWarnDialog createDialog() {
            UploadPicWarnDialog uploadPicWarnDialog = new UploadPicWarnDialog();
            uploadPicWarnDialog.setArguments(mBundle);
            return uploadPicWarnDialog;
        }

    }

}
