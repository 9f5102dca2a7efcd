// Stand-in for RxEasyHttp's ProgressResponseCallBack (not served here): upload progress listener.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
