// Stand-in for PictureSelector's PictureMimeType: the media kinds a selection may show.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** Whether a media of this MIME type may be chosen under the given chooseMode. */
    public static boolean matches(int chooseMode, String mimeType) {
        if (chooseMode == 0 || mimeType == null) {
            return true;
        }
        String prefix = chooseMode == 1 ? "image" : chooseMode == 2 ? "video" : "audio";
        return mimeType.startsWith(prefix);
    }
}
