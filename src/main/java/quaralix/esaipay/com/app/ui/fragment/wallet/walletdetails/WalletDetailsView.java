package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * The legacy wallet-records list (WalletDetailsActivity) as its presenter sees it: loading states
 * and the empty page come from BaseView.
 */
public interface WalletDetailsView extends BaseView {
}
