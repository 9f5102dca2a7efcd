/*
 * Adds a single nullable Double payload to whatever BaseBean supplies; it stays null until
 * setPayload runs.
 */
package quaralix.esaipay.com.app.bean;

public class MoreOrderMaxDistanceBean extends BaseBean{
    private Double payload;

    public Double getPayload() {
        return payload;
    }

    public void setPayload(Double payload) {
        this.payload = payload;
    }
}
