/*
 * Shared, stateless load-more listener for the adapter; callers reuse the single INSTANCE because
 * it holds no fields.
 */
package app.search.order.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class NoOpLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final NoOpLoadMoreListener INSTANCE = new NoOpLoadMoreListener();

    @Override
    public final void onLoadMoreRequested() {
        // Intentionally does nothing.
    }
}
