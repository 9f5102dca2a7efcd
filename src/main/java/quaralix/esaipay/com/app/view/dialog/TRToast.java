/*
 * Shows a short-lived dialog message, either an icon with text or the text alone, that can close
 * itself after a delay. When built from a FragmentActivity it observes the host lifecycle, so the
 * host's destruction dismisses it and drops pending handler work. Callers set the public fields
 * before show(). onCreate builds the content from them, and a positive delay posts a
 * ToastDelayRunnable on the handler. handleMessage closes the dialog when a message with what
 * equal to 1 arrives. Once the dialog is detached or destroyed, isDestroy makes any further show()
 * return without showing.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.didi.chameleon.sdk.R;
import app.dialog.ToastDelayRunnable;

public class TRToast extends Dialog implements LifecycleObserver, Handler.Callback{

    public TRToast(Context context) {
        super(context, 2131820818);
        // Only a FragmentActivity host is observed; with any other context hostLifecycle stays
        // null and the dialog is not closed when the host is destroyed.
        if (context instanceof FragmentActivity) {
            hostLifecycle = ((FragmentActivity) context).getLifecycle();
            hostLifecycle.addObserver(this);
        }
        // The dialog itself is the handler callback, so messages sent to this handler arrive in
        // handleMessage.
        handler = new Handler(this);
    }

    private Lifecycle hostLifecycle;

    public OnDismissListener onDismissListener;
    public String message;
    public ImageView iv;
    public TextView tv;
    public TextView title;
    public LinearLayout ll;
    public int delay = 0;
    public float dimAmount = 0;
    public boolean isDestroy = false;
    public int gravity = 0;
    public int imageRes;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493185);
        // A dim of 0 or less leaves the theme's dim in place.
        if (dimAmount > 0 && getWindow() != null) {
            getWindow().setDimAmount(dimAmount);
        }
        title = findViewById(R.id.tv_title);
        tv = findViewById(R.id.tv_toast_text);
        iv = findViewById(R.id.iv_toast);
        ll = findViewById(R.id.ll_toast);
        // A positive image resource picks the icon row and puts the message beside the icon;
        // otherwise the icon row is hidden and the message goes to the title view.
        if (imageRes>0) {
            ll.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            iv.setImageResource(imageRes);
            tv.setText(message);
        } else {
            ll.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            title.setText(message);
        }
        // Gravity 0 keeps the layout's own gravity, and a set value is applied to the title view
        // only.
        if(gravity!=0){
            title.setGravity(gravity);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, the dialog cannot be shown again. Removing the observer stops the host
        // lifecycle from keeping a reference to it.
        isDestroy = true;
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(this);
        }
    }

    @Override
    public void show() {
        // Skipping a repeated show also keeps a second delayed runnable from being posted for one
        // display.
        if(isDestroy==true||isShowing()){
            return;
        }
        super.show();
        if (delay > 0) {
            handler.postDelayed(new ToastDelayRunnable(this), delay);
        }
    }

    @Override
    public void dismiss() {
        // The listener is cleared after it fires, so a later dismiss() does not notify twice.
        super.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        onDismissListener = null;
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The flag is set first so any later show() returns early.
        // removeCallbacksAndMessages(null) drops every pending runnable and message, including the
        // delayed one posted by show().
        isDestroy = true;
        if (this.isShowing()) {
            dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        // The listener is fired and cleared before dismiss(), so dismiss() finds it null and the
        // listener runs once. Returning false lets the Handler's own handleMessage run as well.
        if (msg.what == 1) {
            if (isShowing()) {
                if (!isDestroy) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                    onDismissListener = null;
                    dismiss();
                }
            }
        }
        return false;
    }

}
