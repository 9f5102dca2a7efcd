/*
 * Shows the first cancellation step, naming the phone number whose account will be cancelled; the
 * number arrives as the "string_phone" intent extra and is shown masked through
 * CommonUtils.maskPhone.
 */
package quaralix.esaipay.com.app.ui.activity.account.cancel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;

import app.binding.CancelAccountBaseBinding;

public class CancelAccount1Activity extends BaseDataBindingActivity {
    public static final int ZERO = 0;
    public String phone;
    public boolean agreed;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(((CancelAccountBaseBinding) mViewBinding).toolbarBinding.toolbar);
        ((CancelAccountBaseBinding) mViewBinding).toolbarBinding.titleText.setText("注销账号");

        // Without an intent, phone stays null and the title view keeps its layout text.
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("string_phone");
            ((CancelAccountBaseBinding) mViewBinding).titleView.setText("将注销" + CommonUtils.maskPhone(phone) + "的账号");
        }
    }

    @Override
    public void onBoundViewModel() {
        ((CancelAccountBaseBinding) mViewBinding).setPresenter(new ActionProxy());
    }

    @Override
    public int getLayoutId() {
        return 2131492921;
    }

    public class ActionProxy {
        public final CancelAccount1Activity activity = CancelAccount1Activity.this; // the outer activity, read by the data binding's click dispatch
    }
}
