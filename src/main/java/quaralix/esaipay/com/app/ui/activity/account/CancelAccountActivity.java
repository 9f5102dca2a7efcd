/*
 * Shows the account-cancellation screen: it attaches the toolbar, sets the title, and binds an
 * ActionProxy that declares no members as the layout's handler.
 */
package quaralix.esaipay.com.app.ui.activity.account;

import android.os.Bundle;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;

import app.binding.CancelAccountBinding;

public class CancelAccountActivity extends BaseDataBindingActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(((CancelAccountBinding) mViewBinding).includeToolbar.toolbar);
        ((CancelAccountBinding) mViewBinding).includeToolbar.titleText.setText("注销账号");

        ((CancelAccountBinding) mViewBinding).setHandler(new ActionProxy());
    }

    @Override
    public int getLayoutId() {
        return 2131492920;
    }

    @Override
    public void onBoundViewModel() {

    }

    public class ActionProxy {

    }

}
