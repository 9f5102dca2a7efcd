package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo;

import io.reactivex.functions.Action;

/**
 * Hides the spinner after success, error or disposal.
 */
public final class StopRefreshAction implements Action {
    public final JiancejieguoActivity activity;

    public StopRefreshAction(JiancejieguoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.swipeRefresh != null) {
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
