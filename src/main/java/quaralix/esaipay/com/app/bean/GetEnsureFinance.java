/*
 * Holds a response with an int code and a nested DataBean. The DataBean carries an int
 * ensureStatus, a realRefundTime typed as Object, a day string and two double balances. Fields are
 * read and written only through plain getters and setters, with no checks, and an unset data reads
 * as null.
 */
package quaralix.esaipay.com.app.bean;

public class GetEnsureFinance {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        private int ensureStatus;
        /**
         * Typed as Object, so the value set is returned as is, and it is null until set.
         */
        private Object realRefundTime;
        private String day;
        /**
         * ensureBalance and balance are doubles, so amounts such as 0.1 are held as binary
         * approximations. No rounding happens here.
         */
        private double ensureBalance;
        private double balance;

        public int getEnsureStatus() {
            return ensureStatus;
        }

        public void setEnsureStatus(int ensureStatus) {
            this.ensureStatus = ensureStatus;
        }

        public Object getRealRefundTime() {
            return realRefundTime;
        }

        public void setRealRefundTime(Object realRefundTime) {
            this.realRefundTime = realRefundTime;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public double getEnsureBalance() {
            return ensureBalance;
        }

        public void setEnsureBalance(double ensureBalance) {
            this.ensureBalance = ensureBalance;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
