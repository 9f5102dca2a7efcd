/*
 * A result with an int status and a string result. It has no code or msg field, unlike BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class BrVerificationCode implements Serializable {
    private int status;
    private String result;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
