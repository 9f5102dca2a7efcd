/*
 * Holds a payload of display values under a BaseBean subclass: watching, quoted and countdown text
 * plus two boxed counts. Only the remaining-places getter replaces a missing count with a default.
 */
package quaralix.esaipay.com.app.bean;

public class OrderDynamicShowBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String watching;
        private String showCountDownTime;
        private Integer quotedRemainingPlaces;
        private String quoted;
        private Integer quotedNumberLimit;

        public String getWatching() {
            return watching;
        }

        public void setWatching(String watching) {
            this.watching = watching;
        }

        public String getShowCountDownTime() {
            return showCountDownTime;
        }

        public void setShowCountDownTime(String showCountDownTime) {
            this.showCountDownTime = showCountDownTime;
        }

        /**
         * Replaces a missing value with 0, so callers can unbox the result without a null check:
         * after setQuotedRemainingPlaces(null) it returns 0, and after setQuotedRemainingPlaces(3)
         * it returns 3.
         */
        public Integer getQuotedRemainingPlaces() {
            if (quotedRemainingPlaces == null){
                return 0;
            }
            return quotedRemainingPlaces;
        }

        public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
            this.quotedRemainingPlaces = quotedRemainingPlaces;
        }

        public String getQuoted() {
            return quoted;
        }

        public void setQuoted(String quoted) {
            this.quoted = quoted;
        }

        /**
         * Unlike getQuotedRemainingPlaces, this returns null when unset, and assigning that result
         * to an int throws NullPointerException during unboxing.
         */
        public Integer getQuotedNumberLimit() {
            return quotedNumberLimit;
        }

        public void setQuotedNumberLimit(Integer quotedNumberLimit) {
            this.quotedNumberLimit = quotedNumberLimit;
        }
    }
}
