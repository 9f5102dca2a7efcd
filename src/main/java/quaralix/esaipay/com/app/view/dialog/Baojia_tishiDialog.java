/*
 * Shows a prompt dialog that cannot be cancelled, with an optional title, one or two body lines
 * and one or two buttons, all driven by text values. The nested Builder packs eight values into a
 * Bundle that becomes the dialog's arguments. onCreate copies them into fields, bindViews looks up
 * the views, and setViews sets visibility, text, colour and click handling from those fields. Both
 * buttons call the listener set through setOnButtonClickListener and then dismiss, so that
 * listener has to be in place before either button is tapped.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class Baojia_tishiDialog extends BaseCustomDialog {


    /**
     * Bundle keys shared by Builder.setInputText, which writes them, and onCreate, which reads
     * them. Renaming a key on one side only would leave the matching field null.
     */
    private static final String key_biaoti = "key_biaoti";
    private static final String key_neirong = "key_neirong";
    private static final String key_tv_anniu = "key_tv_anniu";
    private static final String key_tv_anniu2 = "key_tv_anniu2";
    private static final String key_dangeanniu = "key_dangeanniu";
    private static final String key_youbiananniuyangse = "key_youbiananniuyangse";
    private static final String key_jiner = "key_jiner";
    private static final String key_neirong2 = "key_neirong2";
    private CharSequence biaoti;
    private CharSequence neirong;
    private CharSequence anniu;
    private CharSequence anniu2;
    private CharSequence dangeanniu;
    private CharSequence youbiananniuyangse;
    private CharSequence jiner;
    private CharSequence neirong2;

    private OnDialogButtonClickListener buttonClickListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every field stays null, which setViews treats as empty: the title and
        // both body lines are hidden, and two buttons are shown with blank labels.
        if (bundle != null) {
            biaoti = bundle.getCharSequence(key_biaoti);
            neirong = bundle.getCharSequence(key_neirong);
            neirong2 = bundle.getCharSequence(key_neirong2);
            anniu = bundle.getCharSequence(key_tv_anniu);
            anniu2 = bundle.getCharSequence(key_tv_anniu2);
            dangeanniu = bundle.getCharSequence(key_dangeanniu);
            youbiananniuyangse = bundle.getCharSequence(key_youbiananniuyangse);
            jiner = bundle.getCharSequence(key_jiner);
        }
        // Back presses and outside taps do not close the dialog; the dismiss calls in the button
        // handlers do.
        setCancelable(false);
    }

    /**
     * 设置点击事件
     */
    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }

    private TextView tv_biaoti;
    private TextView tv_neirong;
    private TextView tv_neirong2;
    private TextView tv_anniu;
    private TextView tv_anniu2;
    /**
     * Hidden together with tv_anniu in single-button mode.
     */
    private View view;

    @Override
    protected void bindViews(View root) {
        tv_biaoti = findView(R.id.tv_biaoti);
        tv_neirong = findView(R.id.tv_neirong);
        tv_neirong2 = findView(R.id.tv_neirong2);
        tv_anniu = findView(R.id.tv_anniu);
        tv_anniu2 = findView(R.id.tv_anniu2);
        view = findView(R.id.view);
    }

    @Override
    protected void setViews() {
        if (StringUtils.isEmpty(biaoti)) {
            tv_biaoti.setVisibility(View.GONE);
        } else {
            tv_biaoti.setVisibility(View.VISIBLE);
            tv_biaoti.setText(biaoti);
        }
        // Only an exact match with this literal hides tv_anniu and view, leaving tv_anniu2 as the
        // sole button; a null value keeps both buttons.
        if (StringUtils.equals(dangeanniu, "单个")) {
            view.setVisibility(View.GONE);
            tv_anniu.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            tv_anniu.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(neirong)) {
            tv_neirong.setVisibility(View.GONE);
        } else {
            tv_neirong.setVisibility(View.VISIBLE);
            // When jiner is non-empty, neirong only decides visibility and its text is not shown.
            // The line is rebuilt as a fixed prefix, then jiner in colorUpAcc, then a fixed
            // suffix; for example, jiner "500" puts a coloured 500 between the two fixed parts.
            if (StringUtils.isEmpty(jiner)) {
                tv_neirong.setText(neirong);
            }else {
                SpanUtils.with(tv_neirong)
                        .append("报价金额")
                        .append(jiner).setForegroundColor(getResources().getColor(R.color.colorUpAcc))
                        .append("元")
                        .create();

            }
        }
        if (StringUtils.isEmpty(neirong2)) {
            tv_neirong2.setVisibility(View.GONE);
        } else {
            tv_neirong2.setVisibility(View.VISIBLE);
            tv_neirong2.setText(neirong2);
        }
        // tv_anniu2 turns colorRed only for this exact literal; otherwise it keeps the layout's
        // colour.
        if (StringUtils.equals(youbiananniuyangse, "红色")) {
            tv_anniu2.setTextColor(getResources().getColor(R.color.colorRed));
        }

        tv_anniu.setText(anniu);
        tv_anniu2.setText(anniu2);
        // For either button the listener is notified first and the dialog is dismissed afterwards.
        tv_anniu.setOnClickListener(v -> {
            buttonClickListner.anniuButtonClick();
            dismiss();
        });
        tv_anniu2.setOnClickListener(v -> {
            buttonClickListner.anniu2ButtonClick();
            dismiss();
        });

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_baojia_tishi;
    }

    /**
     * 自定义按钮的点击事件
     */
    public interface OnDialogButtonClickListener {
        void anniuButtonClick();

        void anniu2ButtonClick();
    }

    public static class Builder extends BaseEasyDialog.Builder<Baojia_tishiDialog.Builder> {

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }


        /**
         * Each argument fills one key. A null value hides the title or a body line, blanks a
         * button label, keeps two buttons, keeps the default right-button colour, or shows neirong
         * unformatted, depending on its slot.
         */
        public Baojia_tishiDialog.Builder setInputText(CharSequence biaoti,CharSequence neirong,CharSequence neirong2,CharSequence anniu,CharSequence anniu2,CharSequence dangeanniu,
        CharSequence youbiananniuyangse,CharSequence jiner) {
            bundle.putCharSequence(key_biaoti, biaoti);
            bundle.putCharSequence(key_neirong, neirong);
            bundle.putCharSequence(key_neirong2, neirong2);
            bundle.putCharSequence(key_tv_anniu, anniu);
            bundle.putCharSequence(key_tv_anniu2, anniu2);
            bundle.putCharSequence(key_dangeanniu, dangeanniu);
            bundle.putCharSequence(key_youbiananniuyangse, youbiananniuyangse);
            bundle.putCharSequence(key_jiner, jiner);
            return this;
        }


        @Override
        protected Baojia_tishiDialog createDialog() {
            // The arguments are attached at creation so onCreate can read them through
            // getArguments.
            Baojia_tishiDialog dialog = new Baojia_tishiDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
