/*
 * Wraps one page of received orders: an optional payload carries the paging counters, a list-level
 * sub-account bank-card flag and the ReceivedOrderBean entries. Two getters replace null, the
 * total count and the flag.
 */
package quaralix.esaipay.com.app.bean.order_list;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class ReceivedOrderListBean extends BaseBean {

    /**
     * currentPageNum : 1
     * currentPageSize : 20
     * totalPages : 1
     * totalElements : 2
     * elementList : []
     */

    private PayloadBean payload;

    /**
     * Returns null when no payload was set, so callers check it before reading any page data.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Unlike ReceivedOrderBean, this type does not implement Serializable.
     */
    public static class PayloadBean {
        private Integer currentPageNum;
        private Integer currentPageSize;
        private Integer totalPages;
        private Integer totalElements;
        private Boolean pingAnSubAccountBindBankCard;
        private List<ReceivedOrderBean> elementList;

        public Integer getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public Integer getCurrentPageSize() {
            return currentPageSize;
        }

        public void setCurrentPageSize(Integer currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Maps null to -1 so that "total not reported" stays separate from an empty result. Unset
         * gives -1, and a reported 0 gives 0.
         */
        public Integer getTotalElements() {
            return totalElements == null ? -1 : totalElements;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * Uses the same null-to-false rule as the order-level flag of the same name. The two are
         * separate fields.
         */
        public Boolean getPingAnSubAccountBindBankCard() {
            return pingAnSubAccountBindBankCard!=null && pingAnSubAccountBindBankCard;
        }

        public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
            this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
        }

        /**
         * Returns the stored list reference itself, which may be null.
         */
        public List<ReceivedOrderBean> getElementList() {
            return elementList;
        }

        public void setElementList(List<ReceivedOrderBean> elementList) {
            this.elementList = elementList;
        }
    }
}
