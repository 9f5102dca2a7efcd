// Stand-in for Didi Chameleon SDK (not served here): the H5 page container: a title bar and a platform WebView loading the page URL, with the "cml" JS bridge that calls the host's modules; activity results go to the ResultListener a module set.
package com.didi.chameleon.sdk.container;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.ICmlLaunchCallback;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CmlContainerActivity extends FragmentActivity {
    public interface ResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    public static final String EXTRA_URL = "cml_url";
    private static final String EXTRA_CALLBACK = "cml_launch_callback";
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Map<Integer, ICmlLaunchCallback> launchCallbacks = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private ResultListener resultListener;
    protected WebView webView;
    protected TextView titleView;

    public static void open(Activity from, String url, int requestCode, ICmlLaunchCallback callback) {
        Intent intent = new Intent(from, CmlContainerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (callback != null) {
            int id = ids.incrementAndGet();
            synchronized (launchCallbacks) {
                launchCallbacks.put(id, callback);
            }
            intent.putExtra(EXTRA_CALLBACK, id);
        }
        if (requestCode >= 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        webView.addJavascriptInterface(new Bridge(), "cmlBridge");
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String url = getUrl();
        if (url != null) webView.loadUrl(url);
    }

    /**
     * What the page's bridge call does: runs module.method with the JSON args on the main thread; the
     * answer goes back to the page as cml.callback(callbackId, data).
     */
    public boolean callModule(String module, String method, JSONObject args, String callbackId) {
        return CmlEngine.getInstance().invokeModule(this, module, method, args, data -> {
            String json = data instanceof String ? JSONObject.quote((String) data) : new Gson().toJson(data);
            main.post(() -> {
                if (webView != null && callbackId != null) {
                    webView.evaluateJavascript("window.cml&&cml.callback(" + JSONObject.quote(callbackId) + "," + json + ")", null);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultListener l = resultListener;
        if (l != null) {
            resultListener = null;
            l.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        int id = getIntent().getIntExtra(EXTRA_CALLBACK, 0);
        ICmlLaunchCallback callback;
        synchronized (launchCallbacks) {
            callback = launchCallbacks.remove(id);
        }
        if (callback != null && isFinishing()) {
            // Activity keeps what setResult stored in private fields (setResult is final).
            int code = RESULT_CANCELED;
            Intent data = null;
            try {
                java.lang.reflect.Field c = Activity.class.getDeclaredField("mResultCode");
                java.lang.reflect.Field d = Activity.class.getDeclaredField("mResultData");
                c.setAccessible(true);
                d.setAccessible(true);
                code = c.getInt(this);
                data = (Intent) d.get(this);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
            callback.onResult(code, data == null ? null : data.getStringExtra("result"));
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private final class Bridge {
        @JavascriptInterface
        public void channel(String message) {
            main.post(() -> {
                try {
                    JSONObject m = new JSONObject(message);
                    callModule(m.getString("module"), m.getString("method"), m.optJSONObject("args"), m.optString("callbackId", null));
                } catch (Exception e) {
                    android.util.Log.e("CmlBridge", "bad message " + message, e);
                }
            });
        }
    }
}
