package quaralix.esaipay.com.app.bean.common;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class ContentHtmlBean extends BaseBean {
    private String id;
    private String content;
    private String title;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
