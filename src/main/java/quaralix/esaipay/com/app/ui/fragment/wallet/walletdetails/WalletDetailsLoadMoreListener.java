package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pull-up on the wallet records: loads the next page.
 */
public class WalletDetailsLoadMoreListener implements OnLoadMoreListener {
    public final WalletDetailsActivity activity;

    public WalletDetailsLoadMoreListener(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((WalletDetailsPresenterImpl) activity.presenter).loadData(false);
    }
}
