/*
 * Loads the next page when a list stops scrolling at its last item. onScrolled records the last
 * visible position for the detected layout manager. Once scrolling goes idle, onScrollStateChanged
 * checks that position, advances the page on the owner's PagingViewModel and calls loadData.
 * Subclasses must also be LoadMoreHost.LoadMoreListener, because the listener casts itself to that
 * type to reach its owner.
 */
package quaralix.esaipay.com.app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import quaralix.esaipay.com.app.screen.list.paging.page.LoadMoreHost;
import quaralix.esaipay.com.app.viewmodel.PagingViewModel;

public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    /**
     * Detected on the first onScrolled call and then kept, so one instance should serve a single
     * RecyclerView.
     */
    public LAYOUT_MANAGER_TYPE layoutManagerType = null;

    /**
     * Written only by onScrolled and read when scrolling goes idle; it stays 0 until the first
     * scroll callback.
     */
    public int lastVisiblePosition;
    public int[] lastPositions = null;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (null == layoutManager) {
            return;
        }
        final int childCount = layoutManager.getChildCount();
        final int itemCount = layoutManager.getItemCount();

        // 滑动停止且已到最后一项时加载下一页
        if (childCount > 0
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition >= itemCount - 1
                && ((LoadMoreHost.LoadMoreListener) this).owner.getListAdapter().hasMoreData()) {
            PagingViewModel viewModel = (PagingViewModel) ((LoadMoreHost.LoadMoreListener) this).owner.mViewModel;
            // 避免重复加载
            if (!viewModel.loading) {
                viewModel.loading = true;
                // The page is advanced before loadData so that the request fetches the next page
                // rather than the current one.
                viewModel.page++;
                viewModel.loadData();
            }
        }

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManagerType == null) {
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first; otherwise
            // grids would be classed as linear.
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager"
                );
            }
        }

        switch (layoutManagerType) {
            case LINEAR:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if(linearLayoutManager != null){
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                }
                break;
            case GRID:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                if(gridLayoutManager != null){
                    lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                }
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if(staggeredGridLayoutManager != null){
                    // Allocated once with one slot per span; findLastVisibleItemPositions fills it
                    // with each span's last visible position.
                    if (lastPositions == null) {
                        lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    lastVisiblePosition = findMax(lastPositions);
                }
                break;
        }
    }

    /**
     * Returns the largest entry, which is the last item visible in any span of the staggered grid.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
