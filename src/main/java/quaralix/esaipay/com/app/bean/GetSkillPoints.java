/*
 * Holds a response whose code is a String, unlike the int code in GetSKULimit and GetUpradeInfo.
 * It also carries msg, responseAt and a nested PayloadBean of level and score values. Accessors
 * are plain, and nothing here checks the code or the payload.
 */
package quaralix.esaipay.com.app.bean;

public class GetSkillPoints {

    private String code;
    private String msg;
    private PayloadBean payload;
    private String responseAt;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
         * level and nextLevel are free strings, and no ordering between them is enforced.
         */
        private String level;
        private String nextLevel;
        private int comSKillScore;
        /**
         * differenceScore is stored as given. Nothing here derives it from comSKillScore or keeps
         * the two in step.
         */
        private int differenceScore;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNextLevel() {
            return nextLevel;
        }

        public void setNextLevel(String nextLevel) {
            this.nextLevel = nextLevel;
        }

        public int getComSKillScore() {
            return comSKillScore;
        }

        public void setComSKillScore(int comSKillScore) {
            this.comSKillScore = comSKillScore;
        }

        public int getDifferenceScore() {
            return differenceScore;
        }

        public void setDifferenceScore(int differenceScore) {
            this.differenceScore = differenceScore;
        }
    }
}
