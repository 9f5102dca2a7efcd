/*
 * Plain holder for one notification's values, filled through setters and read through getters with
 * no other logic; Type is a boxed Integer that may be null, while OrderType is a primitive int.
 */
package quaralix.esaipay.com.app.bean;

public class NotificationCategory {

    /**
     * Field names start with capitals, but the getters and setters use the usual bean names, such
     * as getTitle for Title.
     */
    private String Title;
    private Integer Type;
    private String Badge;
    private String id;
    private String sound;
    private String url;
    /**
     * Primitive int, so getOrderType returns 0 when never set rather than null, unlike getType.
     */
    private int OrderType;
    private String PayOrderId;

    public String getBadge() {
        return Badge;
    }

    public String getId() {
        return id;
    }

    public int getOrderType() {
        return OrderType;
    }

    public String getPayOrderId() {
        return PayOrderId;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return Title;
    }

    public Integer getType() {
        return Type;
    }

    public String getUrl() {
        return url;
    }

    public void setBadge(String Badge) {
        this.Badge = Badge;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setPayOrderId(String PayOrderId) {
        this.PayOrderId = PayOrderId;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
