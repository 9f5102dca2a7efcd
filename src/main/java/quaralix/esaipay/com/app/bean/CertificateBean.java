/*
 * Holds a response time string and a list of entries, each with picture URLs, titles, a parent
 * link, status codes and a fail reason. All fields are public and there are no methods;
 * description is typed Object and accepts any value.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class CertificateBean extends BaseBean {
    public List<PayloadBean> payload;
    public String responseAt;

    public static class PayloadBean {
        public String dateCreated;
        public String id;
        public String picUrl;
        public String picUrlTwo;
        public String parentId;
        public boolean isChild;
        public String title;
        public String childTitle;
        public int checkStatus;
        public String templateImage;
        public int cardType;
        public Object description;
        public String failReason;
        public String locksmithCertificationId;
    }
}
