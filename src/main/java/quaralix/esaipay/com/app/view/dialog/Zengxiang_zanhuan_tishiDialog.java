/*
 * Shows a prompt dialog with an optional title, one or two body texts and up to two buttons.
 * Builder.setInputText packs ten text values into a Bundle, createDialog attaches it as the
 * arguments, and onCreate copies them back into fields. bindViews caches the views, and setViews,
 * which needs both the fields and the views, shows or hides each view and picks colours by
 * comparing option strings against fixed literals. Button clicks go to an
 * OnDialogButtonClickListener set by the caller, after which the dialog dismisses itself.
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

public class Zengxiang_zanhuan_tishiDialog extends BaseCustomDialog {

    /**
     * Argument keys: setInputText writes each value under one of these and onCreate reads it back
     * with the same constant, so both sides must change together.
     */
    private static final String key_biaoti = "key_biaoti";
    private static final String key_neirong = "key_neirong";
    private static final String key_neirong_hongse = "key_neirong_hongse";
    private static final String key_neirong_fangshi = "key_neirong_fangshi";
    private static final String key_neirong2 = "key_neirong2";
    private static final String key_tv_anniu = "key_tv_anniu";
    private static final String key_tv_anniu2 = "key_tv_anniu2";
    private static final String key_dangeanniu = "key_dangeanniu";
    private static final String key_zuobiananniuyangse = "key_zuobiananniuyangse";
    private static final String key_liangbiananniuyanse = "key_liangbiananniuyanse";

    /**
     * Copied from the arguments in onCreate; each stays null when there are no arguments or the
     * caller passed null, which setViews treats as empty or as matching no option literal.
     */
    private CharSequence biaoti;
    private CharSequence neirong;
    private CharSequence neirong_hongse;
    private CharSequence neirong_fangshi;
    private CharSequence neirong2;
    private CharSequence anniu;
    private CharSequence anniu2;
    private CharSequence dangeanniu;
    private CharSequence zuobiananniuyangse;
    private CharSequence liangbiananniuyanse;

    private TextView tv_biaoti, tv_neirong, tv_neirong2, tv_anniu,tv_anniu2;
    private View view;

    public static class Builder extends BaseEasyDialog.Builder<Zengxiang_zanhuan_tishiDialog.Builder> {

        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * All ten values are stored even when null, so a second call replaces every value from the
         * first. The last three, and neirongHongse with neirongFangshi, act as switches that
         * setViews compares to fixed strings rather than text shown on screen.
         */
        public Builder setInputText(CharSequence biaoti, CharSequence neirong,
                                    CharSequence neirongHongse, CharSequence neirongFangshi,
                                    CharSequence neirong2, CharSequence anniu, CharSequence anniu2,
                                    CharSequence dangeanniu,CharSequence zuobiananniuyangse,
                                    CharSequence liangbiananniuyanse) {
            bundle.putCharSequence(key_biaoti, biaoti);
            bundle.putCharSequence(key_neirong, neirong);
            bundle.putCharSequence(key_neirong_hongse, neirongHongse);
            bundle.putCharSequence(key_neirong_fangshi, neirongFangshi);
            bundle.putCharSequence(key_neirong2, neirong2);
            bundle.putCharSequence(key_tv_anniu, anniu);
            bundle.putCharSequence(key_tv_anniu2, anniu2);
            bundle.putCharSequence(key_dangeanniu, dangeanniu);
            bundle.putCharSequence(key_zuobiananniuyangse, zuobiananniuyangse);
            bundle.putCharSequence(key_liangbiananniuyanse, liangbiananniuyanse);
            return this;
        }

        @Override
        protected Zengxiang_zanhuan_tishiDialog createDialog() {
            // The values reach the dialog only through these arguments, which onCreate unpacks.
            Zengxiang_zanhuan_tishiDialog dialog = new Zengxiang_zanhuan_tishiDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            biaoti = bundle.getCharSequence(key_biaoti);
            neirong = bundle.getCharSequence(key_neirong);
            neirong_hongse = bundle.getCharSequence(key_neirong_hongse);
            neirong_fangshi = bundle.getCharSequence(key_neirong_fangshi);
            neirong2 = bundle.getCharSequence(key_neirong2);
            anniu = bundle.getCharSequence(key_tv_anniu);
            anniu2 = bundle.getCharSequence(key_tv_anniu2);
            dangeanniu = bundle.getCharSequence(key_dangeanniu);
            zuobiananniuyangse = bundle.getCharSequence(key_zuobiananniuyangse);
            liangbiananniuyanse = bundle.getCharSequence(key_liangbiananniuyanse);
        }
        // Back presses and outside touches will not close the dialog; the button handlers dismiss
        // it.
        setCancelable(false);
    }

    //点击事件监听
    public interface OnDialogButtonClickListener {
        void anniuButtonClick();

        void anniu2ButtonClick();
    }

    /**
     * Kept only on this instance, not in the arguments; both button handlers call it before
     * dismissing.
     */
    private OnDialogButtonClickListener buttonClickListner;

    //设置点击事件监听
    public void setOnButtonClickListener(OnDialogButtonClickListener buttonClickListner) {
        this.buttonClickListner = buttonClickListner;
    }

    @Override
    protected void bindViews(final View rootView) {
        tv_biaoti = (TextView) findView(R.id.tv_biaoti);
        tv_neirong = (TextView) findView(R.id.tv_neirong);
        tv_neirong2 = (TextView) findView(R.id.tv_neirong2);
        tv_anniu = (TextView) findView(R.id.tv_anniu);
        tv_anniu2 = (TextView) findView(R.id.tv_anniu2);
        view = findView(R.id.view);
    }

    @Override
    protected void setViews() {

        //标题不为null就有，并显示赋值，没就不显示
        if (StringUtils.isEmpty(biaoti)) {
            tv_biaoti.setVisibility(View.GONE);
        } else {
            tv_biaoti.setVisibility(View.VISIBLE);
            tv_biaoti.setText(biaoti);
        }

        // Only the exact value "单个" hides tv_anniu and the extra view, leaving tv_anniu2 as the
        // sole button; any other value, null included, shows both.
        if(StringUtils.equals(dangeanniu,"单个")){
            view.setVisibility(View.GONE);
            tv_anniu.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
            tv_anniu.setVisibility(View.VISIBLE);
        }

        // These overrides run in order: "灰色" colours only tv_anniu with R.color.second, then "蓝色"
        // colours both buttons colorBlue, so passing both leaves tv_anniu blue. No match keeps the
        // layout's colours.
        if(StringUtils.equals(zuobiananniuyangse,"灰色")){
            tv_anniu.setTextColor(getResources().getColor(R.color.second));
        }

        if(StringUtils.equals(liangbiananniuyanse,"蓝色")){
            tv_anniu.setTextColor(getResources().getColor(R.color.colorBlue));
            tv_anniu2.setTextColor(getResources().getColor(R.color.colorBlue));
        }

        //内容可能有红
        if (StringUtils.equals("红色", neirong_hongse)) {
            if (StringUtils.equals("增项", neirong_fangshi)) {
                SpanUtils
                        .with(tv_neirong)
                        .append("请联系业主预约")
                        .append("确定上门服务时间后")
                        .setForegroundColor(getResources().getColor(R.color.colorRed))
                        .append("才能申请增项补款")
                        .create();
            } else {
                SpanUtils
                        .with(tv_neirong)
                        .append("请联系业主预约，并")
                        .append("登记预约结果之后，")
                        .setForegroundColor(getResources().getColor(R.color.colorRed))
                        .append("才能设置暂缓施工")
                        .create();
            }
        } else {
            if (StringUtils.isEmpty(neirong)) {
                tv_neirong.setVisibility(View.GONE);
            } else {
                tv_neirong.setVisibility(View.VISIBLE);
                tv_neirong.setText(neirong);
            }


        }


        //正文2不为null就有，并显示赋值，没就不显示
        if (StringUtils.isEmpty(neirong2)) {
            tv_neirong2.setVisibility(View.GONE);
        } else {
            tv_neirong2.setVisibility(View.VISIBLE);
            tv_neirong2.setText(neirong2);
        }

        //按钮是必有的
        tv_anniu.setText(anniu);


        //按钮是必有的
        tv_anniu2.setText(anniu2);


        // The listener is called first and the dialog dismissed afterwards, so the callback runs
        // while the dialog is still showing.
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
        return R.layout.dialog_zengxiang_zanhuantishi;
    }
}
