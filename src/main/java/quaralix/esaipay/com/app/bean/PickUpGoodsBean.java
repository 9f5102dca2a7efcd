/*
 * Holds pick-up details as a payload inside a BaseBean subtype: pick-up and cancel times, a goods
 * condition, a remark and a list of pictures. Each picture is a PictureListBean with a URL and a
 * file id. All getters return fields as set, so times, text, the list and the picture fields may
 * be null.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PickUpGoodsBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Both times are kept as strings and never parsed here, so their format is whatever the
         * setter received.
         */
        private String cancelPickedUpAt;
        private String pickedUpAt;
        private String goodsCondition;
        private String remark;
        /**
         * May be null or empty; each entry is one picture.
         */
        private List<PictureListBean> pictureList;

        public String getCancelPickedUpAt() {
            return cancelPickedUpAt;
        }

        public String getPickedUpAt() {
            return pickedUpAt;
        }

        public String getGoodsCondition() {
            return goodsCondition;
        }

        public String getRemark() {
            return remark;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setCancelPickedUpAt(String cancelPickedUpAt) {
            this.cancelPickedUpAt = cancelPickedUpAt;
        }

        public void setPickedUpAt(String pickedUpAt) {
            this.pickedUpAt = pickedUpAt;
        }

        public void setGoodsCondition(String goodsCondition) {
            this.goodsCondition = goodsCondition;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        public static class PictureListBean {

            /**
             * Typed as Object, so any value can be stored; callers must check its runtime type
             * before casting it.
             */
            private Object fileId;
            private String url;

            public Object getFileId() {
                return fileId;
            }

            public String getUrl() {
                return url;
            }

            public void setFileId(Object fileId) {
                this.fileId = fileId;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
