/*
 * Carries a single double payload, which reads 0.0 if never set.
 */
package quaralix.esaipay.com.app.bean;

public class GetRunningMoney extends BaseBean {
    private double payload;

    public double getPayload() {
        return payload;
    }
}
