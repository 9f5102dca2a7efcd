package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/** A title and its text, one row of a message list. */
public class TitleContentBean implements Serializable {
    private String title;
    private String content;

    public TitleContentBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
