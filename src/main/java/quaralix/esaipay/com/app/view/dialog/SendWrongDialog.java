/*
 * Lets the user pick one of three fixed reasons from rows that act as a single-choice list, and
 * reports the pick through a listener. Tapping a row marks its icon checked, unchecks the other
 * two and stores that row's reason text in sendWrong. The confirm button passes that text to
 * okButtonClick and the cancel button calls cancelButtonClick; both then dismiss the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class SendWrongDialog extends BaseCustomDialog {
    private OnDialogButtonClickListener buttonClickListner;
    private TextView bt1, bt2;
    private LinearLayout lin1, lin2, lin3;
    private ImageView img1, img2, img3;

    private static final String KEY_INPUT_TEXT = "key_input_text";
    private static final String KEY_INPUT_TEXT2 = "key_input_text2";
    /**
     * Holds the last chosen reason. It stays null until a row is tapped, so okButtonClick receives
     * null if the user confirms without picking.
     */
    private String sendWrong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_send_wrong;
    }

    public void setOnButtonClickListener(
            OnDialogButtonClickListener onButtonClickListener) {
        buttonClickListner = onButtonClickListener;
    }

    @Override
    protected void bindViews(View root) {
        // bt2 is the confirm button and bt1 is the cancel button, which matches how setViews wires
        // them.
        bt2 = findView(R.id.bt_sure);
        bt1 = findView(R.id.bt_cancle);
        lin1 = findView(R.id.lin_juliyuan);
        lin2 = findView(R.id.lin_meizuoguotonglei);
        lin3 = findView(R.id.lin_qita);
        img1 = findView(R.id.img_juliyuan);
        img2 = findView(R.id.img_meizuoguotonglei);
        img3 = findView(R.id.img_qita);


    }

    @Override
    protected void setViews() {
        // Each row handler sets all three icons, so exactly one shows as checked after any tap.
        // Tapping the same row twice leaves both the icons and sendWrong unchanged.
        lin1.setOnClickListener(v -> {
            img1.setImageResource(R.mipmap.checked);
            img2.setImageResource(R.mipmap.nochecked);
            img3.setImageResource(R.mipmap.nochecked);
            sendWrong = "距离远";
        });
        lin2.setOnClickListener(v -> {
            img2.setImageResource(R.mipmap.checked);
            img1.setImageResource(R.mipmap.nochecked);
            img3.setImageResource(R.mipmap.nochecked);
            sendWrong = "没做过";
        });
        lin3.setOnClickListener(v -> {
            img3.setImageResource(R.mipmap.checked);
            img2.setImageResource(R.mipmap.nochecked);
            img1.setImageResource(R.mipmap.nochecked);
            sendWrong = "其他";
        });
        // Both buttons call the listener before dismissing, so setOnButtonClickListener must run
        // before the dialog is shown.
        bt1.setOnClickListener(v -> {
            buttonClickListner.cancelButtonClick();
            dismiss();
        });
        bt2.setOnClickListener(v -> {
            buttonClickListner.okButtonClick(sendWrong);
            dismiss();
        });
    }

    public interface OnDialogButtonClickListener {
        void cancelButtonClick();

        void okButtonClick(String wrongText);
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * Stores the two texts in the Bundle that createDialog attaches as the dialog's arguments.
         */
        public Builder setInputText(CharSequence text, CharSequence text2) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            bundle.putCharSequence(KEY_INPUT_TEXT2, text2);
            return this;
        }

        @Override
        protected SendWrongDialog createDialog() {
            SendWrongDialog dialog = new SendWrongDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
