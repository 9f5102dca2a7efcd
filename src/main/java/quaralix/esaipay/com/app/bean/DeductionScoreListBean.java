/*
 * Holds a paged list of score deductions: a payload with a total score string and a paging block,
 * which carries page counters and month groups of deduction items. Numeric getters in the paging
 * block and in the items turn null into 0 or 0.0, so they never return null. Strings, lists and
 * the two Object fields come back as stored. Unlike the total in CreditScoreListBean, totalScore
 * here is returned without any default.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class DeductionScoreListBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private PagingBean paging;
        private String totalScore;

        public PagingBean getPaging() {
            return paging;
        }

        public void setPaging(PagingBean paging) {
            this.paging = paging;
        }

        /**
         * No fallback here: a missing total comes back as null, not "0".
         */
        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public static class PagingBean {

            /**
             * Boxed Integers, so a missing counter stays null in the field; each getter below maps
             * that null to 0.
             */
            private Integer currentPageNum;
            private Integer currentPageSize;
            private Integer totalPages;
            private Integer totalElements;
            private List<ElementListBean> elementList;

            /**
             * Returns 0 for a missing page number, so a real page 0 and an absent one look the
             * same.
             */
            public Integer getCurrentPageNum() {
                return currentPageNum == null ? 0 : currentPageNum;
            }

            public void setCurrentPageNum(Integer currentPageNum) {
                this.currentPageNum = currentPageNum;
            }

            public Integer getCurrentPageSize() {
                return currentPageSize == null ? 0 : currentPageSize;
            }

            public void setCurrentPageSize(Integer currentPageSize) {
                this.currentPageSize = currentPageSize;
            }

            /**
             * A payload without totalPages and totalElements reads as 0 and 0, the same as an
             * empty result.
             */
            public Integer getTotalPages() {
                return totalPages == null ? 0 : totalPages;
            }

            public void setTotalPages(Integer totalPages) {
                this.totalPages = totalPages;
            }

            public Integer getTotalElements() {
                return totalElements == null ? 0 : totalElements;
            }

            public void setTotalElements(Integer totalElements) {
                this.totalElements = totalElements;
            }

            /**
             * Returns the stored list, which may be null; no empty-list default is applied.
             */
            public List<ElementListBean> getElementList() {
                return elementList;
            }

            public void setElementList(List<ElementListBean> elementList) {
                this.elementList = elementList;
            }

            /**
             * One month group: a yearMonth label and its items, both returned as stored.
             */
            public static class ElementListBean {

                private String yearMonth;
                private List<ItemListBean> itemList;

                public String getYearMonth() {
                    return yearMonth;
                }

                public void setYearMonth(String yearMonth) {
                    this.yearMonth = yearMonth;
                }

                public List<ItemListBean> getItemList() {
                    return itemList;
                }

                public void setItemList(List<ItemListBean> itemList) {
                    this.itemList = itemList;
                }

                public static class ItemListBean {

                    private String id;
                    /**
                     * Kept as a Double, so fractional deductions such as 0.5 keep their value;
                     * getScore maps null to 0.0.
                     */
                    private Double score;
                    private String deductionReason;
                    private String payOrderId;
                    private String dateCreated;
                    private Integer buttonCode;
                    /**
                     * Typed Object, so whatever value was stored is returned unchanged, and
                     * callers must check its runtime type before casting.
                     */
                    private Object complaintId;
                    private Object complaintState;
                    /**
                     * dateCreated and dateCreatedStr are separate strings with no link between
                     * them; setting one does not update the other.
                     */
                    private String dateCreatedStr;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    /**
                     * Returns 0.0 for a missing score; a stored 2.5 comes back as 2.5.
                     */
                    public Double getScore() {
                        return score == null ? 0.0 : score;
                    }

                    public void setScore(Double score) {
                        this.score = score;
                    }

                    public String getDeductionReason() {
                        return deductionReason;
                    }

                    public void setDeductionReason(String deductionReason) {
                        this.deductionReason = deductionReason;
                    }

                    public String getPayOrderId() {
                        return payOrderId;
                    }

                    public void setPayOrderId(String payOrderId) {
                        this.payOrderId = payOrderId;
                    }

                    public String getDateCreated() {
                        return dateCreated;
                    }

                    public void setDateCreated(String dateCreated) {
                        this.dateCreated = dateCreated;
                    }

                    /**
                     * Returns 0 when no code was stored, so callers switching on it see 0 for both
                     * an explicit 0 and a missing value.
                     */
                    public Integer getButtonCode() {
                        return buttonCode == null ? 0 : buttonCode;
                    }

                    public void setButtonCode(Integer buttonCode) {
                        this.buttonCode = buttonCode;
                    }

                    public Object getComplaintId() {
                        return complaintId;
                    }

                    public void setComplaintId(Object complaintId) {
                        this.complaintId = complaintId;
                    }

                    public Object getComplaintState() {
                        return complaintState;
                    }

                    public void setComplaintState(Object complaintState) {
                        this.complaintState = complaintState;
                    }

                    public String getDateCreatedStr() {
                        return dateCreatedStr;
                    }

                    public void setDateCreatedStr(String dateCreatedStr) {
                        this.dateCreatedStr = dateCreatedStr;
                    }
                }
            }
        }
    }
}
