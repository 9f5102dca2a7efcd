/*
 * Holds the detail of an item added to an extension payment: AddItemDetailBean extends BaseBean
 * and wraps one PayloadBean, which holds one CommunicateBean and a list whose elements are
 * GetAddItemDetail's nested OrdersBean. Fields use wrapper types, so a stored value may be null.
 * Every Integer getter turns null into 0 and every Boolean getter turns null into false when the
 * value is read, while every setter stores null as given. String, List and nested-bean getters do
 * no such replacement and can return null.
 */
package quaralix.esaipay.com.app.bean.extension_pay;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetAddItemDetail;

/**
 * The only state this wrapper adds is the payload reference, which stays null until setPayload is
 * called.
 */
public class AddItemDetailBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Payload of the add-item detail. Its numeric getters never return null, but its text, list
     * and communicate getters can.
     */
    public static class PayloadBean {


        /**
         * Example: with applyCount null, getApplyCount sees applyCount == null and returns 0,
         * boxed; after setApplyCount(3) it returns 3. A caller reading through the getter
         * therefore cannot tell an absent count from a count of zero.
         */
        private Integer applyCount;
        private String applyReason;
        private String closeTime;
        private String closeTimeStr;
        private CommunicateBean communicate;
        private Integer constructionStatus;
        private String contactPhone;
        private String dateCreated;
        private Integer extensionPayStatus;
        private Integer extensionPayType;
        private String id;
        /**
         * An Integer here, so only whole numbers can be stored, unlike the double field of the
         * same name in the hold-on fee detail.
         */
        private Integer payForServicePerson;
        private String payOrderId;
        /**
         * getPics and getOrders return the stored list itself, not a copy, so adding or removing
         * through the result changes this payload; both return null when no list was set.
         */
        private List<String> pics;
        private Integer refusedCount;

        /**
         * The element type is a nested class of GetAddItemDetail, so changing that class changes
         * what this list holds and how its entries can be read.
         */
        private List<GetAddItemDetail.DataBean.OrdersBean> orders;

        public Integer getApplyCount() {
            return applyCount == null ? 0 : applyCount;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCloseTimeStr() {
            return closeTimeStr;
        }

        public CommunicateBean getCommunicate() {
            return communicate;
        }

        public Integer getConstructionStatus() {
            return constructionStatus == null?0 : constructionStatus;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public Integer getExtensionPayStatus() {
            return extensionPayStatus == null ? 0 : extensionPayStatus;
        }

        public Integer getExtensionPayType() {
            return extensionPayType == null ? 0 : extensionPayType;
        }

        public String getId() {
            return id;
        }

        public List<GetAddItemDetail.DataBean.OrdersBean> getOrders() {
            return orders;
        }

        public Integer getPayForServicePerson() {
            return payForServicePerson == null ?0 : payForServicePerson;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public List<String> getPics() {
            return pics;
        }

        public Integer getRefusedCount() {
            return refusedCount == null?0 : refusedCount;
        }

        /**
         * Setters store the value unchanged, including null; the 0 default is applied only in the
         * getters, so setting null and then reading it back gives 0.
         */
        public void setApplyCount(Integer applyCount) {
            this.applyCount = applyCount;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCloseTimeStr(String closeTimeStr) {
            this.closeTimeStr = closeTimeStr;
        }

        public void setCommunicate(CommunicateBean communicate) {
            this.communicate = communicate;
        }

        public void setConstructionStatus(Integer constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setExtensionPayStatus(Integer extensionPayStatus) {
            this.extensionPayStatus = extensionPayStatus;
        }

        public void setExtensionPayType(Integer extensionPayType) {
            this.extensionPayType = extensionPayType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrders(List<GetAddItemDetail.DataBean.OrdersBean> orders) {
            this.orders = orders;
        }

        public void setPayForServicePerson(Integer payForServicePerson) {
            this.payForServicePerson = payForServicePerson;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setRefusedCount(Integer refusedCount) {
            this.refusedCount = refusedCount;
        }

        /**
         * One communication entry attached to the payload; its Integer and Boolean getters follow
         * the same null-to-default rule as the payload's.
         */
        public static class CommunicateBean {
            private Integer communicateType;
            private String content;
            private String dateCreated;
            private String dateCreatedStr;
            /**
             * Read through isDeleted and isIfRemindTarget rather than get-style accessors, even
             * though the fields are Boolean wrappers.
             */
            private Boolean deleted;
            private String id;
            private Boolean ifRemindTarget;
            private String orderExtensionPayId;
            private String payOrderId;
            private String sourceTraderId;
            /**
             * getSourceType and getStatus, like getCommunicateType, return 0 when the field is
             * null, so a status of 0 may mean either unset or a real 0.
             */
            private Integer sourceType;
            private Integer status;
            private String targetTraderId;

            public Integer getCommunicateType() {
                return communicateType == null ? 0 : communicateType;
            }

            public String getContent() {
                return content;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public String getDateCreatedStr() {
                return dateCreatedStr;
            }

            public String getId() {
                return id;
            }

            public String getOrderExtensionPayId() {
                return orderExtensionPayId;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public String getSourceTraderId() {
                return sourceTraderId;
            }

            public Integer getSourceType() {
                return sourceType == null ? 0: sourceType;
            }

            public Integer getStatus() {
                return status == null ? 0 : status;
            }

            public String getTargetTraderId() {
                return targetTraderId;
            }




            /**
             * Declared to return Boolean, but deleted != null && deleted short-circuits, so a null
             * field gives false without unboxing and no NullPointerException is thrown; the result
             * is never null. Example: null gives false, Boolean.TRUE gives true.
             */
            public Boolean isDeleted() {
                return deleted != null && deleted;
            }

            /**
             * Same null-to-false rule as isDeleted, so ifRemindTarget left unset reads as false.
             */
            public Boolean isIfRemindTarget() {
                return ifRemindTarget != null && ifRemindTarget;
            }

            public void setCommunicateType(Integer communicateType) {
                this.communicateType = communicateType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public void setDateCreatedStr(String dateCreatedStr) {
                this.dateCreatedStr = dateCreatedStr;
            }

            /**
             * Accepts null; afterwards isDeleted reports false, exactly as after
             * setDeleted(false).
             */
            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIfRemindTarget(Boolean ifRemindTarget) {
                this.ifRemindTarget = ifRemindTarget;
            }

            public void setOrderExtensionPayId(String orderExtensionPayId) {
                this.orderExtensionPayId = orderExtensionPayId;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setSourceTraderId(String sourceTraderId) {
                this.sourceTraderId = sourceTraderId;
            }

            public void setSourceType(Integer sourceType) {
                this.sourceType = sourceType;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTargetTraderId(String targetTraderId) {
                this.targetTraderId = targetTraderId;
            }
        }
    }
}
