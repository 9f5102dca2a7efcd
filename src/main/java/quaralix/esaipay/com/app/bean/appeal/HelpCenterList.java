/*
 * Declares no fields of its own. Its nested ContentBean pairs a title with an id, both strings
 * read through getters.
 */
package quaralix.esaipay.com.app.bean.appeal;

import java.io.Serializable;

public class HelpCenterList implements Serializable {

    public static class ContentBean implements Serializable {
        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
