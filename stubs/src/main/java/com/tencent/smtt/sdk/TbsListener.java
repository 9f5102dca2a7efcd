// Stand-in for Tencent X5 (not served here): core download/install progress; the platform web view needs none, so it is never called.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
