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
        }
    }
}
