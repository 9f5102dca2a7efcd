/*
 * Holds a score summary: a total score string and a list of month groups, each with a yearMonth
 * label and a list of items carrying dates, a remark and a score. Both score getters substitute
 * "0" when StringUtils.isEmpty judges the stored string empty, so callers reading scores through
 * the getters get text rather than an empty value. Every other field passes through as stored.
 */
package quaralix.esaipay.com.app.bean;

import common.util.StringUtils;

import java.util.List;

public class CreditScoreListBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        private List<ElementListBean> elementList;
        private String totalScore;

        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        public String getTotalScore() {
            // Falls back to the literal "0". A stored "85" comes back as "85", and the value is
            // never parsed, so a non-numeric string still passes through unchanged.
            return StringUtils.isEmpty(totalScore) ? "0" : totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public static class ElementListBean {
            private List<ItemListBean> itemList;
            private String yearMonth;

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            public String getYearMonth() {
                return yearMonth;
            }

            public void setYearMonth(String yearMonth) {
                this.yearMonth = yearMonth;
            }

            public static class ItemListBean {
                private String dateCreated;
                private String dateCreatedStr;
                private String remark;
                private String score;

                public String getDateCreated() {
                    return dateCreated;
                }

                public void setDateCreated(String dateCreated) {
                    this.dateCreated = dateCreated;
                }

                public String getDateCreatedStr() {
                    return dateCreatedStr;
                }

                public void setDateCreatedStr(String dateCreatedStr) {
                    this.dateCreatedStr = dateCreatedStr;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getScore() {
                    // Same fallback as getTotalScore, applied to each item's score on its own.
                    // Nothing checks that the item scores add up to the total.
                    return StringUtils.isEmpty(score) ? "0" : score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }
    }
}
