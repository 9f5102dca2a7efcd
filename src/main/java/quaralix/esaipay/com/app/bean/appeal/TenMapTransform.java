/*
 * Holds one int status, read-only, which is 0 when never set.
 */
package quaralix.esaipay.com.app.bean.appeal;

import java.io.Serializable;

public class TenMapTransform implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
