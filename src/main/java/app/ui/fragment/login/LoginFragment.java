/*
 * A fragment with a fixed content view id whose only behavior is logging when its activity is
 * created. Its view setup, lazy loading and teardown hooks add nothing to the base fragment.
 */
package app.ui.fragment.login;

import android.os.Bundle;
import android.util.Log;

import quaralix.esaipay.com.app.base.BaseFragment;

public class LoginFragment extends BaseFragment {
    @Override
    public int getContentViewResId() {
        return 2131493237;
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
