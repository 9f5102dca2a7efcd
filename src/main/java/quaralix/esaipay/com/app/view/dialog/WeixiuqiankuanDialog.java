/*
 * Shows a notice built from three text values. The first value is highlighted inside a fixed
 * sentence, the second decides whether the close icon shows, and the third picks which ending the
 * sentence gets. Builder.setInputText stores the values in a Bundle, createDialog attaches it,
 * onCreate copies the values into fields, and setViews applies them to the views that bindViews
 * looked up. Two text views report to an optional listener before dismissing, and the close icon
 * only dismisses.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class WeixiuqiankuanDialog extends BaseCustomDialog {

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    private static final String KEY_INPUT_TEXT3 = "key_input_text3";
    /**
     * mInputText is the highlighted segment, mInputText2 switches the close icon, and mInputText3
     * chooses the sentence ending.
     */
    private CharSequence mInputText, mInputText2, mInputText3;
    private TextView tv_chakanxiangqing, text, tv_lijizhifgu;
    private ImageView img_quxiao;

    private OnDialogButtonClickListener buttonClickListner;

    public WeixiuqiankuanDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInputText = bundle.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = bundle.getCharSequence(KEY_INPUT_TEXT2);
            mInputText3 = bundle.getCharSequence(KEY_INPUT_TEXT3);

        }
    }

    @Override
    protected void bindViews(View root) {
        tv_chakanxiangqing = findView(R.id.tv_chakanxiangqing);
        // The field img_quxiao holds the view with id img_guanbi. setViews sets that view's
        // visibility and its click handler.
        img_quxiao = findView(R.id.img_guanbi);
        tv_lijizhifgu = findView(R.id.tv_lijizhifgu);
        text = findView(R.id.text);

    }

    @Override
    protected void setViews() {
        // When the first value is null, text is not touched and keeps whatever content the layout
        // gives it.
        if (mInputText != null) {

            // StringUtils.equals is null-safe, so a null third value goes to the else branch. Only
            // an exact match of 接单 selects this branch. The two sentences differ only in their
            // last two characters.
            if (StringUtils.equals("接单", mInputText3)) {
                // setForegroundColor colours the segment appended just before it, so only
                // mInputText turns colorBlue. create then applies the spanned result to text.
                SpanUtils.with(text)
                        .append("因售后订单")
                        .append(mInputText)
                        .setForegroundColor(getResources().getColor(R.color.colorBlue))
                        .append("超时不处理或拒绝告后，您需支付重新安排师傅时产生的费用才能接单")
                        .create();
            } else {
                SpanUtils.with(text)
                        .append("因售后订单")
                        .append(mInputText)
                        .setForegroundColor(getResources().getColor(R.color.colorBlue))
                        .append("超时不处理或拒绝告后，您需支付重新安排师傅时产生的费用才能提现")
                        .create();

            }
        }

        // Only the exact value 不显示 hides the icon. Null or any other value shows it. VISIBLE is
        // set explicitly, so the layout's starting visibility does not decide.
        if (StringUtils.equals(mInputText2, "不显示")) {
            img_quxiao.setVisibility(View.GONE);
        } else {
            img_quxiao.setVisibility(View.VISIBLE);
        }

        // The listener is read at tap time and skipped when it is not set; the dialog is still
        // dismissed. This view reports cancelButtonClick and tv_lijizhifgu reports
        // okButtonClick.
        tv_chakanxiangqing.setOnClickListener(view -> {
            if (buttonClickListner != null) {
                buttonClickListner.cancelButtonClick();
            }
            WeixiuqiankuanDialog.this.dismiss();
        });
        tv_lijizhifgu.setOnClickListener(view -> {
            if (buttonClickListner != null) {
                buttonClickListner.okButtonClick();
            }
            WeixiuqiankuanDialog.this.dismiss();
        });
        img_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeixiuqiankuanDialog.this.dismiss();

            }
        });


    }

    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.weixiuqiankuan_dialog_app;
    }


    public static class Builder extends BaseEasyDialog.Builder<WeixiuqiankuanDialog.Builder> {
        private Bundle mBundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * The arguments map by position to the three keys, and onCreate reads them back.
         */
        public WeixiuqiankuanDialog.Builder setInputText(CharSequence inputText, CharSequence inputText2, CharSequence inputText3) {
            mBundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            mBundle.putCharSequence(KEY_INPUT_TEXT2, inputText2);
            mBundle.putCharSequence(KEY_INPUT_TEXT3, inputText3);
            return this;
        }

        @Override
        protected WeixiuqiankuanDialog createDialog() {
            WeixiuqiankuanDialog inputDialog = new WeixiuqiankuanDialog();
            inputDialog.setArguments(mBundle);
            return inputDialog;
        }

    }

}
