/*
 * Shows a confirmation dialog filled from five text values. Builder.setInputText stores them in a
 * Bundle, createDialog attaches that Bundle as the new dialog's arguments, onCreate copies them
 * into fields, and setViews writes them into the views that bindViews looked up. Three values
 * appear as amounts with a ￥ prefix, one appears as plain text, and one falls back to 无 when
 * empty. Both buttons notify the listener and then dismiss the dialog, while a third view only
 * dismisses it.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class TuikuanDialog extends BaseCustomDialog {

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    private static final String KEY_INPUT_TEXT3 = "key_input_text3";
    private static final String KEY_INPUT_TEXT4 = "key_input_text4";
    private static final String KEY_INPUT_TEXT5 = "key_input_text5";
    /**
     * Each field is filled only in onCreate. It stays null when the dialog has no arguments or
     * when its key was never put.
     */
    private CharSequence mInputText, mInputText2, mInputText3, mInputText4, mInputText5;
    private OnDialogButtonClickListener buttonClickListner;
    private TextView bt1, bt2, textView2, textView3, textView4, textView5, textView6, textView;

    public TuikuanDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInputText = bundle.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = bundle.getCharSequence(KEY_INPUT_TEXT2);
            mInputText3 = bundle.getCharSequence(KEY_INPUT_TEXT3);
            mInputText4 = bundle.getCharSequence(KEY_INPUT_TEXT4);
            mInputText5 = bundle.getCharSequence(KEY_INPUT_TEXT5);
        }
    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();
    }

    @Override
    protected void bindViews(View root) {
        bt1 = findView(R.id.btcan);
        bt2 = findView(R.id.btsure);
        textView2 = findView(R.id.tv_liyou);  // 理由
        textView3 = findView(R.id.tv_shuoming);//退款说明
        textView4 = findView(R.id.tv_quxiao);
        textView5 = findView(R.id.tv_yingdegongqian);
        textView6 = findView(R.id.tv_jiedanjiner);
        textView = findView(R.id.tv_tuikuanjiner);

    }

    @Override
    protected void setViews() {


        // Value order does not follow view order. The fifth value goes to tv_tuikuanjiner, the
        // fourth to tv_yingdegongqian and the first to tv_jiedanjiner, so callers must pass
        // setInputText arguments in that order.
        textView.setText("￥" + mInputText5);

        textView5.setText("￥" + mInputText4);

        textView6.setText("￥" + mInputText);


        textView2.setText(mInputText2);


        // StringUtils.isEmpty is true for both null and zero-length text, so a missing value shows
        // 无 instead of a blank.
        if (StringUtils.isEmpty(mInputText3)) {
            textView3.setText("无");
        } else {
            textView3.setText(mInputText3);

        }
        // Both buttons call the listener without a null check, so setOnButtonClickListener must be
        // called before either can be tapped. The callback runs before dismiss.
        bt1.setOnClickListener(view -> {
            buttonClickListner.cancelButtonClick();
            TuikuanDialog.this.dismiss();
        });
        bt2.setOnClickListener(view -> {
            buttonClickListner.okButtonClick();
            TuikuanDialog.this.dismiss();
        });

        // tv_quxiao closes the dialog without calling either listener method.
        textView4.setOnClickListener(view -> TuikuanDialog.this.dismiss());


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_tuikuan;
    }


    public static class Builder extends BaseEasyDialog.Builder<TuikuanDialog.Builder> {
        private Bundle mBundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * The arguments map by position to keys one through five. Calling this again overwrites
         * all five entries.
         */
        public TuikuanDialog.Builder setInputText(CharSequence inputText, CharSequence inputText2, CharSequence inputText3, CharSequence inputText4, CharSequence inputText5) {
            mBundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            mBundle.putCharSequence(KEY_INPUT_TEXT2, inputText2);
            mBundle.putCharSequence(KEY_INPUT_TEXT3, inputText3);
            mBundle.putCharSequence(KEY_INPUT_TEXT4, inputText4);
            mBundle.putCharSequence(KEY_INPUT_TEXT5, inputText5);
            return this;
        }

        @Override
        protected TuikuanDialog createDialog() {
            // The values travel as fragment arguments, not constructor parameters, so onCreate can
            // read them again when the framework recreates the dialog.
            TuikuanDialog inputDialog = new TuikuanDialog();
            inputDialog.setArguments(mBundle);
            return inputDialog;
        }

    }

}
