/*
 * Leaves identity verification for the real-name editing screen once the VerifyOldPhoneBean
 * reports success, and carries the activity's type along in the intent.
 */
package app.realname.modify;

import android.content.Intent;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;

public final class VerifyIdentityObserver implements androidx.lifecycle.Observer {
    public final VerifyIdentityActivity activity;

    @Override
    public final void onChanged(Object object) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) object;
        // wrapper.isOk() is not checked here, so the flow continues only when the bean is non-null
        // and isSuccess is true.
        if (wrapper != null) {
            Object data = wrapper.data;
            if (data != null && ((VerifyOldPhoneBean) data).isSuccess()) {
                Intent intent = new Intent(activity, ModifyRealNameActivity.class);
                intent.putExtra("string_ModifyRealName_type", activity.type);
                activity.startActivity(intent);
                // The verify screen is finished after the launch, so going back does not return to
                // it.
                activity.finish();
            }
        }
    }

    public VerifyIdentityObserver(VerifyIdentityActivity verifyIdentityActivity) {
        this.activity = verifyIdentityActivity;
    }
}
