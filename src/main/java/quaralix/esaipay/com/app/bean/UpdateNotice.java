/*
 * Holds one boolean result, false when never set, read through isResult().
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class UpdateNotice implements Serializable {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
