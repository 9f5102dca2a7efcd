/*
 * Holds only an int code and a message, read through getters with no setters.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AddItemExtensionPay implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
