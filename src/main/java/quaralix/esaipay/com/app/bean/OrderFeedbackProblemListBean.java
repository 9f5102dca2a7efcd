/*
 * Holds a list of feedback problem entries on top of BaseBean. Each PayloadBean carries the text
 * fields for one problem plus a checked flag, and the class does nothing beyond storing and
 * returning references.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class OrderFeedbackProblemListBean extends BaseBean{

    /**
     * Null until setPayload is called. The getter returns this same list object, so changes made
     * through it show up in the bean.
     */
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String contactPhone;
        private String problemCode;
        private String problemExplain;
        private String problemTitle;
        /**
         * Starts false and is the only primitive field in an entry. setChecked and isChecked are
         * its accessors.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }


        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getProblemCode() {
            return problemCode;
        }

        public void setProblemCode(String problemCode) {
            this.problemCode = problemCode;
        }

        public String getProblemExplain() {
            return problemExplain;
        }

        public void setProblemExplain(String problemExplain) {
            this.problemExplain = problemExplain;
        }

        public String getProblemTitle() {
            return problemTitle;
        }

        public void setProblemTitle(String problemTitle) {
            this.problemTitle = problemTitle;
        }
    }
}
