/*
 * Holds an int code and a string data field, with no message.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class EnsureCashWithdrawal implements Serializable {
    private String data;
    private int code;

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
