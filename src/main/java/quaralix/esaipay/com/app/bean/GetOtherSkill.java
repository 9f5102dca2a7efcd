package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetOtherSkill extends BaseBean {
    private String result;

    public String getResult() {
        return result;
    }
}
