package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/** One step of a permission guide: number, title, action word, whether it shows a switch, and an image. */
public class PermissionGuideBean implements Serializable {
    private String step;
    private String title;
    private String action;
    private boolean switchShown;
    private int iconRes;

    public PermissionGuideBean(String step, String title, String action, boolean switchShown, int iconRes) {
        this.step = step;
        this.title = title;
        this.action = action;
        this.switchShown = switchShown;
        this.iconRes = iconRes;
    }

    public String getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getAction() {
        return action;
    }

    public boolean isSwitch() {
        return switchShown;
    }
}
