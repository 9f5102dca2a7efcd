package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class UploadFileBean extends BaseBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
