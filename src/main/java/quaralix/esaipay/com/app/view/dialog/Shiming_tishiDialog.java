/*
 * Shows a configurable prompt that cannot be cancelled, with a title, two content lines and one or
 * two buttons, built through its Builder. setInputText stores seven texts in a Bundle, and
 * createDialog attaches that Bundle as the arguments. onCreate reads them back, bindViews finds
 * the views and setViews applies them. Empty texts hide their rows, and two of the texts act as
 * switches rather than as text shown to the user. Button taps go to an
 * OnDialogButtonClickListener, and the dialog then dismisses itself.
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

public class Shiming_tishiDialog extends BaseCustomDialog {
    private OnDialogButtonClickListener buttonClickListner;
    private TextView tv_biaoti, tv_neirong, tv_neirong2,tv_anniu,tv_anniu2;
    private View view;

    private static final String key_biaoti = "key_biaoti";
    private static final String key_neirong = "key_neirong";
    private static final String key_neirong2 = "key_neirong2";
    private static final String key_tv_anniu = "key_tv_anniu";
    private static final String key_tv_anniu2 = "key_tv_anniu2";
    /**
     * dangeanniu and youbiananniuyangse are compared against fixed literals in setViews and are
     * never displayed.
     */
    private static final String key_dangeanniu = "key_dangeanniu";
    private static final String key_youbiananniuyangse = "key_youbiananniuyangse";
    private CharSequence biaoti, neirong,neirong2,anniu,anniu2,dangeanniu,youbiananniuyangse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            biaoti = bundle.getCharSequence(key_biaoti);
            neirong = bundle.getCharSequence(key_neirong);
            neirong2 = bundle.getCharSequence(key_neirong2);
            anniu = bundle.getCharSequence(key_tv_anniu);
            anniu2 = bundle.getCharSequence(key_tv_anniu2);
            dangeanniu = bundle.getCharSequence(key_dangeanniu);
            youbiananniuyangse= bundle.getCharSequence(key_youbiananniuyangse);
        }
        // The dialog cannot be cancelled, so one of its buttons must close it.
        setCancelable(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shiming_tishi;
    }

    public void setOnButtonClickListener(OnDialogButtonClickListener onButtonClickListener) {
        buttonClickListner = onButtonClickListener;
    }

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
        // 标题
        if (StringUtils.isEmpty(biaoti)){
            tv_biaoti.setVisibility(View.GONE);
        }else{
            tv_biaoti.setVisibility(View.VISIBLE);
            tv_biaoti.setText(biaoti);
        }
        // Only the exact text "单个" selects single-button mode, which hides the divider view and
        // the left button tv_anniu so tv_anniu2 stands alone. Any other value, including null,
        // shows both buttons.
        if (StringUtils.equals(dangeanniu, "单个")) {
            view.setVisibility(View.GONE);
            tv_anniu.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
            tv_anniu.setVisibility(View.VISIBLE);
        }
        //内容
        if (StringUtils.isEmpty(neirong)){
            tv_neirong.setVisibility(View.GONE);
        }else{
            tv_neirong.setVisibility(View.VISIBLE);
            tv_neirong.setText(neirong);
        }
        // The second content line is hidden when empty. When shown it can also act as a link, as
        // the click handler below decides.
        if (StringUtils.isEmpty(neirong2)){
            tv_neirong2.setVisibility(View.GONE);
        }else{
            tv_neirong2.setVisibility(View.VISIBLE);
            tv_neirong2.setText(neirong2);
        }
        // Only "红色" turns the right button red; any other value keeps the colour from the layout.
        if (StringUtils.equals(youbiananniuyangse, "红色")) {
            tv_anniu2.setTextColor(getResources().getColor(R.color.colorRed));
        }
        // Labels are set even when a button is hidden; a null label leaves the button with empty
        // text.
        tv_anniu.setText(anniu);

        tv_anniu2.setText(anniu2);

        // The listener must be set before the dialog is shown, because each handler calls it
        // without checking. It runs before dismiss.
        tv_anniu.setOnClickListener(v -> {
            buttonClickListner.anniuButtonClick();
            dismiss();
        });
        tv_anniu2.setOnClickListener(v -> {
            buttonClickListner.anniu2ButtonClick();
            dismiss();
        });
        // The second content line calls neirong2ButtonClick and dismisses only when its text
        // equals this exact literal. With any other text, tapping it does nothing.
        tv_neirong2.setOnClickListener(v -> {
            if(StringUtils.equals("未满18周岁或超过60周岁点这里>",neirong2)){
                buttonClickListner.neirong2ButtonClick();
                dismiss();
            }
        });
    }

    public interface OnDialogButtonClickListener {
        void anniuButtonClick();

        void anniu2ButtonClick();

        void neirong2ButtonClick();
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Pass null for dangeanniu and youbiananniuyangse to keep both buttons and the default
         * colour.
         */
        public Builder setInputText(CharSequence biaoti, CharSequence neirong, CharSequence neirong2,CharSequence anniu,CharSequence anniu2, CharSequence dangeanniu, CharSequence youbiananniuyangse) {
            bundle.putCharSequence(key_biaoti, biaoti);
            bundle.putCharSequence(key_neirong, neirong);
            bundle.putCharSequence(key_neirong2, neirong2);
            bundle.putCharSequence(key_tv_anniu, anniu);
            bundle.putCharSequence(key_tv_anniu2, anniu2);
            bundle.putCharSequence(key_dangeanniu, dangeanniu);
            bundle.putCharSequence(key_youbiananniuyangse, youbiananniuyangse);
            return this;
        }

        @Override
        protected Shiming_tishiDialog createDialog() {
            Shiming_tishiDialog dialog = new Shiming_tishiDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
