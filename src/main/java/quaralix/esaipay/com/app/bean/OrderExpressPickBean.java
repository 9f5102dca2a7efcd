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

        public static class CompletionPictureListBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
