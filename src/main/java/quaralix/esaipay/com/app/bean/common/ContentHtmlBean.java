/*
 * Serializable holder of an id, a title and a content string. It has only getters and no
 * constructor, so the fields are set only through deserialization.
 */
package quaralix.esaipay.com.app.bean.common;

import java.io.Serializable;

public class ContentHtmlBean implements Serializable {
    private String id;
    private String content;
    private String title;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
