/*
 * Holds a text value that is fixed at construction and a check flag that can be toggled.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/** One choosable value (a distance) and its check mark. */
public class GrabOrderScopeBean implements Serializable {
    private String content;
    /**
     * Starts false because the constructor sets only content, so new
     * GrabOrderScopeBean("x").isChecked() is false until setChecked(true) is called.
     */
    private boolean checked;

    public GrabOrderScopeBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
