/*
 * Groups uploaded media for order items on top of BaseBean. The payload is a list of PayloadBean
 * entries, and each entry names an order item and title and holds three lists of barcode, picture
 * and video records. BarcodeBean, PicBean and VideoBean declare the same six fields with the same
 * accessors, but they are separate types. A List<PicBean> can't be passed where a List<VideoBean>
 * is expected, so shared handling has to be written once per type. No method does more than store
 * or return a field.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class OrderPictureVideoBean extends BaseBean{

    /**
     * Null until setPayload. The list is stored and returned by reference, so edits made through
     * the getter change the bean.
     */
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Each entry carries orderInfoId and skuTitle, and each record in its lists carries its
         * own copy of both; nothing here keeps them in step.
         */
        private String orderInfoId;
        private String skuTitle;
        /**
         * Any of the three lists can be null or empty independently, so a caller counting media
         * should check each one.
         */
        private List<BarcodeBean> barcode;
        private List<PicBean> pic;
        private List<VideoBean> video;

        public String getOrderInfoId() {
            return orderInfoId;
        }

        public void setOrderInfoId(String orderInfoId) {
            this.orderInfoId = orderInfoId;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }

        public List<BarcodeBean> getBarcode() {
            return barcode;
        }

        public void setBarcode(List<BarcodeBean> barcode) {
            this.barcode = barcode;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        /**
         * Barcode record, with the same shape as PicBean and VideoBean.
         */
        public static class BarcodeBean {

            /**
             * Typed Object, so the caller must test its runtime type before casting.
             */
            private Object itemCode;
            private String orderInfoId;
            /**
             * An int with no range check, and 0 until set.
             */
            private int processType;
            private String skuTitle;
            /**
             * A primitive long, so it reads 0 when unset and can never be null.
             */
            private long uploadAccount;
            private String url;

            public Object getItemCode() {
                return itemCode;
            }

            public void setItemCode(Object itemCode) {
                this.itemCode = itemCode;
            }

            public String getOrderInfoId() {
                return orderInfoId;
            }

            public void setOrderInfoId(String orderInfoId) {
                this.orderInfoId = orderInfoId;
            }

            public int getProcessType() {
                return processType;
            }

            public void setProcessType(int processType) {
                this.processType = processType;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public long getUploadAccount() {
                return uploadAccount;
            }

            public void setUploadAccount(long uploadAccount) {
                this.uploadAccount = uploadAccount;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * Picture record with the same fields as BarcodeBean. A change to one record type's fields
         * has to be repeated in the other two to keep them alike.
         */
        public static class PicBean {

            private Object itemCode;
            private String orderInfoId;
            private int processType;
            private String skuTitle;
            private long uploadAccount;
            private String url;

            public Object getItemCode() {
                return itemCode;
            }

            public void setItemCode(Object itemCode) {
                this.itemCode = itemCode;
            }

            public String getOrderInfoId() {
                return orderInfoId;
            }

            public void setOrderInfoId(String orderInfoId) {
                this.orderInfoId = orderInfoId;
            }

            public int getProcessType() {
                return processType;
            }

            public void setProcessType(int processType) {
                this.processType = processType;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public long getUploadAccount() {
                return uploadAccount;
            }

            public void setUploadAccount(long uploadAccount) {
                this.uploadAccount = uploadAccount;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Video record with the same fields as BarcodeBean and PicBean.
         */
        public static class VideoBean {

            private Object itemCode;
            private String orderInfoId;
            private int processType;
            private String skuTitle;
            private long uploadAccount;
            /**
             * A plain String with no validation, and it may be null.
             */
            private String url;

            public Object getItemCode() {
                return itemCode;
            }

            public void setItemCode(Object itemCode) {
                this.itemCode = itemCode;
            }

            public String getOrderInfoId() {
                return orderInfoId;
            }

            public void setOrderInfoId(String orderInfoId) {
                this.orderInfoId = orderInfoId;
            }

            public int getProcessType() {
                return processType;
            }

            public void setProcessType(int processType) {
                this.processType = processType;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public long getUploadAccount() {
                return uploadAccount;
            }

            public void setUploadAccount(long uploadAccount) {
                this.uploadAccount = uploadAccount;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
