/*
 * Holds a code, a message and a data object with one penalty amount stored as a string.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WaitHandleTraderPenaltys implements Serializable {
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
        /**
         * This is text, not a number, so parse it before any arithmetic, and expect data itself to
         * be null when absent.
         */
        private String penaltyMoney;

        public String getPenaltyMoney() {
            return penaltyMoney;
        }
    }
}
