/*
 * Holds a list of service-type options wrapped as the payload of a BaseBean subclass; each option
 * has a code, a title and a selection flag.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class ServiceTypeBean extends BaseBean {

    /**
     * Null until setPayload is called, so callers iterating it need a null check.
     */
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String serviceCode;
        private String serviceTitle;
        private Boolean hasSelected;

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        /**
         * Maps a null flag to false, so an option with no selection value counts as unselected.
         */
        public Boolean isHasSelected() {
            return hasSelected == null ? false : hasSelected;
        }

        public void setHasSelected(Boolean hasSelected) {
            this.hasSelected = hasSelected;
        }
    }
}
