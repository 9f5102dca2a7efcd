/*
 * Wraps a single picture string, stored and returned unchanged, null until set.
 */
package quaralix.esaipay.com.app.bean;

public class ShouhouImgList {
    private String Pic;

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }
}
