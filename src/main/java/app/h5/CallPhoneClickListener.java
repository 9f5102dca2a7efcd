package app.h5;

import com.blankj.utilcode.util.PhoneUtils;

import quaralix.esaipay.com.app.bean.zg.CallPhoneBean;

/**
 * Callback that passes the phone number from the bound CallPhoneBean to PhoneUtils.call. Its argument is
 * ignored.
 */
public final class CallPhoneClickListener implements com.yanzhenjie.permission.Action {

    public final CallPhoneBean callPhoneBean;

    public CallPhoneClickListener(CallPhoneBean callPhoneBean) {
        this.callPhoneBean = callPhoneBean;
    }

    @Override
    public final void onAction(Object obj) {
        PhoneUtils.call(this.callPhoneBean.getPhone());
    }
}
