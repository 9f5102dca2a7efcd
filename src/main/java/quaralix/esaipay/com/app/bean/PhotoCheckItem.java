/*
 * Carries a photo URL, a cover URL and two int codes in public fields.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class PhotoCheckItem extends BaseBean implements Serializable {
    public String url;
    public String coverUrl;

    public int flag;
    public int type;
}
