package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetRepairFeeDetail implements Serializable {
    private List<DataBean> data;
    private int code;
    private String msg;
    private String getData;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGetData() {
        return getData;
    }

    public static class DataBean implements Serializable {

        public static class CommunicatesBean implements Serializable {
            private String pics;
            private int communicateType;
            private String sourceName;
            private String dateCreatedStr;
            private int sourceType;
            private String content;

            public String getPics() {
                return pics;
            }

            public int getCommunicateType() {
                return communicateType;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getDateCreatedStr() {
                return dateCreatedStr;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getContent() {
                return content;
            }

            public static class PicsBean implements Serializable {
            }
        }
    }
}
