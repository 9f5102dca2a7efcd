package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetRunningFeeCommunicates extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
