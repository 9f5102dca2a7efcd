package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class OrderExpressPickBean extends BaseBean {
    private Data data;
    private String goodsCondition;

    public Data getData() {
        return data;
    }

    public String getGoodsCondition() {
        return goodsCondition;
    }

    public static class Data implements Serializable {
        private String goodsCondition;
        private String remark;
        private CompletionPictureListBean pictureList;

        public String getGoodsCondition() {
            return goodsCondition;
        }

        public String getRemark() {
            return remark;
        }

        public CompletionPictureListBean getPictureList() {
            return pictureList;
        }

        public static class CompletionPictureListBean implements Serializable {
            private String url;
            private boolean empty;

            public String getUrl() {
                return url;
            }

            public boolean isEmpty() {
                return empty;
            }
        }
    }
}
