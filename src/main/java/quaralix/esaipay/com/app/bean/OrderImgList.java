package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/** One item of the completion upload request: the order item's id and the address of a picture. */
public class OrderImgList implements Serializable {
    private String id;
    private String pic;

    public OrderImgList(String id, String pic) {
        this.id = id;
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }
}
