package quaralix.esaipay.com.app.ui.fragment.me.mywallet;

import com.didi.chameleon.weex.R;

import j.o.a.n_2;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

/**
 * This wallet screen only hosts a WalletFragment in its container. A new fragment is added every
 * time initView runs.
 */
public class MyWalletActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2131492987;
    }

    @Override
    public void initView() {
        l.g.a.a.a.f(this, true);
        l.g.a.a.a.d(this, j.j.b.a.b(this, 2131100104), false);

        n_2 transaction = getSupportFragmentManager().a();
        transaction.j(R.id.container, new WalletFragment(), null);
        transaction.e();
    }

    @Override
    public void initListener() {

    }
}
