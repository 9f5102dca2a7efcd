/*
 * Shows a dialog whose text counts down for three seconds and then closes itself. The Builder
 * stores the prompt text in an arguments Bundle, and onCreate reads it back. bindViews finds the
 * label, and setViews starts a timer that rewrites the label on each tick. When the timer
 * finishes, it dismisses the dialog and notifies the CountDiss receiver through Router.
 * onDestroyView cancels the timer so no tick or finish callback runs after the view is gone.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.silencedut.router.Router;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.router.CountDiss;

/**
 * 倒计时结束后自动关闭的对话框
 */
public class CountDialog extends BaseCustomDialog {

    /**
     * Bundle key shared by Builder.setInputText and onCreate; both sides must use it for the text
     * to reach the dialog.
     */
    private static final String KEY_INPUT_TEXT = "key_input_text";

    /**
     * Total countdown in milliseconds; with the 1000 ms tick interval the label changes roughly
     * once per second until this runs out.
     */
    public static final long INTERVAL_TIME = 3000;
    private CharSequence mInputText; //倒计时提示中显示的文字
    private CountDownTimer timer;    //倒计时控制

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Stays null when the builder never called setInputText, and is then concatenated into
            // the label as is.
            mInputText = args.getCharSequence(KEY_INPUT_TEXT);
        }
    }

    private TextView textView;

    @Override
    protected void bindViews(View root) {
        textView = findView(R.id.text_count);
    }

    @Override
    protected void setViews() {
        timer = new CountDownTimer(INTERVAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2995 ms remaining displays 2 and 1990 ms displays
                // 1.
                textView.setText("（" + millisUntilFinished / 1000 + "秒后" + mInputText + "）");
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed before the Router receiver is told, so the receiver runs
                // with the dialog already closing.
                dismiss();
                Router.instance().getReceiver(CountDiss.class).CountDissM("关闭");
            }
        };
        timer.start();

    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            // Without this, a running timer would keep calling setText and later dismiss on a
            // destroyed view.
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_countdown;
    }

    public static class Builder extends BaseEasyDialog.Builder<CountDialog.Builder> {
        /**
         * Collects arguments before the dialog exists; createDialog hands this same Bundle to the
         * new instance.
         */
        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        public CountDialog.Builder setInputText(CharSequence text) {
            bundle.putCharSequence(KEY_INPUT_TEXT, text);
            return this;
        }

        @Override
        protected CountDialog createDialog() {
            final CountDialog dialog = new CountDialog();
            dialog.setArguments(bundle);
            return dialog;
        }


    }


}
