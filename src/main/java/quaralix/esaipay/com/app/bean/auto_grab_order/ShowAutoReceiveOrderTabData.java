/*
 * Keeps the tab's display state in a nested PayloadBean, plus a responseAt string stored beside it
 * at the top level. Every Boolean getter in PayloadBean turns null into false, so the display,
 * system-close and quote flags are never null. Both status messages and responseAt may still be
 * null.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 首页自动接单tab展示数据实体类
 */
public class ShowAutoReceiveOrderTabData extends BaseBean {

    private PayloadBean payload;
    /**
     * Stored as the raw string given to setResponseAt; nothing in this class parses or compares
     * it.
     */
    private String responseAt;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public String getResponseAt() {
        return responseAt;
    }

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    public static class PayloadBean {

        /**
         * All three Boolean fields stay boxed so null can be stored, yet isDisplay,
         * getHasSystemClose and getQuoteDisplay each report null as false.
         */
        private Boolean display;
        private String statusMsg;
        private Boolean hasSystemClose;
        private Boolean quoteDisplay;
        private String quoteStatusMsg;

        public Boolean isDisplay() {
            return display == null ? false : display;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public Boolean getHasSystemClose() {
            return hasSystemClose == null ? false : hasSystemClose;
        }

        public void setHasSystemClose(Boolean hasSystemClose) {
            this.hasSystemClose = hasSystemClose;
        }

        public Boolean getQuoteDisplay() {
            return quoteDisplay == null ? false : quoteDisplay;
        }

        public void setQuoteDisplay(Boolean quoteDisplay) {
            this.quoteDisplay = quoteDisplay;
        }

        public String getQuoteStatusMsg() {
            return quoteStatusMsg;
        }

        public void setQuoteStatusMsg(String quoteStatusMsg) {
            this.quoteStatusMsg = quoteStatusMsg;
        }
    }
}
