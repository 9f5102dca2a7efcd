/*
 * Shows a two-button confirmation dialog with a single body text. The Builder packs that text into
 * a Bundle, and createDialog attaches it as the dialog's arguments. onCreate reads it back into
 * mInputText, bindViews looks up the layout's text views, and setViews puts the text in place and
 * wires both buttons. Each button reports to the listener and then dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class Orderkongpao extends BaseCustomDialog {
    private static final String KEY_INPUT_TEXT = "key_input_text";
/**
 * Set this through setOnButtonClickListener before the user can tap a button, because both click
 * handlers call it directly.
 */
private OnDialogButtonClickListener buttonClickListner;
    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }
    private CharSequence mInputText;
    private View view;
    private TextView tv_quxiao;
    private TextView tv_queding;
    private TextView tv_neirong;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the dialog was built without the Builder, so mInputText stays
        // null and the body shows no text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInputText = bundle.getCharSequence(KEY_INPUT_TEXT);
        }
    }
    @Override
    protected void bindViews(View view) {

        tv_quxiao=findView(R.id.tv_quxiao);
        tv_queding=findView(R.id.tv_queding);
        this.view=findView(R.id.view);
        tv_neirong=findView(R.id.tv_neirong);
    }
    @Override
    protected void setViews() {
            // Relies on bindViews having run first so that the view fields are filled.
            tv_neirong.setText(mInputText);
        tv_quxiao.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        tv_queding.setOnClickListener(v -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_kongpaoshenqing;
    }




    public static class Builder extends BaseEasyDialog.Builder<Builder> {

        private Bundle bundle;
        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Stores the text under the same key that onCreate reads, so calling it again replaces the
         * earlier text.
         */
        public Builder setInputText(CharSequence text) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            return this;
        }


        @Override
        protected Orderkongpao createDialog() {
            Orderkongpao dialog = new Orderkongpao();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
    public interface OnDialogButtonClickListener {
        void cancelButtonClick();
        void okButtonClick();
    }
}
