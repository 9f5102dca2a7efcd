package quaralix.esaipay.com.app.vo;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

/**
 * One sort choice of the nearby-order list: the text of its row in the sort list ("按距离排序"),
 * the value sent to the server ("byDistance") and the short title of the sort button ("距离").
 */
public class NearbyOrderSortVO extends BaseVO {
    private String title;
    private String value;
    private String text;

    public NearbyOrderSortVO(String text, String value, String title) {
        this.text = text;
        this.value = value;
        this.title = title;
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
