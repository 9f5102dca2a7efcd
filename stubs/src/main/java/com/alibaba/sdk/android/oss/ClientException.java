// Stand-in for Alibaba Cloud OSS SDK (not served here): a failure on the client side (I/O, bad request).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
