package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class EnsureCashWithdrawal implements Serializable {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class Context implements Serializable {
    }

    public static class DataBean implements Serializable {
    }
}
