package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class RefundReason extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int code;
        private ResultBean result;

        public int getCode() {
            return code;
        }

        public ResultBean getResult() {
            return result;
        }
    }
}
