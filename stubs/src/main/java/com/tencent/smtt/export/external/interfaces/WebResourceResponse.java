// Stand-in for Tencent X5 (not served here): a response a client may hand back instead of loading.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/**
 * Unlike the X5 class, this holds no status code, reason phrase or headers.
 */
public class WebResourceResponse {
    private final String mimeType;
    private final String encoding;
    private final InputStream data;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() { return mimeType; }
    public String getEncoding() { return encoding; }
    public InputStream getData() { return data; }

    android.webkit.WebResourceResponse toPlatform() {
        return new android.webkit.WebResourceResponse(mimeType, encoding, data);
    }

    public static android.webkit.WebResourceResponse toPlatform(WebResourceResponse r) {
        return r == null ? null : r.toPlatform();
    }
}
