/*
 * Back-button handler for the online service screen that steps back through the WebView's history,
 * closing the activity when it cannot.
 */
package app.help;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.me.help.OnlineServiceActivity;

/**
 * @Description: 监听“在线客服”页面展示的 WebView 点返回时的事件
 */
public final class OnlineServiceBackListener implements View.OnClickListener {

    public final OnlineServiceActivity activity;

    public OnlineServiceBackListener(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A WebView that is still null also leads straight to closing the activity.
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();//结束当前这个Activity
        }
    }
}
