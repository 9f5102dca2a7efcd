package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AccountdetailsListPage implements Serializable {
    private int total;
    private DataBean data;
    private int code;

    public int getTotal() {
        return total;
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
    }
}
