/*
 * Holds one page of evaluation entries: page number, page size, total element and page counts, and
 * a list of ElementListBean records with scores, cost, dates, names, an image url, comment text
 * and a pay order id. The numeric getters on both levels replace a null field with zero, so
 * callers never unbox null but cannot tell a missing value from a real zero. The String and list
 * getters return their fields unchanged.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class EvaluatePageBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Counters are boxed Integers so an absent value can be stored as null, while their
         * getters turn null into 0.
         */
        private Integer currentPageNum;
        private Integer currentPageSize;
        private Integer totalElements;
        private Integer totalPages;
        private List<ElementListBean> elementList;

        public Integer getCurrentPageNum() {
            // With totalPages null and currentPageNum null, both getters return 0, so a check like
            // getCurrentPageNum() < getTotalPages() becomes 0 < 0 and is false.
            return currentPageNum == null ? 0 : currentPageNum;
        }

        /**
         * Accepts null, which the matching getter later reports as 0.
         */
        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public Integer getCurrentPageSize() {
            return currentPageSize == null ? 0 : currentPageSize;
        }

        public void setCurrentPageSize(Integer currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public Integer getTotalElements() {
            return totalElements == null ? 0 : totalElements;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public Integer getTotalPages() {
            return totalPages == null ? 0 : totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Unlike the numeric getters, this returns null when no list was set, so iterate only
         * after a null check.
         */
        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        public static class ElementListBean {

            /**
             * Scores and cost are boxed Doubles; their getters return 0.0 for null because the int
             * literal 0 and the Double are promoted to double in the conditional, then boxed back.
             */
            private Double comprehensiveScore;
            private Double cost;
            private String createdAt;
            private String dateCreated2;
            private String evaluateId;
            private String evaluateType;
            private String goodsName;
            private String imgUrl;
            private Double ownerAttitudeScore;
            private Double ownerOrderScore;
            private Double ownerSkillScore;
            private String payOrderId;

            /**
             * commentContent is declared below these accessors, but field order has no effect on
             * how they behave.
             */
            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            private String commentContent;

            public Double getComprehensiveScore() {
                return comprehensiveScore == null ? 0 : comprehensiveScore;
            }

            public void setComprehensiveScore(Double comprehensiveScore) {
                this.comprehensiveScore = comprehensiveScore;
            }

            public Double getCost() {
                // Example: cost set to null returns 0.0, and cost set to 12.5 returns 12.5.
                return cost == null ? 0 : cost;
            }

            public void setCost(Double cost) {
                this.cost = cost;
            }

            /**
             * Date strings are returned as stored; nothing here parses or formats them.
             */
            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getDateCreated2() {
                return dateCreated2;
            }

            public void setDateCreated2(String dateCreated2) {
                this.dateCreated2 = dateCreated2;
            }

            public String getEvaluateId() {
                return evaluateId;
            }

            public void setEvaluateId(String evaluateId) {
                this.evaluateId = evaluateId;
            }

            public String getEvaluateType() {
                return evaluateType;
            }

            public void setEvaluateType(String evaluateType) {
                this.evaluateType = evaluateType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public Double getOwnerAttitudeScore() {
                return ownerAttitudeScore == null ? 0 : ownerAttitudeScore;
            }

            public void setOwnerAttitudeScore(Double ownerAttitudeScore) {
                this.ownerAttitudeScore = ownerAttitudeScore;
            }

            public Double getOwnerOrderScore() {
                return ownerOrderScore == null ? 0 : ownerOrderScore;
            }

            public void setOwnerOrderScore(Double ownerOrderScore) {
                this.ownerOrderScore = ownerOrderScore;
            }

            public Double getOwnerSkillScore() {
                return ownerSkillScore == null ? 0 : ownerSkillScore;
            }

            public void setOwnerSkillScore(Double ownerSkillScore) {
                this.ownerSkillScore = ownerSkillScore;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }
        }
    }
}
