package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetEnsurePaymentInfo implements Serializable {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
    }
}
