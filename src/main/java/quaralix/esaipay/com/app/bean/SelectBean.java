/*
 * Pairs a content string with a selection flag that starts false. Neither constructor touches the
 * flag, so only setSelected changes it.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/**
 * 选择性实体
 */
public class SelectBean implements Serializable {
    private String content;
    private boolean isSelected;

    public SelectBean() {
    }

    public SelectBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
