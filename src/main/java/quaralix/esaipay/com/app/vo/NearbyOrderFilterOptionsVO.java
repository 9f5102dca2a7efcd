package quaralix.esaipay.com.app.vo;

import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

/**
 * One option of a nearby-order filter group: the shown title, the values it stands for (a price
 * range's bounds, or a category id) and whether it is ticked.
 */
public class NearbyOrderFilterOptionsVO extends BaseVO {
    private String title;
    private List<String> values;
    private boolean selected;

    public NearbyOrderFilterOptionsVO(String title, List<String> values) {
        this.title = title;
        this.values = values;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
