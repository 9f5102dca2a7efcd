package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetAddItemDetail extends BaseBean {

    public static class DataBean implements Serializable {

        public static class OrdersBean implements Serializable {
        }
    }
}
