/*
 * Wraps a response whose payload is a Long on top of BaseBean; getPayload returns 0 for a missing
 * payload, so callers never unbox null.
 */
package quaralix.esaipay.com.app.bean.payload;

import quaralix.esaipay.com.app.bean.BaseBean;

public class PayloadAsLongBean extends BaseBean {


    /**
     * payload : 221
     * status : success
     */

    private Long payload;

    public Long getPayload() {
        return payload == null ? 0 : payload;
    }

    public void setPayload(Long payload) {
        this.payload = payload;
    }
}
