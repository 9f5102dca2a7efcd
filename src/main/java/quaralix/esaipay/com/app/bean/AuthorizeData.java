package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AuthorizeData extends BaseBean {
    private boolean data;

    public void setData(boolean data) {
        this.data = data;
    }
}
