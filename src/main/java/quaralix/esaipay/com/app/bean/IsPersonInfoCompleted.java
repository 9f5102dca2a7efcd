/*
 * Holds seven boolean flags, each read and written only through its own getter and setter with no
 * other logic; because they are primitives with no initializer, every flag is false until its
 * setter is called.
 */
package quaralix.esaipay.com.app.bean;

public class IsPersonInfoCompleted {
    private boolean isSettingAddress;
    private boolean noticeWx;
    private boolean phone;
    private boolean realName;
    private boolean serverScope;
    private boolean serviceArea;
    private boolean startingAddress;

    /**
     * The getter keeps the field's leading "is" and adds another, giving isIsSettingAddress, while
     * the matching setter is setIsSettingAddress; callers must use these exact names.
     */
    public boolean isIsSettingAddress() {
        return isSettingAddress;
    }

    public boolean isNoticeWx() {
        return noticeWx;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isRealName() {
        return realName;
    }

    public boolean isServerScope() {
        return serverScope;
    }

    public boolean isServiceArea() {
        return serviceArea;
    }

    public boolean isStartingAddress() {
        return startingAddress;
    }

    public void setIsSettingAddress(boolean isSettingAddress) {
        this.isSettingAddress = isSettingAddress;
    }

    public void setNoticeWx(boolean noticeWx) {
        this.noticeWx = noticeWx;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public void setServerScope(boolean serverScope) {
        this.serverScope = serverScope;
    }

    public void setServiceArea(boolean serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setStartingAddress(boolean startingAddress) {
        this.startingAddress = startingAddress;
    }
}
