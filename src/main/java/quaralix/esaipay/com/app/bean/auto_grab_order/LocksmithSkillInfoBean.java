/*
 * Extends BaseBean and declares no fields of its own. Its nested PayloadBean holds a title and a
 * list of skill entries, and each entry has a category name and a checked flag.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import java.io.Serializable;
import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class LocksmithSkillInfoBean extends BaseBean {

    public static class PayloadBean implements Serializable {
        private List<SkillInfoListBean> skillInfoList;
        private String title;

        public List<SkillInfoListBean> getSkillInfoList() {
            return skillInfoList;
        }

        public String getTitle() {
            return title;
        }

        public static class SkillInfoListBean implements Serializable {
            private boolean checked;
            private String categoryName;

            public boolean isChecked() {
                return checked;
            }

            /**
             * The only setter in this file, so selection can change per entry while the names stay
             * fixed.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
