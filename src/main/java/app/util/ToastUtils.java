/*
 * Shows a centered toast with a custom layout and dismisses it through a shared static Handler
 * after 1.5 seconds, then runs a one-shot finish callback. Each new toast cancels the previous one
 * and any pending dismiss message (what 26), so only the latest message shows and the timer
 * restarts. getErrorMessage blanks messages for the silent codes 555, 426, 401 and 503, and
 * showToast ignores blank text.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.R;

public class ToastUtils {
    /**
     * The toast currently shown; each new call and the dismiss message cancel and clear it.
     */
    public static Toast toast;

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * Run once and cleared when the dismiss message fires after a shown toast.
     */
    public static FinishCallback finishCallback;

    public static String getErrorMessage(ApiException e) {
        // Null errors and silent codes give an empty string, so passing the result to showToast
        // shows nothing.
        return e == null || isSilentErrorCode(e.getCode()) ? "" : e.getMessage();
    }

    public static boolean isSilentErrorCode(int code) {
        return code == 555
                || code == 426
                || code == 401
                || code == 503;
    }

    public static void showToast(String message) {
        showToast(ActivityUtils.getTopActivity(), message);
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** The duration argument is ignored: every toast here uses the shared short toast. */
    public static void showToast(Context context, String message, int duration) {
        showToast(context, message);
    }

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        // Blank messages show nothing and leave any pending dismissal and callback untouched.
        if (StringUtils.isTrimEmpty(message)) {
            return;
        }
        if (handler != null) {
            // Removing the pending dismissal restarts the 1.5 s timer, so finishCallback waits for
            // the newest toast.
            handler.removeMessages(26);
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.common_toast, null);
        TextView textView = view.findViewById(R.id.common_toast_alert_text);
        textView.setText(message);
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The long duration is cut short by the 1.5 s dismiss message, which cancels the toast.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
        handler.sendEmptyMessageDelayed(26, 1500);
    }

    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }

            // 提示结束后由回调方关闭页面
            if (finishCallback != null) {
                finishCallback.onFinish();
                finishCallback = null;
            }
        }
    };
}
