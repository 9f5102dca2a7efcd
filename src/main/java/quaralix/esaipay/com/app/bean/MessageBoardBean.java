/*
 * A read-only pair of a message's content text and its string id, exposed through getters only.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class MessageBoardBean implements Serializable {
    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
