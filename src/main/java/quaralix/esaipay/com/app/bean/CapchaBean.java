/*
 * Holds four public string fields, is Serializable, and has no behavior.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class CapchaBean implements Serializable {
    public String sessionId;
    public String sig;
    public String token;
    public String scene;
}
