/*
 * Decodes an image from a content Uri at a reduced size and writes it out as a JPEG file,
 * returning that file's absolute path. compressByUri opens the Uri twice: a bounds-only decode
 * reads the dimensions, calculateInSampleSize turns them into a subsampling factor, and a second
 * stream decodes the pixels. saveFile then writes the result at quality 100.
 */
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapCompressUtil {

    public static Bitmap bitmap;

    // 宽度
    public static final int DEFAULT_CROP_WIDTH = 1080;
    // 高度
    public static final int DEFAULT_CROP_HEIGHT = 1920;

    public static String compressByUri(Context context, Uri srcUri, int maxWidth, int maxHeight, String targetFilePath) throws IOException {
        String outFilePath;
        InputStream stream = context.getContentResolver().openInputStream(srcUri);
        if (stream == null) {
            throw new IOException("input is null");
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight without allocating pixels. The stream is
        // consumed by it, which is why a fresh one is opened for the real decode.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
        stream.close();

        // For a 4000x3000 image with limits 1080x1920 the factor is 2, so about 2000x1500 pixels
        // are decoded.
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        stream = context.getContentResolver().openInputStream(srcUri);
        if (stream == null) {
            throw new IOException("input is null");
        }

        bitmap = BitmapFactory.decodeStream(stream, null, options);
        stream.close();
        if (bitmap == null) {
            throw new IOException("decode failed");
        }

        File file;
        if (TextUtils.isEmpty(targetFilePath)) {
            // With no target path, the file goes in the app cache directory, named by the current
            // millisecond.
            file = new File(context.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
        } else {
            file = new File(targetFilePath);
        }
        saveFile(bitmap, file.getAbsolutePath());

        outFilePath = file.getAbsolutePath();
        return outFilePath;
    }

    public static void saveFile(Bitmap mbitmap, String filePath) throws IOException {
        //输出路径
        File filex = new File(filePath);
        if (filex.exists()) {
            filex.delete();
        }
        File bmpFile = new File(filePath);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(bmpFile));
        try {
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            // The stream is closed even if compress or flush throws.
            bos.close();
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 图片原始大小
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        // An image within both limits keeps factor 1. Each side's ratio is rounded, not ceiled,
        // and the smaller one wins. So a 2500-tall image with a limit of 1920 gives round(1.30) =
        // 1 and stays above the limit.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            inSampleSize = Math.min(halfHeight, halfWidth);
        }

        return inSampleSize;
    }
}
