package app.image.display;

import android.content.Context;
import android.graphics.Bitmap;

import l.h.a.c;
import l.h.a.f_2;
import l.h.a.g;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;

public class ImageLoaderConfig {
    public final g requestManager;
    public String imageUrl;
    public f_2<Bitmap> bitmapRequest;
    public boolean cacheEnabled = true;
    public ImageLoaderConfig(final Context context) {
        Context context1=context;
        // A null context falls back to the application context, so a request manager is always
        // built, even without an activity.
        if(context==null){
            App app = App.instance;
            context1= BaseApp.appContext;
        }
        requestManager= c.e(context1);
    }
}
