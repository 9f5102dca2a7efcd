package quaralix.esaipay.com.app.bean.appeal;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class TenMapTransform extends BaseBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
