/*
 * Draws the source bitmap centre-cropped into a target-sized bitmap from Glide's pool and rounds
 * its corners by radius; any corner whose flag is set is then painted over square. The radius and
 * the four flags feed the disk cache key, equals and hashCode together, so Glide treats transforms
 * with different settings as different results. The flags are public and mutable, so they should
 * be set before the transform is handed to Glide, since the cache key is taken from their current
 * values.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the picture to the target size and rounds its corners by
 * radius px. A corner whose flag (leftTop, rightTop, leftBottom, rightBottom) is set stays square.
 */
public class ImageTransform extends BitmapTransformation {
    private static final String ID = "app.util.ImageTransform";
    public final float radius;
    public boolean leftTop;
    public boolean rightTop;
    public boolean leftBottom;
    public boolean rightBottom;

    public ImageTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A non-positive target size (for example Glide's original-size marker) falls back to the
        // source's own size.
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // A pooled bitmap may be reused, so alpha is switched on for the transparent cut-away
        // corners.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger of the two ratios makes the picture cover the whole target, like centre-crop.
        // For example, a 200x100 source into 100x100 gives scale max(0.5, 1) = 1, and the
        // translation below is x = (100 - 200) / 2 = -50, y = 0, so the middle half shows.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Each set flag fills an r-by-r square in that corner with the same shader, so the rounded
        // edge there is covered and the corner looks square again.
        float r = radius;
        if (leftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (rightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (leftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (rightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every setting that changes the pixels is part of the key, so transforms differing only
        // in one corner flag get separate disk cache entries.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageTransform)) {
            return false;
        }
        ImageTransform t = (ImageTransform) o;
        return t.radius == radius && t.leftTop == leftTop && t.rightTop == rightTop
                && t.leftBottom == leftBottom && t.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // The flags are left out of the hash, which is allowed because equals still compares them;
        // transforms differing only in flags share a bucket.
        return ID.hashCode() + Float.floatToIntBits(radius);
    }
}
