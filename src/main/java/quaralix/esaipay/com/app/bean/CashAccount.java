/*
 * An int-coded result whose data holds two strings, alipayAccountName and alipayAccount. It sits
 * outside BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class CashAccount implements Serializable {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Both account strings are read through getters only and may be unset.
     */
    public static class DataBean implements Serializable {
        private String alipayAccountName;
        private String alipayAccount;

        public String getAlipayAccountName() {
            return alipayAccountName;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }
    }
}
