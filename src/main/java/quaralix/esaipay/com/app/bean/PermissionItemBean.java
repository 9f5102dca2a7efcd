/*
 * Describes one permission row: the permission string, a title, an optional cue text, a granted
 * flag that can change after creation, and an int resource id. It is Serializable, so instances
 * can be passed in serialized form.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class PermissionItemBean implements Serializable {
    private String permission;
    private String title;
    private String cue;
    private boolean isGranted;
    /**
     * Neither constructor sets this, so it stays 0 until setResId is called.
     */
    private int resId;


    public PermissionItemBean(String permission, String title, String cue, boolean isGranted) {
        this.permission = permission;
        this.title = title;
        this.cue = cue;
        this.isGranted = isGranted;
    }

    /**
     * Leaves cue null, so getCue returns null for items built with this constructor.
     */
    public PermissionItemBean(String permission, String title, boolean isGranted) {
        this.permission = permission;
        this.title = title;
        this.isGranted = isGranted;
    }

    public String getCue() {
        return cue;
    }

    public String getPermission() {
        return permission;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGranted() {
        return isGranted;
    }

    public void setCue(String cue) {
        this.cue = cue;
    }

    /**
     * Lets a caller update the flag after the item is built, for example once the permission has
     * been granted.
     */
    public void setGranted(boolean granted) {
        isGranted = granted;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
