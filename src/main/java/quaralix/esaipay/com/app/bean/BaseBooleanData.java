/*
 * The payload is a boxed Boolean, so it can be null as well as true or false.
 */
package quaralix.esaipay.com.app.bean;

public class BaseBooleanData extends BaseBean {
    private Boolean payload;

    public Boolean getPayload() {
        return payload;
    }
}
