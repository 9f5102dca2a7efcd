/*
 * Renders a configurable service confirmation dialog from five texts in the arguments bundle: the
 * message, the left and right button labels, a flag whose mere presence hides the left button, and
 * a mode string that sets the hint line, button visibility and colors. setViews applies these in a
 * fixed order, and later blocks override earlier ones, so the mode checks decide the final look.
 * One exact message is rebuilt with SpanUtils so that its second segment turns red. Any other
 * message is shown as given, with LinkMovementMethod enabled. The buttons forward to the listener
 * and then dismiss.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

/**
 * 上门确认服务
 */
public class OrderInstall extends BaseCustomDialog {

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    private static final String KEY_INPUT_TEXT3 = "key_input_text3";
    private static final String KEY_INPUT_TEXT4 = "key_input_text4";
    private static final String KEY_INPUT_TEXT5 = "key_input_text5";
    private TextView textView, textView2;
    private CharSequence mInputText;
    private CharSequence mInputText2;
    private CharSequence mInputText3;
    private CharSequence mInputText4;
    private CharSequence mInputText5;
    /**
     * Divider between the buttons; it is hidden and shown together with bt1.
     */
    private View view;

    private TextView bt1, bt2;
    private OnDialogButtonClickListener buttonClickListner;

    public OrderInstall() {
    }

    public interface OnDialogButtonClickListener {
        void okButtonClick();

        void cancelButtonClick();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            mInputText = arguments.getCharSequence(KEY_INPUT_TEXT);
            mInputText2 = arguments.getCharSequence(KEY_INPUT_TEXT2);
            mInputText3 = arguments.getCharSequence(KEY_INPUT_TEXT3);
            mInputText4 = arguments.getCharSequence(KEY_INPUT_TEXT4);
            mInputText5 = arguments.getCharSequence(KEY_INPUT_TEXT5);
        }

    }


    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_install;
    }

    @Override
    protected void bindViews(View aView) {
        bt2 = (TextView) findView(R.id.sure);
        bt1 = (TextView) findView(R.id.cancle);
        view = findView(R.id.view);

        textView = (TextView) findView(R.id.text);
        textView2 = (TextView) findView(R.id.tv_tishi);
    }

    @Override
    protected void setViews() {
        if (mInputText != null) {
            // Exact match only. The spanned version rebuilds the same sentence from three appended
            // segments, and setForegroundColor colors the segment appended just before it.
            if (StringUtils.equals("完工后，引导业主到商家店铺进行好评，并将业主对商家好评界面拍照、上传，商家审核无误后，即可获得现金奖励。", mInputText)){
                SpanUtils.with(textView)
                        .append("完工后，引导业主到商家店铺进行好评，")
                        .append("并将业主对商家好评界面拍照、上传，")
                        .setForegroundColor(getResources().getColor(R.color.colorRed))
                        .append("商家审核无误后，即可获得现金奖励。")
                        .create();
            }else{
                // Lets any clickable spans inside the supplied text react to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(mInputText);
            }
        }
        if (mInputText2 != null) {
            bt1.setText(mInputText2);
        }
        if (mInputText3 != null) {
            bt2.setText(mInputText3);
        }
        // Only presence counts: any non-null value, even "", hides the left button and the divider
        // and makes the right button black.
        if (mInputText4 != null) {
            bt1.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            bt2.setTextColor(getResources().getColor(R.color.colorblack));
        }
        // Any mode other than "提示" shows the mode string as the hint line and leaves only the
        // right button, which is red unless the mode is "促好评".
        if (!mInputText5.equals("提示")) {
            textView2.setText(mInputText5);
            bt1.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            if (mInputText5.equals("促好评")){
                bt2.setTextColor(getResources().getColor(R.color.colorblack));
            }else{
                bt2.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
        // Runs after the block above and overrides it. For "black", the hint line set above is
        // hidden, the left button and divider come back, and both buttons turn black. For "急单",
        // the red set above becomes text_surface.
        if (mInputText5.equals("black")){
            textView2.setVisibility(View.GONE);
            bt1.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            bt2.setTextColor(getResources().getColor(R.color.colorblack));
            bt1.setTextColor(getResources().getColor(R.color.colorblack));
        }else if (mInputText5.equals("急单")){
            bt2.setTextColor(getResources().getColor(R.color.text_surface));
        }
        // The listener is called without a null check, so it must be registered before the user
        // can tap.
        bt1.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        bt2.setOnClickListener(v -> {
            buttonClickListner.okButtonClick();
            dismiss();
        });

    }

    public static class Builder extends BaseEasyDialog.Builder<OrderInstall.Builder> {

        private Bundle bundle = new Bundle();


        public Builder(Context context) {
            super(context);
        }

        /**
         * Positions map to mInputText through mInputText5. Pass null for any of the first four to
         * keep its layout default. The fifth is compared directly in setViews, so it must be
         * non-null.
         */
        public OrderInstall.Builder setInputText(CharSequence inputText, CharSequence inputText2, CharSequence inputText3,
                                                 CharSequence inputText4, CharSequence inputText5) {
            bundle.putCharSequence(KEY_INPUT_TEXT, inputText);
            bundle.putCharSequence(KEY_INPUT_TEXT2, inputText2);
            bundle.putCharSequence(KEY_INPUT_TEXT3, inputText3);
            bundle.putCharSequence(KEY_INPUT_TEXT4, inputText4);
            bundle.putCharSequence(KEY_INPUT_TEXT5, inputText5);
            return this;
        }

        @Override
        protected OrderInstall createDialog() {
            OrderInstall dialog = new OrderInstall();
            dialog.setArguments(bundle);
            return dialog;
        }

    }
}
