/*
 * Carries only an int code, with no message and no payload.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class ApplyExtensionPay implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
