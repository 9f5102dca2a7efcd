// Stand-in for Tencent X5 (not served here): settings, passed through to the platform android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    private final android.webkit.WebSettings real;
    private boolean appCacheEnabled;
    private boolean geolocationEnabled;

    WebSettings(android.webkit.WebSettings real) {
        this.real = real;
    }

    public void setJavaScriptEnabled(boolean b) { real.setJavaScriptEnabled(b); }
    public boolean getJavaScriptEnabled() { return real.getJavaScriptEnabled(); }
    // The platform dropped the app cache (API 33); the flag is kept for callers that read it back.
    public void setAppCacheEnabled(boolean b) { appCacheEnabled = b; }
    public boolean getAppCacheEnabled() { return appCacheEnabled; }
    public void setDomStorageEnabled(boolean b) { real.setDomStorageEnabled(b); }
    public boolean getDomStorageEnabled() { return real.getDomStorageEnabled(); }
    public void setDatabaseEnabled(boolean b) { real.setDatabaseEnabled(b); }
    public void setMixedContentMode(int mode) { real.setMixedContentMode(mode); }
    public void setCacheMode(int mode) { real.setCacheMode(mode); }
    public int getCacheMode() { return real.getCacheMode(); }
    public void setBlockNetworkImage(boolean b) { real.setBlockNetworkImage(b); }
    public void setDisplayZoomControls(boolean b) { real.setDisplayZoomControls(b); }
    public void setUseWideViewPort(boolean b) { real.setUseWideViewPort(b); }
    public void setLoadWithOverviewMode(boolean b) { real.setLoadWithOverviewMode(b); }
    public void setSupportZoom(boolean b) { real.setSupportZoom(b); }
    public void setBuiltInZoomControls(boolean b) { real.setBuiltInZoomControls(b); }
    public void setTextZoom(int zoom) { real.setTextZoom(zoom); }
    public int getTextZoom() { return real.getTextZoom(); }
    public void setMediaPlaybackRequiresUserGesture(boolean b) { real.setMediaPlaybackRequiresUserGesture(b); }
    // Geolocation databases went with API 24; the path is kept, the flag goes to the platform.
    public void setGeolocationDatabasePath(String path) { }
    public void setGeolocationEnabled(boolean b) { geolocationEnabled = b; real.setGeolocationEnabled(b); }
    /**
     * This starts false even though the platform's geolocation default is true, so it reads false
     * until the setter runs.
     */
    public boolean getGeolocationEnabled() { return geolocationEnabled; }
    public void setAllowFileAccess(boolean b) { real.setAllowFileAccess(b); }
    public void setAllowContentAccess(boolean b) { real.setAllowContentAccess(b); }
    public void setUserAgentString(String ua) { real.setUserAgentString(ua); }
    public String getUserAgentString() { return real.getUserAgentString(); }
    public void setDefaultTextEncodingName(String name) { real.setDefaultTextEncodingName(name); }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        android.webkit.WebSettings.LayoutAlgorithm a;
        switch (algorithm) {
            case SINGLE_COLUMN:
                // The platform dropped SINGLE_COLUMN; NARROW_COLUMNS is its closest kept mode.
            case NARROW_COLUMNS:
                a = android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
                break;
            default:
                a = android.webkit.WebSettings.LayoutAlgorithm.NORMAL;
        }
        real.setLayoutAlgorithm(a);
    }
}
