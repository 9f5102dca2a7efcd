package app.h5;

import j.z.t_2;

import quaralix.esaipay.com.app.bean.zg.CallPhoneBean;

/**
 * Callback that passes the phone number from the bound CallPhoneBean to t_2.K0. Its argument is
 * ignored.
 */
public final class CallPhoneClickListener implements l.g0.a.a {

    public final CallPhoneBean callPhoneBean;

    public CallPhoneClickListener(CallPhoneBean callPhoneBean) {
        this.callPhoneBean = callPhoneBean;
    }

    @Override
    public final void a(Object obj) {
        t_2.K0(this.callPhoneBean.getPhone());
    }
}
