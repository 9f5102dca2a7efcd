/*
 * Shows a non-cancelable prompt with a title, two content lines and up to two text buttons, all
 * set by eight CharSequence arguments. The Builder puts these into a Bundle under the key
 * constants, and createDialog attaches that Bundle as the fragment arguments. onCreate copies them
 * into fields, bindViews looks up the views, and setViews applies the text, visibility and
 * colours. Tapping either button notifies the listener and then dismisses the dialog.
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

public class ShouhouweixiutishiDialog extends BaseCustomDialog {
    private TextView tv_biaoti;
    private TextView tv_neirong;
    private TextView tv_anniu;
    private TextView tv_neirong2;
    private View view;
    private TextView tv_anniu2;

    /**
     * The Builder writes these keys and onCreate reads them back, so changing a key on only one
     * side leaves the matching field null.
     */
    private static final String key_biaoti = "key_biaoti";
    private static final String key_neirong = "key_neirong";
    private static final String key_neirong2= "key_neirong2";
    private static final String key_tv_anniu= "key_tv_anniu";
    private static final String key_tv_anniu2= "key_tv_anniu2";
    private static final String key_dangeanniu= "key_dangeanniu";
    private static final String key_zuobiananniuyangse= "key_zuobiananniuyangse";
    private static final String key_liangbiananniuyanse= "key_liangbiananniuyanse";

    private CharSequence biaoti;
    private CharSequence neirong;
    private CharSequence neirong2;
    private CharSequence anniu;
    private CharSequence anniu2;
    private CharSequence dangeanniu;
    private CharSequence zuobiananniuyangse;
    private CharSequence liangbiananniuyanse;

    /**
     * Must be set before either button is tapped, because both click handlers call it without a
     * null check.
     */
    private OnDialogButtonClickListener buttonClickListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, every field stays null: the title is hidden, both buttons are
        // shown, no colour changes and the texts are empty.
        Bundle args = getArguments();
        if (args != null) {
            biaoti  = args.getCharSequence(key_biaoti);
            neirong = args.getCharSequence(key_neirong);
            neirong2 = args.getCharSequence(key_neirong2);
            anniu = args.getCharSequence(key_tv_anniu);
            anniu2= args.getCharSequence(key_tv_anniu2);
            dangeanniu= args.getCharSequence(key_dangeanniu);
            zuobiananniuyangse= args.getCharSequence(key_zuobiananniuyangse);
            liangbiananniuyanse= args.getCharSequence(key_liangbiananniuyanse);
        }
        // Blocks closing by the back key or by an outside touch, so only a button tap closes the
        // dialog.
        setCancelable(false);
    }

    public void setOnButtonClickListener(OnDialogButtonClickListener buttonClickListner) {
        this.buttonClickListner = buttonClickListner;
    }

    @Override
    protected void bindViews(View view) {
        tv_biaoti = (TextView) findView(R.id.tv_biaoti);
        tv_neirong = (TextView) findView(R.id.tv_neirong);
        tv_neirong2=(TextView) findView(R.id.tv_neirong2);
        tv_anniu = (TextView) findView(R.id.tv_anniu);
        tv_anniu2=(TextView)findView(R.id.tv_anniu2);
        this.view=findView(R.id.view);
    }

    @Override
    protected void setViews() {
        // StringUtils.isEmpty is true for null or zero length, and GONE removes the title row
        // without leaving a blank gap.
        if (StringUtils.isEmpty(biaoti)) {
            tv_biaoti.setVisibility(View.GONE);
        } else {
            tv_biaoti.setVisibility(View.VISIBLE);
            tv_biaoti.setText(biaoti);
        }
        // Only an exact match with "单个" hides the separator view and tv_anniu, leaving tv_anniu2
        // as the only button; null or any other value shows both.
        if(StringUtils.equals(dangeanniu,"单个")){
            view.setVisibility(View.GONE);
            tv_anniu.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
            tv_anniu.setVisibility(View.VISIBLE);
        }

        // These two checks run in order. When zuobiananniuyangse is "灰色" and liangbiananniuyanse
        // is "蓝色", tv_anniu ends up blue because the second setTextColor overwrites the first. If
        // neither matches, the layout colours stay.
        if(StringUtils.equals(zuobiananniuyangse,"灰色")){
            tv_anniu.setTextColor(getResources().getColor(R.color.second));
        }
        if(StringUtils.equals(liangbiananniuyanse,"蓝色")){
            tv_anniu.setTextColor(getResources().getColor(R.color.colorBlue));
            tv_anniu2.setTextColor(getResources().getColor(R.color.colorBlue));
        }
        tv_neirong.setText(neirong);
        tv_neirong2.setText(neirong2);
        tv_anniu.setText(anniu);
        tv_anniu2.setText(anniu2);

        tv_anniu.setOnClickListener(view ->  {
            buttonClickListner.anniuButtonClick();
            dismiss();
        });
        tv_anniu2.setOnClickListener(view ->  {
            buttonClickListner.anniu2ButtonClick();
            dismiss();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shouhouweixiu;
    }

    public interface OnDialogButtonClickListener {

        void anniuButtonClick()   ;
        void anniu2ButtonClick();
    }

    /**
     * Builds its own Bundle, and createDialog hands it to a new dialog, so setInputText must be
     * called before the dialog is built.
     */
    public static class Builder extends BaseEasyDialog.Builder<ShouhouweixiutishiDialog.Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }
        /**
         * Arguments map by position: 1 is the title, 2 and 3 are the content lines, 4 and 5 are
         * the button texts, 6 is the single-button flag, and 7 and 8 are the colour flags. Calling
         * this again overwrites every key.
         */
        public ShouhouweixiutishiDialog.Builder setInputText(CharSequence neirong1,CharSequence neirong2,CharSequence neirong3,CharSequence neirong4,CharSequence neirong5,CharSequence neirong6,CharSequence neirong7,CharSequence neirong8   ) {
            bundle.putCharSequence(key_biaoti, neirong1);
            bundle.putCharSequence(key_neirong, neirong2);
            bundle.putCharSequence(key_neirong2, neirong3);
            bundle.putCharSequence(key_tv_anniu, neirong4);
            bundle.putCharSequence(key_tv_anniu2, neirong5);
            bundle.putCharSequence(key_dangeanniu, neirong6);
            bundle.putCharSequence(key_zuobiananniuyangse, neirong7);
            bundle.putCharSequence(key_liangbiananniuyanse, neirong8);
            return this;
        }

        @Override
        protected ShouhouweixiutishiDialog createDialog() {
            ShouhouweixiutishiDialog dialog = new ShouhouweixiutishiDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
