/*
 * Keeps a static list of LocalMedia objects shared by all callers. addLocalMedia appends non-null
 * items, clearLocalMediaList empties the list, and getLocalMedia scans it for the first item whose
 * path equals the given key.
 */
package quaralix.esaipay.com.app.bean;

import com.luck.picture.lib.entity.LocalMedia;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CmlLocalMediaUtils {

    private static List<LocalMedia> localMediaList = new ArrayList<>();

    public static void addLocalMedia(LocalMedia localMedia) {
        if (localMedia != null) {
            localMediaList.add(localMedia);
        }
    }

    public static void clearLocalMediaList() {
        if (localMediaList != null && localMediaList.size() > 0) {
            localMediaList.clear();
        }
    }

    /**
     * Scans linearly from index 0, so when paths are duplicated the earliest added item wins.
     * Returns null when the list is empty or nothing matches.
     */
    public static LocalMedia getLocalMedia(String qrCodeKey) {
        if (localMediaList != null && localMediaList.size() > 0) {
            for (int i = 0; i < localMediaList.size(); i++) {
                if (StringUtils.isEqual(qrCodeKey, localMediaList.get(i).getPath())) {
                    return localMediaList.get(i);
                }
            }
        }
        return null;
    }
}
