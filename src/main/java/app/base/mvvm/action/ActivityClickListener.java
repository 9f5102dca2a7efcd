/*
 * Click handler that forwards each click to the wrapped listener when one was given, and otherwise
 * finishes the given activity, so passing a null listener turns the view into a close button.
 */
package app.base.mvvm.action;

import android.view.View;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

/************
 * 点击事件监听器
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final BaseMVVMActivity activity;

    public final View.OnClickListener listener;

    public ActivityClickListener(BaseMVVMActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClick(v);
        } else {
            this.activity.finish();
        }
    }
}
