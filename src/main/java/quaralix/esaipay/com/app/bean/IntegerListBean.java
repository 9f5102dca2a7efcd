/*
 * Adds a list of Integer values as the payload, on top of BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class IntegerListBean extends BaseBean {
    private List<Integer> payload;

    public List<Integer> getPayload() {
        return payload;
    }
}
