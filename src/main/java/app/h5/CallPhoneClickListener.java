package app.h5;

import j.z.t_2;

import quaralix.esaipay.com.app.bean.zg.CallPhoneBean;

/**
 * Callback that passes the phone number from the bound CallPhoneBean to t_2.K0. Its argument is
 * ignored.
 */
public final class CallPhoneClickListener implements com.yanzhenjie.permission.Action {

    public final CallPhoneBean callPhoneBean;

    public CallPhoneClickListener(CallPhoneBean callPhoneBean) {
        this.callPhoneBean = callPhoneBean;
    }

    @Override
    public final void onAction(Object obj) {
        t_2.K0(this.callPhoneBean.getPhone());
    }
}
