/*
 * Adds a list of strings as the payload, on top of BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class ListStringBean extends BaseBean {
    private List<String> payload;

    public List<String> getPayload() {
        return payload;
    }
}
