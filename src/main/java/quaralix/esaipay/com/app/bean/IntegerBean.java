/*
 * Extends BaseBean with a nullable Integer payload whose getter returns -1 in place of null.
 */
package quaralix.esaipay.com.app.bean;

public class IntegerBean extends BaseBean {
    private Integer payload;

    public Integer getPayload() {
        // A null payload yields -1, so callers never unbox null. A stored -1 cannot be told apart
        // from an unset payload.
        if (payload == null) {
            return -1;
        }
        return payload;
    }

    public void setPayload(Integer payload) {
        this.payload = payload;
    }
}
