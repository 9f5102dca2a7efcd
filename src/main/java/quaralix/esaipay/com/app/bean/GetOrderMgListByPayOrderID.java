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
        private ArrayList<SelectPicOfCompletionBean> selectPicBeanList;
        private ArrayList<SelectPicOfCompletionBean> selectPicOfBarcodeBeanList;
        private String id;
        private File file;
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

        public ArrayList<SelectPicOfCompletionBean> getSelectPicBeanList() {
            return selectPicBeanList;
        }

        public void setSelectPicBeanList(ArrayList<SelectPicOfCompletionBean> selectPicBeanList) {
            this.selectPicBeanList = selectPicBeanList;
        }

        public ArrayList<SelectPicOfCompletionBean> getSelectPicOfBarcodeBeanList() {
            return selectPicOfBarcodeBeanList;
        }

        public void setSelectPicOfBarcodeBeanList(ArrayList<SelectPicOfCompletionBean> selectPicOfBarcodeBeanList) {
            this.selectPicOfBarcodeBeanList = selectPicOfBarcodeBeanList;
        }

        public String getId() {
            return id;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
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

        public static class ArrayList implements Serializable {
        }

        public static class File implements Serializable {
            private String absolutePath;

            public String getAbsolutePath() {
                return absolutePath;
            }
        }

        public static class SelectPicOfCompletionBean implements Serializable {
        }
    }
}
