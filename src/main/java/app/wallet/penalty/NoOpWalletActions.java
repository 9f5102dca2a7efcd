/*
 * Content-dialog listener whose positive and negative actions both do nothing. The fragment passed
 * to the constructor is not stored.
 */
package app.wallet.penalty;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

public class NoOpWalletActions implements ContentDialog.ContentActionListener {
    public NoOpWalletActions(WalletFragment fragment) {
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
