/*
 * Holds a list of message entries. Each entry has pictures, creation time text, content, a sender
 * name and two numeric type codes.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetRunningFeeCommunicates extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<String> pics;
        private String dateCreatedStr;
        private String content;
        /**
         * sourceType and communicateType are ints that read 0 when unset; this class does not
         * define what each number means.
         */
        private int sourceType;
        private String sourceName;
        private int communicateType;

        public List<String> getPics() {
            return pics;
        }

        public String getDateCreatedStr() {
            return dateCreatedStr;
        }

        public String getContent() {
            return content;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getCommunicateType() {
            return communicateType;
        }
    }
}
