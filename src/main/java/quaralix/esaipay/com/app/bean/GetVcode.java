/*
 * Holds a status and a result, both kept as plain strings.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetVcode implements Serializable {
    private String status;
    private String result;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
