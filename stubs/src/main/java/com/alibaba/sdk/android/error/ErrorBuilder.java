// Stand-in for Alibaba SDK error helper (not served here): builds an ErrorCode.
package com.alibaba.sdk.android.error;

public final class ErrorBuilder {
    private final String code;
    private String msg = "";
    private String solution = "";

    ErrorBuilder(String code) {
        this.code = code;
    }

    public ErrorBuilder msg(String msg) {
        this.msg = msg;
        return this;
    }

    public ErrorBuilder solution(String solution) {
        this.solution = solution;
        return this;
    }

    public ErrorCode build() {
        return new ErrorCode(code, msg, solution);
    }
}
