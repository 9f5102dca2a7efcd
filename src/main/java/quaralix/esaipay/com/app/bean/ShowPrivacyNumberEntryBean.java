/*
 * Extends BaseBean with a boxed Boolean payload.
 */
package quaralix.esaipay.com.app.bean;

public class ShowPrivacyNumberEntryBean extends BaseBean {
    /**
     * Because it is boxed it can be null, and unboxing it directly then throws a
     * NullPointerException.
     */
    private Boolean payload;

    public Boolean getPayload() {
        return payload;
    }
}
