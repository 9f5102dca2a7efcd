/*
 * Pairs an image URL with an integer sort index. Both fields are set together by the constructor
 * and can be changed later by the setters.
 */
package quaralix.esaipay.com.app.bean;

public class UploadImageUrlBean {

    private String imageUrl;
    private int sortIndex;

    /**
     * Arguments come in the order sortIndex then imageUrl, which is the reverse of the field
     * order, so swapped calls will not compile only because the types differ.
     */
    public UploadImageUrlBean(int sortIndex, String imageUrl) {
        this.sortIndex = sortIndex;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
