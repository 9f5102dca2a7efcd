/*
 * Stops the swipe-to-refresh spinner of a BigPicActivity when run; it is the counterpart of
 * ShowRefreshConsumer, which starts the same spinner.
 */
package app.ui.fragment.bigpicture.listeners;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;

public final class HideRefreshAction implements Action {
    public final BigPicActivity activity;

    public HideRefreshAction(BigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.swipeRefresh.setRefreshing(false);
    }
}
