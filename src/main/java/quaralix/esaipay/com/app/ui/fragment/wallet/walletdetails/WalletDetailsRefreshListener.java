/*
 * Bridges the refresh layout's pull-down gesture to the wallet screen's presenter, which does the
 * loading.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-down on the wallet records: reloads the first page.
 */
public class WalletDetailsRefreshListener implements OnRefreshListener {
    public final WalletDetailsActivity activity;

    public WalletDetailsRefreshListener(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter field is cast to WalletDetailsPresenterImpl, so the activity must hold a
     * non-null presenter of that type before the first pull, or this call throws.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((WalletDetailsPresenterImpl) activity.presenter).loadData(true);
    }
}
