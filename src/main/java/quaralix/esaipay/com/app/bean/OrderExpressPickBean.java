/*
 * Extends BaseBean with a data object that describes a pickup: the goods condition, a remark, and
 * the pickup and cancelled-pickup times as strings. It also holds a list of picture entries, each
 * of which wraps one url. All fields are read through getters only.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class OrderExpressPickBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String goodsCondition;
        private String remark;
        /**
         * Both times are kept as raw strings, so parse them before comparing or formatting.
         */
        private String pickedUpAt;
        private String cancelPickedUpAt;
        /**
         * Null when no list was set, so check it before looping; each element wraps a single url.
         */
        private List<CompletionPictureListBean> pictureList;

        public String getGoodsCondition() {
            return goodsCondition;
        }

        public String getRemark() {
            return remark;
        }

        public String getPickedUpAt() {
            return pickedUpAt;
        }

        public String getCancelPickedUpAt() {
            return cancelPickedUpAt;
        }

        public List<CompletionPictureListBean> getPictureList() {
            return pictureList;
        }

        public static class CompletionPictureListBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
