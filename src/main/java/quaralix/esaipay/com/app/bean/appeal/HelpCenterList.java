package quaralix.esaipay.com.app.bean.appeal;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class HelpCenterList extends BaseBean {

    public static class ContentBean implements Serializable {
        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
