/*
 * Holds per-SKU entries for one pay order. Each entry mixes values received as they are (ids,
 * title, image, flags, a video string) with state filled on the device: a list of selected
 * pictures, a separate list of barcode pictures, and a local video file. Setters exist only for
 * the two picture lists, the video and the file, so those are what can change after the list
 * arrives. DataBean repeats the title, image, id and example flag in a standalone shape.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderMgListByPayOrderID extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class DataBean implements Serializable {
        private String skuTitle;
        private String skuImg;
        private String id;
        private boolean showFinishedImageExample;

        public String getSkuTitle() {
            return skuTitle;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public String getId() {
            return id;
        }

        public boolean getShowFinishedImageExample() {
            return showFinishedImageExample;
        }
    }

    public static class PayloadBean implements Serializable {
        private String skuId;
        private boolean needOrderBarcode;
        private java.util.ArrayList<quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean> selectPicBeanList;
        private java.util.ArrayList<quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean> selectPicOfBarcodeBeanList;
        private String id;
        /**
         * Being transient, Java serialization skips this field: if an entry is written out and
         * read back, getFile returns null even if setFile was called before.
         */
        private transient java.io.File file; // the video shot on this device, never part of the server's answer
        /**
         * Unlike the other received strings this one has a setter, so it can be replaced on the
         * device.
         */
        private String video;
        private String skuTitle;
        private String skuImg;
        private boolean showFinishedImageExample;

        public String getSkuId() {
            return skuId;
        }

        public boolean getNeedOrderBarcode() {
            return needOrderBarcode;
        }

        public java.util.ArrayList<quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean> getSelectPicBeanList() {
            return selectPicBeanList;
        }

        /**
         * Stores the given list itself rather than a copy, so later changes the caller makes to
         * that list show up here; the same holds for the barcode list setter.
         */
        public void setSelectPicBeanList(java.util.ArrayList<quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean> selectPicBeanList) {
            this.selectPicBeanList = selectPicBeanList;
        }

        public java.util.ArrayList<quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean> getSelectPicOfBarcodeBeanList() {
            return selectPicOfBarcodeBeanList;
        }

        public void setSelectPicOfBarcodeBeanList(java.util.ArrayList<quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean> selectPicOfBarcodeBeanList) {
            this.selectPicOfBarcodeBeanList = selectPicOfBarcodeBeanList;
        }

        public String getId() {
            return id;
        }

        public java.io.File getFile() {
            return file;
        }

        public void setFile(java.io.File file) {
            this.file = file;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public boolean getShowFinishedImageExample() {
            return showFinishedImageExample;
        }

        /**
         * This nested type has no members and is a different class from the pictrue package's
         * SelectPicOfCompletionBean, which is what the lists above hold.
         */
        public static class SelectPicOfCompletionBean implements Serializable {
        }
    }
}
