package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class IsShowApplyRunningFee extends BaseBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
