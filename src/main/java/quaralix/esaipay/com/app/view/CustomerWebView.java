package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view of the app's own H5 pages (captcha); long presses do not open the text-selection menu.
 */
public class CustomerWebView extends WebView {
    public CustomerWebView(Context context) {
        super(context);
        init();
    }

    public CustomerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnLongClickListener(v -> true);
        setLongClickable(false);
    }
}
