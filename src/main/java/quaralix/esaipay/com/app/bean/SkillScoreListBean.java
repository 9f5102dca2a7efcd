/*
 * Extends BaseBean with a payload of a total score and a list of elements, each pairing a category
 * name with a score. Scores are strings in both places. Only the element fields have setters, so
 * elements can be edited in place while the total stays as received.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class SkillScoreListBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * Held as text, and nothing in this class ties it to the sum of the element scores.
         */
        private String totalScore;
        private List<ElementListBean> elementList;

        public String getTotalScore() {
            return totalScore;
        }

        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public static class ElementListBean implements Serializable {
            private String categoryName;
            private String score;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
