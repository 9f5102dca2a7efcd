/*
 * Collects a skill-saving request: a flag, a free-text custom skill, a list of per-service
 * selections and a list of extra titles. Unlike the response beans, it has no base class and no
 * payload wrapper, and every accessor passes its value through unchanged.
 */
package quaralix.esaipay.com.app.bean.skill;

import java.util.List;

public class SaveSkillsBodyBean {

    /**
     * Primitive boolean, so it stays false unless setNeedUpdateVersion(true) is called.
     */
    private boolean needUpdateVersion;
    private String customSkill;
    private List<SkillItemsBean> skillItems;
    private List<String> otherSkillTitles;

    public String getCustomSkill() {
        return customSkill;
    }

    public List<String> getOtherSkillTitles() {
        return otherSkillTitles;
    }

    public List<SkillItemsBean> getSkillItems() {
        return skillItems;
    }

    public boolean isNeedUpdateVersion() {
        return needUpdateVersion;
    }

    public void setCustomSkill(String customSkill) {
        this.customSkill = customSkill;
    }

    public void setNeedUpdateVersion(boolean needUpdateVersion) {
        this.needUpdateVersion = needUpdateVersion;
    }

    public void setOtherSkillTitles(List<String> otherSkillTitles) {
        this.otherSkillTitles = otherSkillTitles;
    }

    public void setSkillItems(List<SkillItemsBean> skillItems) {
        this.skillItems = skillItems;
    }

    /**
     * One entry per service code, holding two independent lists of category id strings; both stay
     * null unless set, and nothing here checks that they overlap or differ.
     */
    public static class SkillItemsBean {
        private List<String> categoryIds;
        private List<String> categorySelectAll;
        private String serviceCode;

        public List<String> getCategoryIds() {
            return categoryIds;
        }

        public List<String> getCategorySelectAll() {
            return categorySelectAll;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setCategoryIds(List<String> categoryIds) {
            this.categoryIds = categoryIds;
        }

        public void setCategorySelectAll(List<String> categorySelectAll) {
            this.categorySelectAll = categorySelectAll;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }
    }
}
