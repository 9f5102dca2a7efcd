/*
 * Carries a success flag and a list of named entries, each with its own check flag.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetBrServiceScope implements Serializable {
    private List<ResultBean> result;
    private boolean success;

    public List<ResultBean> getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ResultBean implements Serializable {
        /**
         * This is the only field with a setter, so the check state can change after the entry is
         * built while the name stays fixed.
         */
        private boolean check;
        private String name;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }
    }
}
