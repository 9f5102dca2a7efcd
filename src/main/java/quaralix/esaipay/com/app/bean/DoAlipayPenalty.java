/*
 * Holds a string result and an int code, read through getters only.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class DoAlipayPenalty implements Serializable {
    private String result;
    private int code;

    public String getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }
}
