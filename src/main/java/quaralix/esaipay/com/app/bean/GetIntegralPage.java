/*
 * Carries a total, a response code and a list of DataBean entries; DataBean itself declares no
 * fields.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetIntegralPage implements Serializable {
    private int total;
    private List<DataBean> data;
    private int code;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
    }
}
