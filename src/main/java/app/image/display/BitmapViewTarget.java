/*
 * Glide view target that loads a Bitmap into an ImageView and keeps the ImageLoaderConfig it was
 * built with. Each load callback (start, failure, ready) passes straight to BitmapImageViewTarget,
 * so the library draws the placeholder, the error drawable and the result.
 */
package app.image.display;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapViewTarget extends BitmapImageViewTarget {
    /**
     * Kept for callers; none of the overridden callbacks in this class read it.
     */
    public final ImageLoaderConfig config;

    public BitmapViewTarget(final ImageLoaderConfig config, final ImageView view) {
        super(view);
        this.config=config;
    }
    //在图片加载失败时调用
    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }
    //在图片资源等待拿到前的时候调用
    @Override
    public void onLoadStarted(final Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }
    //在图片加载到之后调用
    @Override
    public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> transition) {
        super.onResourceReady(bitmap, transition);
    }
}
