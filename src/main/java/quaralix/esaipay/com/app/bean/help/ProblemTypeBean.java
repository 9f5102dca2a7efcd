/*
 * Carries a list of problem categories, each a key, a display name and a picture URL, following
 * the JSON array sample on the payload field. Every getter returns the stored value unchanged, so
 * the payload list and any string may be null when absent.
 */
package quaralix.esaipay.com.app.bean.help;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class ProblemTypeBean extends BaseBean{

    /**
     * payload : [{"classifyKey":"FastExpressTest","classifyName":"快递测试","pictureUrl":""}]
     */

    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    /**
     * Entries are kept in the order given; nothing here checks that classifyKey values are
     * distinct.
     */
    public static class PayloadBean {
        /**
         * classifyKey : FastExpressTest
         * classifyName : 快递测试
         * pictureUrl :
         */

        private String classifyKey;
        private String classifyName;
        private String pictureUrl;

        public String getClassifyKey() {
            return classifyKey;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setClassifyKey(String classifyKey) {
            this.classifyKey = classifyKey;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
