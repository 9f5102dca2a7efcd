/*
 * Holds an int ExtensionPayType, a list of picture strings and a reason under capitalised field
 * names. It extends nothing, and its getters return fields unchanged, so Pics and Reason stay null
 * until set.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class ApplyExtension {


    /**
     * ExtensionPayType : 0
     * Pics : ["string"]
     * Reason : string
     */

    private int ExtensionPayType;
    private List<String> Pics;
    private String Reason;

    public int getExtensionPayType() {
        return ExtensionPayType;
    }

    public List<String> getPics() {
        return Pics;
    }

    public String getReason() {
        return Reason;
    }

    public void setExtensionPayType(int extensionPayType) {
        ExtensionPayType = extensionPayType;
    }

    public void setPics(List<String> pics) {
        Pics = pics;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
