/*
 * Extends BaseBean with a payload whose imgList holds picture entries, each of which wraps one url
 * string.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class SamplePicturesBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * Null when no list was set, so any loop over it needs a null check first.
         */
        private List<ImgListBean> imgList;

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
