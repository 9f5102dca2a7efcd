/*
 * Shows three texts and three buttons, built through its Builder. setInputText stores the texts in
 * a Bundle, and createDialog attaches that Bundle as the dialog's arguments. onCreate reads the
 * texts back into fields, bindViews finds the views, and setViews fills them and wires the clicks.
 * The two action buttons report to an OnDialogButtonClickListener and then dismiss the dialog; the
 * third button only dismisses it.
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

public class SangjiashexiaoshouhouDialog extends BaseCustomDialog {
    private OnDialogButtonClickListener buttonClickListner;
    private TextView tv_shenqingkongpaofei, tv_bushenqingkongpaofei, tv_chexiaoliyou, tv_chexiaoshouming, tv_kongpaofei, tv_quxiao;
    /**
     * These Bundle keys are shared by Builder.setInputText and onCreate; changing a key on only
     * one side leaves the matching field null.
     */
    private static final String key_chexiaoliyou = "key_chexiaoliyou";
    private static final String key_chexiaoshouming = "key_chexiaoshouming";
    private static final String key_kongpaofei = "key_kongpaofei";
    private CharSequence chexiaoliyou, chexiaoshouming, kongpaofei;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the dialog is created outside the Builder, all three
        // texts stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chexiaoliyou = bundle.getCharSequence(key_chexiaoliyou);
            chexiaoshouming = bundle.getCharSequence(key_chexiaoshouming);
            kongpaofei = bundle.getCharSequence(key_kongpaofei);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sangjiacexiaoshouhou;
    }

    public void setOnButtonClickListener(OnDialogButtonClickListener onButtonClickListener) {
        buttonClickListner = onButtonClickListener;
    }

    @Override
    protected void bindViews(View root) {
        tv_shenqingkongpaofei = findView(R.id.tv_shenqingkongpaofei);
        tv_bushenqingkongpaofei = findView(R.id.tv_bushenqingkongpaofei);
        tv_chexiaoliyou = findView(R.id.tv_chexiaoliyou);
        tv_chexiaoshouming = findView(R.id.tv_chexiaoshouming);
        tv_kongpaofei = findView(R.id.tv_kongpaofei);
        tv_quxiao = findView(R.id.tv_quxiao);

    }

    @Override
    protected void setViews() {
        tv_chexiaoliyou.setText(chexiaoliyou);
        // An empty or null second text shows the placeholder "无" instead of a blank line; the
        // first and third texts are set exactly as given.
        if (StringUtils.isEmpty(chexiaoshouming)) {
            tv_chexiaoshouming.setText("无");
        } else {
            tv_chexiaoshouming.setText(chexiaoshouming);
        }
        tv_kongpaofei.setText(kongpaofei);
        // setOnButtonClickListener must have been called before these buttons are tapped, because
        // each handler calls the listener directly. The listener runs before dismiss.
        tv_shenqingkongpaofei.setOnClickListener(v -> {
            buttonClickListner.shenqingkongpaofeiButtonClick();
            dismiss();
        });
        tv_bushenqingkongpaofei.setOnClickListener(v -> {
            buttonClickListner.bushenqingkongpaofeiButtonClick();
            dismiss();
        });
        tv_quxiao.setOnClickListener(v -> dismiss());
    }

    /**
     * Reports which of the two action buttons was tapped; the third button is not reported.
     */
    public interface OnDialogButtonClickListener {
        void shenqingkongpaofeiButtonClick();

        void bushenqingkongpaofeiButtonClick();
    }


    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }


        /**
         * Any of the three may be null. onCreate then reads null, and setViews shows empty text,
         * or the placeholder for the second text.
         */
        public Builder setInputText(CharSequence chexiaoliyou, CharSequence chexiaoshouming, CharSequence kongpaofei) {
            bundle.putCharSequence(key_chexiaoliyou, chexiaoliyou);
            bundle.putCharSequence(key_chexiaoshouming, chexiaoshouming);
            bundle.putCharSequence(key_kongpaofei, kongpaofei);
            return this;
        }


        @Override
        protected SangjiashexiaoshouhouDialog createDialog() {
            SangjiashexiaoshouhouDialog dialog = new SangjiashexiaoshouhouDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

}
