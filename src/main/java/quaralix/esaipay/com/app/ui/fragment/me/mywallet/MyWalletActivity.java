/*
 * Hosts a WalletFragment in the container view, after switching the status bar to light mode with
 * a resource color.
 */
package quaralix.esaipay.com.app.ui.fragment.me.mywallet;

import com.didi.chameleon.weex.R;

import androidx.fragment.app.FragmentTransaction;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

public class MyWalletActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2131492987;
    }

    @Override
    public void initView() {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new WalletFragment(), null);
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns; replace removes any fragment already in the container.
        transaction.commitNow();
    }

    @Override
    public void initListener() {

    }
}
