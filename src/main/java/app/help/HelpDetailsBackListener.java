/*
 * Back-button handler for the help details screen that steps through the WebView's history before
 * closing the activity.
 */
package app.help;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.me.help.HelpDetailsActivity;

/**
 * @Description: 监听“帮助详情”页面点击返回按钮的事件
 */
public final class HelpDetailsBackListener implements View.OnClickListener {

    public final HelpDetailsActivity activity;

    public HelpDetailsBackListener(HelpDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // WebView 能后退就后退，否则关闭页面
        if (activity.wvTechContent.canGoBack()) {
            activity.wvTechContent.goBack();
        } else {
            // Reached only once the history is empty, so the first loaded page is the last one
            // seen.
            activity.finish();
        }
    }
}
