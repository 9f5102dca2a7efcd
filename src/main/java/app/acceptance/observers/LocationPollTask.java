package app.acceptance.observers;

import java.util.TimerTask;

import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Timer tick of the owner-acceptance screen: hands the reload of the order detail to the UI thread.
 */
public final class LocationPollTask extends TimerTask {
    public final OwnerAcceptanceActivity activity;

    public LocationPollTask(OwnerAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new AcceptancePollingTask(this));
    }
}
