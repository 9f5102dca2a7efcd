/*
 * Holds an integer result code, a message and a DataBean with evaluation statistics: two double
 * averages and int counts for rating levels and per-aspect tags. It declares code and msg itself
 * instead of extending another class. The nested bean uses primitives throughout, so unset fields
 * read as 0 or 0.0 rather than null. Getters and setters pass values through without checks.
 */
package quaralix.esaipay.com.app.bean;

public class EvaluationInformation {

    /**
     * An int code defaults to 0 when never set, so 0 cannot be told apart from an absent code.
     */
    private int code;
    private String msg;
    /**
     * Null until set; callers must check it before reading statistics.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mirrors EvaluateStatisticBean.PayloadBean but with primitives: average is a double instead
     * of a String, counts are int instead of Long, and there is no total field beside totalNum.
     */
    public static class DataBean {

        private int attitudeGoodNum;
        /**
         * Both averages are doubles, so values like 4.5 keep their fraction, whereas
         * EvaluateStatisticBean stores averageTotal as a whole Long.
         */
        private double average;
        private double averageTotal;
        private int badNum;
        private int generalNum;
        private int highNum;
        private int installationFastNum;
        private int irresponsibleNum;
        private int middleNum;
        private int onTimeNum;
        private int poorBadNum;
        private int priceRightNum;
        private int procrastinationNum;
        private int technologyGoodNum;
        /**
         * Nothing here ties totalNum to the sum of the level counts; for example highNum 3,
         * middleNum 1 and badNum 0 do not force totalNum to 4.
         */
        private int totalNum;
        private int workEarnestNum;
        private int workEfficiencyNum;

        public int getAttitudeGoodNum() {
            return attitudeGoodNum;
        }

        /**
         * Setters take int, so a long count from elsewhere must be narrowed by the caller, and
         * values above 2147483647 would wrap when cast.
         */
        public void setAttitudeGoodNum(int attitudeGoodNum) {
            this.attitudeGoodNum = attitudeGoodNum;
        }

        public double getAverage() {
            return average;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        /**
         * Returned as stored, with no rounding.
         */
        public double getAverageTotal() {
            return averageTotal;
        }

        public void setAverageTotal(double averageTotal) {
            this.averageTotal = averageTotal;
        }

        public int getBadNum() {
            return badNum;
        }

        public void setBadNum(int badNum) {
            this.badNum = badNum;
        }

        public int getGeneralNum() {
            return generalNum;
        }

        public void setGeneralNum(int generalNum) {
            this.generalNum = generalNum;
        }

        public int getHighNum() {
            return highNum;
        }

        public void setHighNum(int highNum) {
            this.highNum = highNum;
        }

        public int getInstallationFastNum() {
            return installationFastNum;
        }

        public void setInstallationFastNum(int installationFastNum) {
            this.installationFastNum = installationFastNum;
        }

        public int getIrresponsibleNum() {
            return irresponsibleNum;
        }

        public void setIrresponsibleNum(int irresponsibleNum) {
            this.irresponsibleNum = irresponsibleNum;
        }

        public int getMiddleNum() {
            return middleNum;
        }

        public void setMiddleNum(int middleNum) {
            this.middleNum = middleNum;
        }

        public int getOnTimeNum() {
            return onTimeNum;
        }

        public void setOnTimeNum(int onTimeNum) {
            this.onTimeNum = onTimeNum;
        }

        public int getPoorBadNum() {
            return poorBadNum;
        }

        public void setPoorBadNum(int poorBadNum) {
            this.poorBadNum = poorBadNum;
        }

        public int getPriceRightNum() {
            return priceRightNum;
        }

        public void setPriceRightNum(int priceRightNum) {
            this.priceRightNum = priceRightNum;
        }

        public int getProcrastinationNum() {
            return procrastinationNum;
        }

        public void setProcrastinationNum(int procrastinationNum) {
            this.procrastinationNum = procrastinationNum;
        }

        public int getTechnologyGoodNum() {
            return technologyGoodNum;
        }

        public void setTechnologyGoodNum(int technologyGoodNum) {
            this.technologyGoodNum = technologyGoodNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getWorkEarnestNum() {
            return workEarnestNum;
        }

        public void setWorkEarnestNum(int workEarnestNum) {
            this.workEarnestNum = workEarnestNum;
        }

        public int getWorkEfficiencyNum() {
            return workEfficiencyNum;
        }

        public void setWorkEfficiencyNum(int workEfficiencyNum) {
            this.workEfficiencyNum = workEfficiencyNum;
        }
    }
}
