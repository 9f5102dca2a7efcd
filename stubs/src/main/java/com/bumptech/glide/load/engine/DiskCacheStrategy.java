// Stand-in for Glide's DiskCacheStrategy: whether loaded data may be reused from cache.
package com.bumptech.glide.load.engine;

/**
 * A single flag stands in here for Glide's separate data and resource caching decisions, which
 * depend on the data source.
 */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(false);
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy(true);

    final boolean cache;

    private DiskCacheStrategy(boolean cache) {
        this.cache = cache;
    }

    public boolean isCacheable() {
        return cache;
    }
}
