package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class UploadBean extends BaseBean {
    private String url;
    private int index;

    public String getUrl() {
        return url;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
