/*
 * Click handler for a load-more retry view: it first calls the adapter's notifyLoadMoreData, then
 * asks the adapter's mListener to retry.
 */
package app.base.mvvm.action;

import android.view.View;

import quaralix.esaipay.com.app.base.mvvm.BaseLoadMoreAdapter;

/**
 * 重试监听器
 */
public final class LoadMoreRetryListener implements View.OnClickListener {

    // 适配器对象
    public final BaseLoadMoreAdapter adapter;

    public LoadMoreRetryListener(BaseLoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyLoadMoreData();
        // mListener is read at click time and must be set by then, or this line throws after the
        // adapter was already notified.
        adapter.mListener.onRetry();
    }
}
