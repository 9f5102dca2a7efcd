/*
 * Describes one filter group (a title, a list of options, a selected key, a maximum and a min/max
 * range) and builds such groups from a category response. transform turns each top-level category
 * into a group whose options are its sub-categories, and each option carries its category id in a
 * one-element list.
 */
package quaralix.esaipay.com.app.vo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;

public class NearbyOrderFilterVO extends BaseVO {
    //样式
    private int itemType = 2;
    //标题
    private String title;
    //选项列表
    private List<NearbyOrderFilterOptionsVO> options;
    //选中的key
    private String selectedKey;
    //最大值
    private double maxValue = 15;

    private String maxValueStr;

    /**
     * The range ends are kept as Strings and are never parsed or compared with maxValue in this
     * class.
     */
    private String rangeMinValue;

    private String rangeMaxValue;

    public int getItemType() {
        return itemType;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public String getMaxValueStr() {
        // Rebuilt from maxValue on each call: the default 15 becomes "15.0" through String.valueOf
        // before CommonUtils.stripTrailingZeros is applied.
        return CommonUtils.stripTrailingZeros(String.valueOf(getMaxValue()));
    }

    public List<NearbyOrderFilterOptionsVO> getOptions() {
        return options;
    }

    public String getRangeMaxValue() {
        return rangeMaxValue;
    }

    public String getRangeMinValue() {
        return rangeMinValue;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Groups come back in payload order with itemType 2, maxValue 15 and no selected key or range.
     * Example: two categories with three and zero sub-categories give two groups holding three and
     * zero options.
     */
    public static List<NearbyOrderFilterVO> transform(MoreOrderCategoriesBean allBean) {
        List<NearbyOrderFilterVO> lists = new ArrayList<>();
        // An empty payload yields an empty list, while a null payload or a null sub-category list
        // makes the for-each throw NullPointerException.
        for (MoreOrderCategoriesBean.Data data : allBean.getPayload()) {
            NearbyOrderFilterVO vo = new NearbyOrderFilterVO();
            vo.setTitle(data.getName());
            ArrayList<NearbyOrderFilterOptionsVO> data1 = new ArrayList<>();
            for (MoreOrderCategoriesBean.Data data2 : data.getSubCategoriesList()) {
                // The id list passed to each option comes from singletonList and is immutable.
                data1.add(new NearbyOrderFilterOptionsVO(data2.getName(), Collections.singletonList(data2.getCategoryId())));
            }
            vo.setOptions(data1);
            lists.add(vo);
        }
        return lists;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * To change the text from getMaxValueStr, call setMaxValue, because that getter formats
     * maxValue and does not read what is stored here.
     */
    public void setMaxValueStr(String maxValueStr) {
        this.maxValueStr = maxValueStr;
    }

    public void setOptions(List<NearbyOrderFilterOptionsVO> options) {
        this.options = options;
    }

    public void setRangeMaxValue(String rangeMaxValue) {
        this.rangeMaxValue = rangeMaxValue;
    }

    public void setRangeMinValue(String rangeMinValue) {
        this.rangeMinValue = rangeMinValue;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NearbyOrderFilterVO() {
    }

    /**
     * maxValue keeps its default of 15, and the remaining fields stay null.
     */
    public NearbyOrderFilterVO(int itemType, String title, List<NearbyOrderFilterOptionsVO> options) {
        this.itemType = itemType;
        this.title = title;
        this.options = options;
    }
}
