/*
 * A mutable holder for a protocol's title and link, a name and ID-card text, a checked flag and
 * three logo strings, with two fixed channel names as constants. Unlike the other BaseVO classes
 * here, none of its setters calls notifyPropertyChanged.
 */
package quaralix.esaipay.com.app.vo;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

public class AutoWithdrawProtocolVO extends BaseVO {

    private String thirdLogoUrl;
    private String name;
    private String idCard;
    private boolean isChecked;
    private String protocolUrl;
    private String protocolTitle;
    private String frontLogo;
    private String backLogo;

    /**
     * Channel identifiers fixed as static final strings and shared by every instance.
     */
    public final static String AUTO_WITHDRAW_CHANNEL_HLG = "hlg";
    public final static String AUTO_WITHDRAW_CHANNEL_WETAX = "wetax";

    /**
     * Sets six of the eight fields, so frontLogo and backLogo stay null until their setters run.
     */
    public AutoWithdrawProtocolVO(String thirdLogoUrl, String name, String idCard, boolean isChecked, String protocolUrl, String protocolTitle) {
        this.thirdLogoUrl = thirdLogoUrl;
        this.name = name;
        this.idCard = idCard;
        this.isChecked = isChecked;
        this.protocolUrl = protocolUrl;
        this.protocolTitle = protocolTitle;
    }

    /**
     * Leaves every String null and isChecked false.
     */
    public AutoWithdrawProtocolVO(){

    }

    public String getBackLogo() {
        return backLogo;
    }

    public String getFrontLogo() {
        return frontLogo;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getProtocolTitle() {
        return protocolTitle;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getThirdLogoUrl() {
        return thirdLogoUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBackLogo(String backLogo) {
        this.backLogo = backLogo;
    }

    /**
     * Paired with isChecked(), this forms a JavaBean boolean property named checked, while the
     * field keeps its "is" prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFrontLogo(String frontLogo) {
        this.frontLogo = frontLogo;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocolTitle(String protocolTitle) {
        this.protocolTitle = protocolTitle;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setThirdLogoUrl(String thirdLogoUrl) {
        this.thirdLogoUrl = thirdLogoUrl;
    }
}
