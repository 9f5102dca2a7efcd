/*
 * Extends BaseBean with one extra string, error, read through getError().
 */
package quaralix.esaipay.com.app.bean;

public class VoiceCaptchaBean extends BaseBean {
    private String error;

    public String getError() {
        return error;
    }
}
