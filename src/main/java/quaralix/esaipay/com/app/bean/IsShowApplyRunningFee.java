/*
 * Adds one boolean data value, which is false when never set.
 */
package quaralix.esaipay.com.app.bean;

public class IsShowApplyRunningFee extends BaseBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
