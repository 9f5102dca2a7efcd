/*
 * A BaseBean response whose payload carries two version strings and a list of skill entries, each
 * of which exposes only a title.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class CheckSkillInfoBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * qualifiedWorkerSkillVersion and skillVersion are kept as strings. Nothing here compares
         * or parses them.
         */
        private String qualifiedWorkerSkillVersion;
        private String skillVersion;
        private List<SkillInfosBean> newSkillInfos;

        public String getQualifiedWorkerSkillVersion() {
            return qualifiedWorkerSkillVersion;
        }

        public String getSkillVersion() {
            return skillVersion;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes affect this payload.
         */
        public List<SkillInfosBean> getNewSkillInfos() {
            return newSkillInfos;
        }

        public static class SkillInfosBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
