// Stand-in for Tencent X5 (not served here): a JS dialog result, backed by the platform's.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
    private final android.webkit.JsResult real;

    public JsResult(android.webkit.JsResult real) {
        this.real = real;
    }

    public void confirm() {
        if (real != null) real.confirm();
    }

    public void cancel() {
        if (real != null) real.cancel();
    }
}
