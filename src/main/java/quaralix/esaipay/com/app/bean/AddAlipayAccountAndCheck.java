/*
 * An int-coded result with a message and a string data field. Here code is a number, unlike
 * BaseBean's string code.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AddAlipayAccountAndCheck implements Serializable {
    private String data;
    private int code;
    private String msg;

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
