/*
 * Extends BaseBean with a payload that holds a title, a detail text and a list of items. Each item
 * is split into text, prefix, score and suffix strings. Every field is read through a getter, and
 * none has a setter.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class NewPrecautionsBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String title;
        private String detail;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * score is held as a String, so any numeric use needs parsing and a check for null or
         * non-numeric text.
         */
        public static class ItemsBean implements Serializable {
            private String txt;
            private String prefix;
            private String score;
            private String suffix;

            public String getTxt() {
                return txt;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getScore() {
                return score;
            }

            public String getSuffix() {
                return suffix;
            }
        }
    }
}
