/*
 * Hosts a single nearby-order list: once the layout is set, initView swaps a new
 * NearbyOrderFragment into the container view and commits it at once.
 */
package quaralix.esaipay.com.app.ui.fragment.home.nearby;
import app.order.filter.NearbyOrderFragment;

import android.os.Bundle;

import com.didi.chameleon.weex.R;

import androidx.fragment.app.FragmentTransaction;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

public class NearbyOrderActivity extends BaseMVVMActivity {
    @Override
    public int getLayoutId() {
        return 2131492989;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new NearbyOrderFragment(), null);
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        transaction.commitNow();
    }
}
