package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderSKUInfo extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {

        public static class OrderSkuInfoBean implements Serializable {
            private String skuTitle;
            private String amount;
            private String goodsRemark;

            public String getSkuTitle() {
                return skuTitle;
            }

            public String getAmount() {
                return amount;
            }

            public String getGoodsRemark() {
                return goodsRemark;
            }
        }
    }
}
