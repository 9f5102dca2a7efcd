/*
 * Dialog fragment that counts down three seconds in a text view, then dismisses itself and sends
 * the message 关闭 to the CountDiss receiver obtained from the router. The suffix shown after the
 * seconds comes from the key_input_text argument, read in onCreate. The timer runs independently
 * of the fragment's views. The viewDestroyed flag is set in onDestroyView and cleared in
 * onActivityCreated, and it stops onFinish from acting once the view is gone.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;

import quaralix.esaipay.com.app.router.CountDiss;

import com.silencedut.router.Router;

public class CountdownDialogFragment extends BaseDialogFragment2 {

    public TextView countdownText;
    public CharSequence suffixText;
    public boolean viewDestroyed;

    @Override
    public void findViews(View rootView) {
        countdownText = (TextView) findView(2131297639);
    }

    @Override
    public void setupViews() {
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a millisUntilFinished of 2999 shows 2. A null
                // suffixText is concatenated as the word null.
                countdownText.setText("（" + millisUntilFinished / 1000 + "秒后" + suffixText + "）");
            }

            @Override
            public void onFinish() {
                Log.e("TG", "onFinish:1" );
                if (viewDestroyed) {
                    return;
                }
                Log.e("TG", "onFinish: 2" );
                // Calls the guarded override below, which does nothing when the activity is gone
                // or finishing; the router message is still sent in that case.
                dismiss();
                Router.instance().getReceiver(CountDiss.class).CountDissM("关闭");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        // Both dismiss variants go through dismissAllowingStateLoss, and only when an activity
        // exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewDestroyed = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            suffixText = arguments.getCharSequence("key_input_text");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public int getLayoutResId() {
        return 2131493126;
    }

    public static class CountdownDialogBuilder extends BaseFragmentBuilder {
        /**
         * Passed unchanged to each created fragment; a key_input_text entry here sets the suffix.
         */
        public Bundle arguments = new Bundle();

        public CountdownDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public BaseFragmentInterface createFragment() {
            CountdownDialogFragment fragment = new CountdownDialogFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
