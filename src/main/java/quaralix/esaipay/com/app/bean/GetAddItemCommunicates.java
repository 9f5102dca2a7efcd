package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetAddItemCommunicates implements Serializable {
    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private CommunicatesBean communicates;
        private ExtensionsBean extensions;

        public CommunicatesBean getCommunicates() {
            return communicates;
        }

        public ExtensionsBean getExtensions() {
            return extensions;
        }

        public static class CommunicatesBean implements Serializable {
        }

        public static class ExtensionsBean implements Serializable {
            private String id;
            private List<OrdersBean> orders;

            public String getId() {
                return id;
            }

            public List<OrdersBean> getOrders() {
                return orders;
            }

            public static class OrdersBean implements Serializable {
            }
        }
    }
}
