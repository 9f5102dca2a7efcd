/*
 * Holds a minimum and a maximum picture count inside a nested DataBean reached through getData.
 * Both counts are boxed Integers, so either may be null and must be checked before unboxing to
 * int.
 */
package quaralix.esaipay.com.app.bean;

public class OrderUploadPicLimitBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private Integer miniCount;
        private Integer maxCount;

        public DataBean() {
        }

        public Integer getMaxCount() {
            return maxCount;
        }

        public Integer getMiniCount() {
            return miniCount;
        }

        public void setMaxCount(Integer maxCount) {
            this.maxCount = maxCount;
        }

        public void setMiniCount(Integer miniCount) {
            this.miniCount = miniCount;
        }

        /**
         * Sets both limits in one call. The no-arg constructor leaves both null until the setters
         * run.
         */
        public DataBean(Integer miniCount,Integer maxCount){
                this.miniCount = miniCount;
                this.maxCount = maxCount;
        }
    }
}
