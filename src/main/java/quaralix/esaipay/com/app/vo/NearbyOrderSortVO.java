package quaralix.esaipay.com.app.vo;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

/**
 * One sort choice of the nearby-order list: the list title ("按距离排序"), the value sent to the
 * server ("byDistance") and the short text of the sort button ("距离").
 */
public class NearbyOrderSortVO extends BaseVO {
    private String title;
    private String value;
    private String text;

    public NearbyOrderSortVO(String title, String value, String text) {
        this.title = title;
        this.value = value;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
