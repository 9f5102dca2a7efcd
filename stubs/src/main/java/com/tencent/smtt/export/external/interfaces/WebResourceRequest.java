// Stand-in for Tencent X5 (not served here): a resource request, backed by the platform's.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public class WebResourceRequest {
    private final android.webkit.WebResourceRequest real;

    public WebResourceRequest(android.webkit.WebResourceRequest real) {
        this.real = real;
    }

    public Uri getUrl() { return real.getUrl(); }
    public boolean isForMainFrame() { return real.isForMainFrame(); }
    public boolean hasGesture() { return real.hasGesture(); }
    public String getMethod() { return real.getMethod(); }
    public Map<String, String> getRequestHeaders() { return real.getRequestHeaders(); }
}
