// Stand-in for Glide's BaseRequestOptions: placeholder, error, size, transformations and cache flags of a load.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    protected int placeholderId;
    protected int errorId;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    protected boolean skipMemoryCache;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    protected List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return (T) this;
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return (T) this;
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return (T) this;
    }

    public T override(int size) {
        return override(size, size);
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return (T) this;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return (T) this;
    }

    public T centerCrop() {
        return transform(new CenterCrop());
    }

    public T transform(Transformation<Bitmap> transformation) {
        transformations = new ArrayList<>();
        transformations.add(transformation);
        return (T) this;
    }

    @SafeVarargs
    public final T transform(Transformation<Bitmap>... transformations) {
        // An empty call clears every transformation here; Glide leaves the current transformations
        // as they are when none are passed.
        this.transformations = new ArrayList<>(Arrays.asList(transformations));
        return (T) this;
    }

    public T apply(BaseRequestOptions<?> o) {
        // Values equal to the defaults are never copied here, so o cannot set placeholderId or
        // errorId back to 0, skipMemoryCache back to false or the disk strategy back to AUTOMATIC;
        // Glide copies each option o set, whatever its value.
        if (o.placeholderId != 0) placeholderId = o.placeholderId;
        if (o.errorId != 0) errorId = o.errorId;
        if (o.overrideWidth != -1) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if (o.skipMemoryCache) skipMemoryCache = true;
        if (o.diskCacheStrategy != DiskCacheStrategy.AUTOMATIC) diskCacheStrategy = o.diskCacheStrategy;
        if (!o.transformations.isEmpty()) transformations = new ArrayList<>(o.transformations);
        return (T) this;
    }
}
