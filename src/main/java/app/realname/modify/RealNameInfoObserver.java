package app.realname.modify;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;


/**
 * Fills the form from saved real-name info. backImageUrl takes the payload's identity name and
 * frontImageUrl its identity. The two text views then show these values passed through
 * CommonUtils.hideName and maskIdNumber.
 */
public final class RealNameInfoObserver implements Observer
{
    public final ModifyRealNameActivity activity;

    @Override
    public final void onChanged(Object it) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper)it;
        // Requires a wrapper, isOk, non-null data and isSuccess. A null payload leaves both fields
        // and both views untouched.
        if (wrapper != null && wrapper.isOk() && wrapper.data != null && ((RealNameAuthInfoBean)wrapper.data).isSuccess()) {
            // The fields are assigned before the text views are set, because setText reads the
            // fields just written.
            if (((RealNameAuthInfoBean)wrapper.data).getPayload() != null) {
                activity.backImageUrl = ((RealNameAuthInfoBean)wrapper.data).getPayload().getIdentityName();
                activity.frontImageUrl = ((RealNameAuthInfoBean)wrapper.data).getPayload().getIdentity();
                activity.mViewBinding.expressTotal.setText(CommonUtils.hideName(activity.backImageUrl));
                activity.mViewBinding.expressContainer.setText(CommonUtils.maskIdNumber(activity.frontImageUrl));
            }
        }
    }

    public RealNameInfoObserver(ModifyRealNameActivity activity) {
        this.activity = activity;
    }
}
