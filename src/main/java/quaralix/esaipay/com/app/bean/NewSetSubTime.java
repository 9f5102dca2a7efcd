/*
 * Holds a code and a message, both as strings, with getters only; code is text here, not an int.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class NewSetSubTime implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
