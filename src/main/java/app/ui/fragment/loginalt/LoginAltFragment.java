/*
 * Same shape as LoginFragment but with a different content view id. It logs under the same tag
 * when its activity is created and otherwise keeps the base fragment's behavior.
 */
package app.ui.fragment.loginalt;

import android.os.Bundle;
import android.util.Log;

import quaralix.esaipay.com.app.base.BaseFragment;

public class LoginAltFragment extends BaseFragment {
    @Override
    public int getContentViewResId() {
        return 2131493238;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("LoginFragment", "onActivityCreate");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
