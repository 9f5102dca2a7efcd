package quaralix.esaipay.com.app.bean;

/**
 * One row of an order's express/pick-up info: label (hint), value (text), an optional action icon
 * with its label (iconHint: 查看导航, 复制, 运费提示, 联系物流), and for the actions the pick-up
 * coordinates or phone.
 */
public class FixedPriceExpressBean {
    private final String hint;
    private final String text;
    private final int icon;
    private final String iconHint;
    private final String latitude;
    private final String longitude;
    private final String phone;

    public FixedPriceExpressBean(String hint, String text, int icon, String iconHint) {
        this(hint, text, icon, iconHint, "", "", "");
    }

    public FixedPriceExpressBean(String hint, String text, int icon, String iconHint, String latitude, String longitude, String phone) {
        this.hint = hint;
        this.text = text;
        this.icon = icon;
        this.iconHint = iconHint;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconHint() {
        return iconHint;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }
}
