package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo;

import io.reactivex.functions.Consumer;

/**
 * On subscribe, shows the pull-to-refresh spinner (the gesture itself is disabled).
 */
public final class StartRefreshConsumer implements Consumer {
    public final JiancejieguoActivity activity;

    public StartRefreshConsumer(JiancejieguoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        if (activity.swipeRefresh != null) {
            activity.swipeRefresh.setRefreshing(true);
        }
    }
}
