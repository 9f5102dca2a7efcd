// Stand-in for Tencent X5 (not served here): cookie store backed by the platform android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public final class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    private CookieManager() {
    }

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private static android.webkit.CookieManager real() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) { real().setAcceptCookie(accept); }
    public void setCookie(String url, String value) { real().setCookie(url, value); }
    public String getCookie(String url) { return real().getCookie(url); }
    public boolean hasCookies() { return real().hasCookies(); }
    /**
     * This runs the platform's asynchronous removal with no callback, so cookies may still be read
     * just after it returns.
     */
    public void removeAllCookie() { real().removeAllCookies(null); }
    public void removeSessionCookie() { real().removeSessionCookies(null); }
    public void removeAllCookies(ValueCallback<Boolean> callback) { real().removeAllCookies(callback); }
    public void flush() { real().flush(); }
}
