// Stand-in for Alibaba SDK error helper (not served here): an SDK error code with message and solution.
package com.alibaba.sdk.android.error;

public final class ErrorCode {
    public final String code;
    public final String msg;
    public final String solution;

    ErrorCode(String code, String msg, String solution) {
        this.code = code;
        this.msg = msg;
        this.solution = solution;
    }

    @Override
    public String toString() {
        return code + ": " + msg + " (" + solution + ")";
    }
}
