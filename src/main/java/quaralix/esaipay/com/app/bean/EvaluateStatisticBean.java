/*
 * Holds evaluation statistics: an average string plus counts for rating levels, totals and
 * per-aspect tags such as punctuality, attitude and price. Every count is a boxed Long whose
 * getter returns 0 for null, so callers can unbox results without a null check. The average is a
 * String returned unchanged and can be null. Fields are independent, and nothing here checks that
 * totals match the sum of the other counts.
 */
package quaralix.esaipay.com.app.bean;

public class EvaluateStatisticBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Counts use long, so values beyond the int range fit; EvaluationInformation holds the
         * same counters as int.
         */
        private Long attitudeGoodNum;
        /**
         * The only non-numeric field, so it gets no default; any parsing into a number is left to
         * the caller, who must handle null and bad formats.
         */
        private String average;
        private Long averageTotal;
        private Long badNum;
        private Long generalNum;
        private Long highNum;
        private Long installationFastNum;
        private Long irresponsibleNum;
        private Long middleNum;
        private Long onTimeNum;
        private Long poorBadNum;
        private Long priceRightNum;
        private Long procrastinationNum;
        private Long technologyGoodNum;
        /**
         * total and totalNum are both present and set separately; this class does not relate one
         * to the other.
         */
        private Long total;
        private Long totalNum;
        private Long workEarnestNum;
        private Long workEfficiencyNum;

        public Long getAttitudeGoodNum() {
            // The int 0 and the Long are promoted to long in the conditional, so the result is 0L
            // boxed as a Long; for example attitudeGoodNum null gives 0, and 7 gives 7.
            return attitudeGoodNum == null ? 0 : attitudeGoodNum;
        }

        /**
         * Accepts null, which the getter then reports as 0, so a null set and a zero set look the
         * same to readers.
         */
        public void setAttitudeGoodNum(Long attitudeGoodNum) {
            this.attitudeGoodNum = attitudeGoodNum;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        /**
         * averageTotal is a Long here, so a fractional part cannot be held in this field.
         */
        public Long getAverageTotal() {
            return averageTotal == null ? 0 : averageTotal;
        }

        public void setAverageTotal(Long averageTotal) {
            this.averageTotal = averageTotal;
        }

        public Long getBadNum() {
            return badNum == null ? 0 : badNum;
        }

        public void setBadNum(Long badNum) {
            this.badNum = badNum;
        }

        public Long getGeneralNum() {
            return generalNum == null ? 0 : generalNum;
        }

        public void setGeneralNum(Long generalNum) {
            this.generalNum = generalNum;
        }

        public Long getHighNum() {
            return highNum == null ? 0 : highNum;
        }

        public void setHighNum(Long highNum) {
            this.highNum = highNum;
        }

        public Long getInstallationFastNum() {
            return installationFastNum == null ? 0 : installationFastNum;
        }

        public void setInstallationFastNum(Long installationFastNum) {
            this.installationFastNum = installationFastNum;
        }

        public Long getIrresponsibleNum() {
            return irresponsibleNum == null ? 0 : irresponsibleNum;
        }

        public void setIrresponsibleNum(Long irresponsibleNum) {
            this.irresponsibleNum = irresponsibleNum;
        }

        public Long getMiddleNum() {
            return middleNum == null ? 0 : middleNum;
        }

        public void setMiddleNum(Long middleNum) {
            this.middleNum = middleNum;
        }

        public Long getOnTimeNum() {
            return onTimeNum == null ? 0 : onTimeNum;
        }

        public void setOnTimeNum(Long onTimeNum) {
            this.onTimeNum = onTimeNum;
        }

        public Long getPoorBadNum() {
            return poorBadNum == null ? 0 : poorBadNum;
        }

        public void setPoorBadNum(Long poorBadNum) {
            this.poorBadNum = poorBadNum;
        }

        public Long getPriceRightNum() {
            return priceRightNum == null ? 0 : priceRightNum;
        }

        public void setPriceRightNum(Long priceRightNum) {
            this.priceRightNum = priceRightNum;
        }

        public Long getProcrastinationNum() {
            return procrastinationNum == null ? 0 : procrastinationNum;
        }

        public void setProcrastinationNum(Long procrastinationNum) {
            this.procrastinationNum = procrastinationNum;
        }

        public Long getTechnologyGoodNum() {
            return technologyGoodNum == null ? 0 : technologyGoodNum;
        }

        public void setTechnologyGoodNum(Long technologyGoodNum) {
            this.technologyGoodNum = technologyGoodNum;
        }

        public Long getTotal() {
            return total == null ? 0 : total;
        }

        public void setTotal(Long total) {
            this.total = total;
        }

        public Long getTotalNum() {
            return totalNum == null ? 0 : totalNum;
        }

        public void setTotalNum(Long totalNum) {
            this.totalNum = totalNum;
        }

        public Long getWorkEarnestNum() {
            return workEarnestNum == null ? 0 : workEarnestNum;
        }

        public void setWorkEarnestNum(Long workEarnestNum) {
            this.workEarnestNum = workEarnestNum;
        }

        public Long getWorkEfficiencyNum() {
            return workEfficiencyNum == null ? 0 : workEfficiencyNum;
        }

        public void setWorkEfficiencyNum(Long workEfficiencyNum) {
            this.workEfficiencyNum = workEfficiencyNum;
        }
    }
}
