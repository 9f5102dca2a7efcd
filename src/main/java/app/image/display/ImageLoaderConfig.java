/*
 * Holds settings for an image load (URL, a Bitmap request builder, a cache flag that starts as
 * true) around one Glide RequestManager, which is obtained once in the constructor.
 */
package app.image.display;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;

public class ImageLoaderConfig {
    public final RequestManager requestManager;
    public String imageUrl;
    public RequestBuilder<Bitmap> bitmapRequest;
    public boolean cacheEnabled = true;
    public ImageLoaderConfig(final Context context) {
        Context context1=context;
        // A null context falls back to BaseApp.appContext, so Glide is bound to the application
        // rather than to a screen.
        if(context==null){
            App app = App.instance;
            context1= BaseApp.appContext;
        }
        requestManager= Glide.with(context1);
    }
}
