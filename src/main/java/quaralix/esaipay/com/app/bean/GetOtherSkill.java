/*
 * Pairs a success flag with a single result string.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetOtherSkill implements Serializable {
    private String result;
    private boolean success;

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
