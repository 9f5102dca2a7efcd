// Stand-in for PictureSelector's PictureFileUtils: clears the files the picker left in the app's cache.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Deletes the picker's cached files; type 0 means all of them. */
    public static void deleteCacheDirFile(Context context, int type) {
        File[] files = context.getExternalFilesDir(null) == null ? null : new File(context.getExternalFilesDir(null), "picture").listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }
}
