// Stand-in for Glide's RequestBuilder: decodes the model (resource id, file, content/file Uri or http URL,
// the latter on a background thread), applies the transformations and delivers the result to the target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private static final ExecutorService SOURCE = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Class<T> transcodeClass;
    private Object model;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Class<T> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<T> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<T> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<T> load(Uri uri) {
        return load((Object) uri);
    }

    @Override
    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        return super.apply(options);
    }

    @Override
    public RequestBuilder<T> placeholder(int resourceId) {
        return super.placeholder(resourceId);
    }

    @Override
    public RequestBuilder<T> error(int resourceId) {
        return super.error(resourceId);
    }

    @Override
    public RequestBuilder<T> centerCrop() {
        return super.centerCrop();
    }

    @Override
    public RequestBuilder<T> skipMemoryCache(boolean skip) {
        return super.skipMemoryCache(skip);
    }

    @Override
    public RequestBuilder<T> transform(Transformation<Bitmap> transformation) {
        return super.transform(transformation);
    }

    public RequestBuilder<T> listener(RequestListener<T> requestListener) {
        this.listener = requestListener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public ImageViewTarget<T> into(ImageView view) {
        // Unlike Glide, this stub does not check for the main thread and adds no transformation
        // from the view's scale type, so only transformations set on the request reshape the
        // image.
        ImageViewTarget<T> target = transcodeClass == Bitmap.class
                ? (ImageViewTarget<T>) new BitmapImageViewTarget(view)
                : (ImageViewTarget<T>) new DrawableImageViewTarget(view);
        // Before layout the view's size is 0, and the transformations then get the bitmap's own
        // size, where Glide waits for the view to be measured.
        int w = overrideWidth > 0 ? overrideWidth : view.getWidth();
        int h = overrideHeight > 0 ? overrideHeight : view.getHeight();
        start(view, target, w, h);
        return target;
    }

    public <Y extends Target<T>> Y into(Y target) {
        // The target's getSize is never asked here; without an override the size stays 0, where
        // Glide asks the target for its size before it loads.
        start(target, target, overrideWidth, overrideHeight);
        return target;
    }

    /** The latest load started into each view or target; a newer load or a clear drops an older one. */
    static final Map<Object, Object> LATEST = new WeakHashMap<>();

    private void start(Object key, Target<T> target, int width, int height) {
        target.onLoadStarted(drawable(placeholderId));
        Object m = model;
        Object token = new Object();
        LATEST.put(key, token);
        if (isRemote(m)) {
            SOURCE.execute(() -> {
                Result r = decode(m, width, height);
                MAIN.post(() -> {
                    if (LATEST.get(key) == token) {
                        deliver(target, m, r, DataSource.REMOTE);
                    }
                });
            });
        } else {
            // Local models decode on the calling thread and are delivered before into returns,
            // where Glide decodes off the main thread and delivers later; this stub also keeps no
            // memory or disk cache, so every load decodes again.
            deliver(target, m, decode(m, width, height), DataSource.LOCAL);
        }
    }

    private static final class Result {
        Bitmap bitmap;
        GlideException error;
    }

    private Result decode(Object m, int width, int height) {
        Result r = new Result();
        try {
            // The image decodes at full size here; Glide downsamples it to the target size.
            Bitmap bitmap = decodeModel(m);
            if (bitmap == null) {
                r.error = new GlideException("Failed to load resource for model " + m);
                return r;
            }
            for (Transformation<Bitmap> t : transformations) {
                bitmap = t.transform(context, bitmap, width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
            }
            r.bitmap = bitmap;
        } catch (IOException | RuntimeException e) {
            r.error = new GlideException("Failed to load resource for model " + m, e);
        }
        return r;
    }

    @SuppressWarnings("unchecked")
    private void deliver(Target<T> target, Object m, Result r, DataSource source) {
        if (r.bitmap == null) {
            if (listener == null || !listener.onLoadFailed(r.error, m, target, true)) {
                target.onLoadFailed(drawable(errorId != 0 ? errorId : placeholderId));
            }
            return;
        }
        T resource = transcodeClass == Bitmap.class ? (T) r.bitmap : (T) new BitmapDrawable(context.getResources(), r.bitmap);
        if (listener == null || !listener.onResourceReady(resource, m, target, source, true)) {
            target.onResourceReady(resource, null);
        }
    }

    private static boolean isRemote(Object m) {
        if (m instanceof String) {
            String s = ((String) m).toLowerCase();
            return s.startsWith("http://") || s.startsWith("https://");
        }
        if (m instanceof Uri) {
            String scheme = ((Uri) m).getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }
        return m instanceof URL;
    }

    private Bitmap decodeModel(Object m) throws IOException {
        if (m == null) {
            return null;
        }
        if (m instanceof Integer) {
            return bitmapOf(context.getDrawable((Integer) m));
        }
        if (m instanceof Bitmap) {
            return (Bitmap) m;
        }
        if (m instanceof Drawable) {
            return bitmapOf((Drawable) m);
        }
        if (m instanceof File) {
            return BitmapFactory.decodeFile(((File) m).getAbsolutePath());
        }
        if (isRemote(m)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(m.toString()).openConnection();
            // Glide's own HTTP fetcher defaults to a 2500 ms timeout; this stub waits 15 seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        Uri uri = m instanceof Uri ? (Uri) m : Uri.parse(m.toString());
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(scheme == null ? m.toString() : uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private Drawable drawable(int id) {
        if (id == 0) {
            return null;
        }
        try {
            return context.getDrawable(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
