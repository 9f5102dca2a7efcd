/*
 * Holds a boolean data flag and a string code. It has setters only, so values put in cannot be
 * read back through this class.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AuthorizeData implements Serializable {
    private boolean data;
    private String code;

    public void setData(boolean data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
