/*
 * Carries a Boolean payload alongside a set of String code constants; the codes are Strings, so
 * compare them with equals, not ==.
 */
package quaralix.esaipay.com.app.bean;

public class OrderCheckLimitBean extends BaseBean {
    public static final String ORDER_LIMIT_UNVERIFIED = "13004";
    public static final String ORDER_LIMIT_NEED_ADD_BAIL = "13005";
    public static final String ORDER_LIMIT_RECEIVE_MAX = "13006";

    public static final String ORDER_LIMIT_DEBT_COUNT_MAX = "13012";
    public static final String ORDER_LIMIT_AGE_MIN = "13013";
    public static final String ORDER_LIMIT_AGE_MAX = "13014";
    public static final String ORDER_LIMIT_REAL_NAME_INFO = "13015";

    public static final String ORDER_LIMIT_BIND_CARD = "13031";

    /**
     * Boxed, so getPayload returns null when unset, and unboxing it in a condition throws
     * NullPointerException.
     */
    private Boolean payload;

    public Boolean getPayload() {
        return payload;
    }

    public void setPayload(Boolean payload) {
        this.payload = payload;
    }
}
