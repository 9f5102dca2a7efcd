/*
 * Rounds a bitmap's corners as a Glide BitmapTransformation. transform paints the source through a
 * clamped BitmapShader into a pooled ARGB_8888 bitmap of the same size, drawing only a rounded
 * rectangle so the area outside it stays transparent. updateDiskCacheKey, equals and hashCode each
 * combine the class id with radius, margin and corner type, so Glide caches each setting
 * separately and treats equal settings as the same transformation.
 */
package quaralix.esaipay.com.app.util.glide;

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
 * Glide transformation that draws the picture with rounded corners of the given radius (px),
 * inset by margin (px) on every side.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "quaralix.esaipay.com.app.util.glide.GlideRoundTransform";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    /** Which corners get rounded; TOP keeps the bottom corners square. */
    public enum CornerType { ALL, TOP }

    public GlideRoundTransform(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public GlideRoundTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's width and height; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // setHasAlpha is needed so the transparent corners and margin are not treated as opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With margin 4 on a 100×80 source, the rectangle spans (4,4) to (96,76); the shader
        // samples source pixels at the same coordinates, so the picture is cropped, not scaled.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        if (cornerType == CornerType.TOP) {
            // Paints the lower half square again, so only the top corners stay rounded.
            canvas.drawRect(new RectF(margin, height / 2f, width - margin, height - margin), paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every field that changes the output goes into the key; for example, radius 8, margin 0
        // and ALL append "8_0_ALL" to ID.
        messageDigest.update((ID + radius + "_" + margin + "_" + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius
                && ((GlideRoundTransform) o).margin == margin && ((GlideRoundTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: transformations that share radius, margin and type produce the
        // same hash.
        return ID.hashCode() + radius * 31 + margin + cornerType.ordinal() * 7;
    }
}
