// Stand-in for Glide's BitmapTransformation: a Transformation on bitmaps, sized to the target.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    private static final BitmapPool POOL = new BitmapPool();

    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        // Any size of zero or less falls back to the bitmap's own size here; Glide does that only
        // for SIZE_ORIGINAL and throws on other invalid sizes.
        int w = outWidth > 0 ? outWidth : resource.getWidth();
        int h = outHeight > 0 ? outHeight : resource.getHeight();
        Bitmap transformed = transform(POOL, resource, w, h);
        return transformed == null ? resource : transformed;
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
