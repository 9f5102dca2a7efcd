/*
 * Pairs a content string, fixed at construction, with a checked flag that starts false, so a list
 * of these can record which entries are selected.
 */
package quaralix.esaipay.com.app.bean.common;

import java.io.Serializable;

/** One choosable value (a distance) and its check mark. */
public class StringBooleanBean implements Serializable {
    private String content;
    private boolean checked;

    public StringBooleanBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The only mutator; content never changes after construction.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
