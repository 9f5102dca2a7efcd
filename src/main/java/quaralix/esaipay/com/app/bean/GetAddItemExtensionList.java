package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetAddItemExtensionList implements Serializable {
    private List<DataBean> data;
    private int code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {

        public static class ReasonsBean implements Serializable {
            private String id;
            private String skuid;
            private String reason;
            private double amount;
            private boolean selected;
            private String selectedCount;
            private String getId;
            private String getSkuid;

            public String getId() {
                return id;
            }

            public String getSkuid() {
                return skuid;
            }

            public String getReason() {
                return reason;
            }

            public double getAmount() {
                return amount;
            }

            public boolean isSelected() {
                return selected;
            }

            public String getSelectedCount() {
                return selectedCount;
            }

            public String getGetId() {
                return getId;
            }

            public String getGetSkuid() {
                return getSkuid;
            }
        }
    }
}
