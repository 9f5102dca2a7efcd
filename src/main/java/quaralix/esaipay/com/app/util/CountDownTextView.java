package quaralix.esaipay.com.app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

/**
 * Text view that counts down, e.g. "倒计时(59s)" after a verification code was sent, and shows
 * normalText again when the count ends. Set the fields, then call startCountDown(time) with the
 * time in intervalUnit units.
 */
public class CountDownTextView extends TextView {
    public String normalText;
    public String countDownPrefix = "";
    public String countDownSuffix = "";
    /** Kept for the callers' settings; a count never outlives the screen here. */
    public boolean closeKeepCountDown;
    /** Whether the view can be tapped while counting. */
    public boolean countDownClickable;
    /** Show the remaining time as mm:ss (or hh:mm:ss) instead of a plain number. */
    public boolean showFormatTime;
    public TimeUnit intervalUnit = TimeUnit.SECONDS;
    public OnCountDownStartListener onCountDownStartListener;
    public OnCountDownTickListener onCountDownTickListener;
    public OnCountDownFinishListener onCountDownFinishListener;

    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix == null ? "" : prefix;
        countDownSuffix = suffix == null ? "" : suffix;
        return this;
    }

    // Fluent setters for the screens that configure the view in one chain.

    /** The text shown while idle; it is shown at once unless a count is running. */
    public CountDownTextView setNormalText(String text) {
        normalText = text;
        if (timer == null) {
            setText(text);
        }
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean formatTime) {
        showFormatTime = formatTime;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        intervalUnit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        onCountDownStartListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        onCountDownTickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        onCountDownFinishListener = listener;
        return this;
    }

    public void startCountDown(long time) {
        // A countdown already running goes on; a second start (the code-sent callback) changes nothing.
        if (timer != null) {
            return;
        }
        cancelCountDown();
        final long unitMillis = intervalUnit.toMillis(1);
        long totalMillis = intervalUnit.toMillis(time);
        setClickable(countDownClickable);
        setEnabled(countDownClickable);
        showRemaining(time);
        if (onCountDownStartListener != null) {
            onCountDownStartListener.onStart();
        }
        timer = new CountDownTimer(totalMillis, unitMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so 60 s counts 60, 59, ... 1.
                long left = (millisUntilFinished + unitMillis - 1) / unitMillis;
                showRemaining(left);
                if (onCountDownTickListener != null) {
                    onCountDownTickListener.onTick(left);
                }
            }

            @Override
            public void onFinish() {
                finishCountDown();
            }
        };
        timer.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void finishCountDown() {
        timer = null;
        setClickable(true);
        setEnabled(true);
        if (normalText != null) {
            setText(normalText);
        }
        if (onCountDownFinishListener != null) {
            onCountDownFinishListener.onFinish();
        }
    }

    private void showRemaining(long left) {
        String time;
        if (showFormatTime) {
            long seconds = intervalUnit.toSeconds(left);
            long h = seconds / 3600;
            long m = seconds % 3600 / 60;
            long s = seconds % 60;
            time = h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
        } else {
            time = String.valueOf(left);
        }
        setText(countDownPrefix + time + countDownSuffix);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
