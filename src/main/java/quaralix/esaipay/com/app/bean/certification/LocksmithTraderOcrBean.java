package quaralix.esaipay.com.app.bean.certification;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class LocksmithTraderOcrBean extends BaseBean {

    public static class PayloadBean implements Serializable {
    }
}
