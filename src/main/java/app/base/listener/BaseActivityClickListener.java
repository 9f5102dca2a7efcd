/*
 * Click handler for a BaseActivity screen: it runs the wrapped listener when one was given, and
 * otherwise closes the activity.
 */
package app.base.listener;

import android.view.View;

import java.util.Objects;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final View.OnClickListener listener;

    public BaseActivityClickListener(BaseActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = this.activity;
        View.OnClickListener onClickListener = this.listener;
        // This throws NullPointerException at click time if no activity was passed, even when a
        // listener exists and the activity would go unused.
        Objects.requireNonNull(baseActivity);
        if (onClickListener != null) {
            onClickListener.onClick(v);
        } else {
            baseActivity.finish();
        }
    }

}
