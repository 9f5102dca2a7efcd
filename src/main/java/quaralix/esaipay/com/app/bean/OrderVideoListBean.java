package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/** One item of the completion upload request: the order item's id and the address of a video. */
public class OrderVideoListBean implements Serializable {
    private String id;
    private String video;

    public OrderVideoListBean(String id, String video) {
        this.id = id;
        this.video = video;
    }

    public String getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }
}
