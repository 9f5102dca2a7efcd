/*
 * Extends BaseBean with a payload that is a plain list of strings, null when absent.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class RangeSettingsBean extends BaseBean {
    private List<String> payload;

    public List<String> getPayload() {
        return payload;
    }
}
