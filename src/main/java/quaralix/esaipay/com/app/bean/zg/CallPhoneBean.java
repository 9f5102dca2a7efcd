package quaralix.esaipay.com.app.bean.zg;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class CallPhoneBean extends BaseBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
