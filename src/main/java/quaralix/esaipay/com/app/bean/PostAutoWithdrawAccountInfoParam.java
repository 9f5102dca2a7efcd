/*
 * Wraps an Alipay account and a captcha in a nested AlipayAccountInfo object. A caller builds the
 * inner object, fills both fields and then passes it to setAlipayAccountInfo.
 */
package quaralix.esaipay.com.app.bean;

public class PostAutoWithdrawAccountInfoParam {
    /**
     * Null until setAlipayAccountInfo is called.
     */
    private AlipayAccountInfo alipayAccountInfo;

    public AlipayAccountInfo getAlipayAccountInfo() {
        return alipayAccountInfo;
    }

    public void setAlipayAccountInfo(AlipayAccountInfo alipayAccountInfo) {
        this.alipayAccountInfo = alipayAccountInfo;
    }

    public static class AlipayAccountInfo {
        private String alipayAccount;
        private String captcha;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getCaptcha() {
            return captcha;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }
    }
}
