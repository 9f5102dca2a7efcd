/*
 * Plain data holder for a grouped skill list. payload holds groups, each with a title and a list
 * of entries carrying goodId, skuName and a hasSelected flag. The nested static classes only get
 * and set fields, with no validation or copying.
 */
package quaralix.esaipay.com.app.base.skill;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class LocksmithThreeSkillInfoBean extends BaseBean {

    /**
     * Null until setPayload is called, so callers must check before iterating.
     */
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        private String title;
        /**
         * Also null until set, so each group's list needs the same check.
         */
        private List<SkillInfoListBean> skillInfoList;

        public List<SkillInfoListBean> getSkillInfoList() {
            return skillInfoList;
        }

        public String getTitle() {
            return title;
        }

        public void setSkillInfoList(List<SkillInfoListBean> skillInfoList) {
            this.skillInfoList = skillInfoList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class SkillInfoListBean {
            private String goodId;
            private String skuName;
            /**
             * Defaults to false for a new entry; within this class, setHasSelected is the only way
             * to change it.
             */
            private boolean hasSelected;

            public String getGoodId() {
                return goodId;
            }

            public String getSkuName() {
                return skuName;
            }

            public boolean isHasSelected() {
                return hasSelected;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setHasSelected(boolean hasSelected) {
                this.hasSelected = hasSelected;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }
}
