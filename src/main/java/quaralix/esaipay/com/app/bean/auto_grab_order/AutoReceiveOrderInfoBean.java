/*
 * Holds one locksmith's auto-receive settings record as a PayloadBean nested in a BaseBean
 * subclass and reached through getPayload. The fields carry no logic beyond their getters and
 * setters. The only exception is that the boxed Boolean, Integer and Double getters turn a null
 * field into false or zero, so callers can read those without null checks. The String and Object
 * getters can still return null.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import quaralix.esaipay.com.app.bean.BaseBean;

public class AutoReceiveOrderInfoBean extends BaseBean {

    /**
     * Null until setPayload is called, and getPayload does not create one, so callers must check
     * it before reading nested fields.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private long id;
        private boolean display;
        private String status;
        private String succeedOrderId;
        /**
         * Kept boxed so the field can hold null, but getHasServiceType reports null as false, so
         * callers cannot tell an unset value from an explicit false.
         */
        private Boolean hasServiceType;
        private String skillIds;
        private String skillThreeIds;
        /**
         * minAmount and maxAmount are both boxed, and both getters map null to 0. With minAmount
         * unset and maxAmount 50, the pair reads as 0 to 50; with both unset, it reads as 0 to 0.
         */
        private Integer minAmount;
        private Integer maxAmount;
        /**
         * getRange mixes int 0 and Double in one conditional, so the result is promoted to double:
         * a null field yields 0.0, and a stored value comes back re-boxed unchanged.
         */
        private Double range;
        /**
         * forbidTime, createdAt and updatedAt are kept as raw strings, and no parsing or format
         * check happens in this class.
         */
        private String forbidTime;
        private long locksmithInfoId;
        private int schemeVersion;
        private String createdAt;
        private String updatedAt;
        /**
         * Typed as Object, so getDeletedAt returns whatever was stored, including null, without
         * conversion.
         */
        private Object deletedAt;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSucceedOrderId() {
            return succeedOrderId;
        }

        public void setSucceedOrderId(String succeedOrderId) {
            this.succeedOrderId = succeedOrderId;
        }

        public Boolean getHasServiceType() {
            return hasServiceType == null ? false : hasServiceType;
        }

        public void setHasServiceType(Boolean hasServiceType) {
            this.hasServiceType = hasServiceType;
        }

        public String getSkillIds() {
            return skillIds;
        }

        public void setSkillIds(String skillIds) {
            this.skillIds = skillIds;
        }

        public String getSkillThreeIds() {
            return skillThreeIds;
        }

        public void setSkillThreeIds(String skillThreeIds) {
            this.skillThreeIds = skillThreeIds;
        }

        public Integer getMinAmount() {
            return minAmount == null ? 0 : minAmount;
        }

        public void setMinAmount(Integer minAmount) {
            this.minAmount = minAmount;
        }

        public Integer getMaxAmount() {
            return maxAmount == null ? 0 : maxAmount;
        }

        public void setMaxAmount(Integer maxAmount) {
            this.maxAmount = maxAmount;
        }

        public Double getRange() {
            return range == null ? 0 : range;
        }

        public void setRange(Double range) {
            this.range = range;
        }

        public String getForbidTime() {
            return forbidTime;
        }

        public void setForbidTime(String forbidTime) {
            this.forbidTime = forbidTime;
        }

        public long getLocksmithInfoId() {
            return locksmithInfoId;
        }

        public void setLocksmithInfoId(long locksmithInfoId) {
            this.locksmithInfoId = locksmithInfoId;
        }

        public int getSchemeVersion() {
            return schemeVersion;
        }

        public void setSchemeVersion(int schemeVersion) {
            this.schemeVersion = schemeVersion;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }
    }
}
