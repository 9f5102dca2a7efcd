/*
 * Starts the swipe-to-refresh spinner of a BigPicActivity when called; the value passed in is
 * ignored, and HideRefreshAction later stops the spinner.
 */
package app.ui.fragment.bigpicture.listeners;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;

public final class ShowRefreshConsumer implements Consumer {
    public final BigPicActivity activity;

    public ShowRefreshConsumer(BigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object disposable) {
        activity.swipeRefresh.setRefreshing(true);
    }
}
