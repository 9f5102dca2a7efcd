/*
 * Holds a string payload and an int code, each read through a getter only.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WeixinQrCode implements Serializable {
    private String payload;
    private int code;

    public String getPayload() {
        return payload;
    }

    public int getCode() {
        return code;
    }
}
