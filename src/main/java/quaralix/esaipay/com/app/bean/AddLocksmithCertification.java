/*
 * A result with a boolean data flag, an int code and a message. isData reports false unless the
 * flag was set.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AddLocksmithCertification implements Serializable {
    private boolean data;
    private int code;
    private String msg;

    public boolean isData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
