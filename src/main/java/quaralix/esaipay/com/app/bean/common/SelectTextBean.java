package quaralix.esaipay.com.app.bean.common;

import java.io.Serializable;

/** One option of a filter list: the shown title, the value sent to the server, and its check mark. */
public class SelectTextBean implements Serializable {
    private String title;
    private String value;
    private boolean checked;

    public SelectTextBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
