/*
 * TbsListener that writes one debug log line for each download-finish, download-progress and
 * install-finish event, with the integer passed to it; the App constructor argument is not stored.
 */
package app.http;

import com.tencent.smtt.sdk.TbsListener;

import quaralix.esaipay.com.app.App;

public class WebDownloadListener implements TbsListener {

    public WebDownloadListener(App app) {}

    @Override
    public void onDownloadFinish(int p0) {
        com.blankj.utilcode.util.LogUtils.d("onDownloadFinish: " + p0);
    }

    @Override
    public void onDownloadProgress(int p0) {
        com.blankj.utilcode.util.LogUtils.d("onDownloadProgress: " + p0);
    }

    @Override
    public void onInstallFinish(int p0) {
        com.blankj.utilcode.util.LogUtils.d("onInstallFinish: " + p0);
    }
}
