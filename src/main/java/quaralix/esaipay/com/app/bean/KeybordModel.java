/*
 * Holds a key text and a second keyEng text; only key has a setter, so keyEng cannot be changed
 * through this class once it holds a value.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class KeybordModel implements Serializable {
    private String key;
    private String keyEng;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyEng() {
        return keyEng;
    }
}
