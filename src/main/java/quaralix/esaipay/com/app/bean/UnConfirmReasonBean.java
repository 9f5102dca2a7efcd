/*
 * Holds a response time string and a list of entries in public fields with no accessors, so any
 * caller can read or change them directly.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

/**
 * 未确认方式 原因列表
 */

public class UnConfirmReasonBean extends BaseBean {
    public String responseAt;
    public List<PayloadBean> payload;

    public static class PayloadBean {
        /**
         * Unassigned fields take Java defaults: 0, null and false.
         */
        public int sort;
        public String title;
        public boolean isException;
        public boolean checked;
    }
}
