// Stand-in for Alibaba SDK error helper (not served here): prefixes an SDK's error codes.
package com.alibaba.sdk.android.error;

public class ErrorDefine {
    private final String prefix;

    public ErrorDefine(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public ErrorBuilder defineSdkError(String code) {
        return new ErrorBuilder(prefix + code);
    }
}
