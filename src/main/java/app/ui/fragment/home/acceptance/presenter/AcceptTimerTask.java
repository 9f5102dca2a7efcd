/*
 * Timer task that checks whether the activity is destroyed and, if it is not, posts
 * AcceptIdLoadTask so order details reload on the UI thread instead of the timer's thread.
 */
package app.ui.fragment.home.acceptance.presenter;

import java.util.TimerTask;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;

public class AcceptTimerTask extends TimerTask {
    final AcceptActivity activity;

    public AcceptTimerTask(AcceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) return;
        activity.runOnUiThread(new AcceptIdLoadTask(this));
    }
}
