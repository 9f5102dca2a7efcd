/*
 * Serializable holder of one phone string, filled only by deserialization.
 */
package quaralix.esaipay.com.app.bean.zg;

import java.io.Serializable;

public class CallPhoneBean implements Serializable {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
