/*
 * Pairs a response code with a DataBean that declares no fields.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetMyAccount implements Serializable {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
    }
}
