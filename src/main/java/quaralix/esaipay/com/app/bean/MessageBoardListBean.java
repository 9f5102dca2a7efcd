/*
 * Adds to BaseBean a list of MessageBoardBean; getPayload returns the stored list reference
 * itself, which is null until set.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class MessageBoardListBean extends BaseBean {
    private List<MessageBoardBean> payload;

    public List<MessageBoardBean> getPayload() {
        return payload;
    }

    public void setPayload(List<MessageBoardBean> payload) {
        this.payload = payload;
    }
}
