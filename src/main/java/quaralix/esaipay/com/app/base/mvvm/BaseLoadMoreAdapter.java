/*
 * RecyclerView adapter that appends one footer row after the data items to show paging state.
 * mStatus drives everything: INVISIBLE means there is no footer, while MORE, RETRY and END add a
 * footer at the last position. That footer shows a progress bar, an enabled retry button or a
 * disabled end button. Each notify method changes mStatus first and then reports the footer as
 * inserted if it was absent or changed if present, so the count the RecyclerView sees matches.
 * Subclasses supply item holders and binding, and positions before the footer reach them
 * unchanged.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.mvvm.action.LoadMoreRetryListener;

import quaralix.esaipay.com.app.R;

public abstract class BaseLoadMoreAdapter<T> extends BaseRecyclerArrayAdapter<T, BaseHolder> {
    /**
     * Subclass item view types must differ from this value, or a data row would be given a footer
     * holder while the footer is visible.
     */
    public static final int TYPE_FOOTER = -1;
    /**
     * When true, the footer is stretched across all spans of a StaggeredGridLayoutManager.
     */
    public boolean isStaggered = false;
    /**
     * Starts as INVISIBLE, so a new adapter reports only its data items until a notify method
     * shows the footer.
     */
    public LoadMoreStatus mStatus = LoadMoreStatus.INVISIBLE;

    public OnRetryListener mListener;
    private String loadEndStr;
    private String loadRetryStr;

    public interface OnRetryListener {
        void onRetry();
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both checks are needed: a footer holder is created only for the footer type while a
        // footer is showing, and every other type goes to the subclass.
        if (viewType == TYPE_FOOTER && mStatus != LoadMoreStatus.INVISIBLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_load_more_adapter, parent, false);
            return new LoadMoreHolder(view);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    public abstract BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Shows the progress-bar footer without reporting any new data items.
     */
    public void notifyLoadMoreData() {
        boolean added = mStatus == LoadMoreStatus.INVISIBLE;
        mStatus = LoadMoreStatus.MORE;
        // The footer is the last position. For example, 10 items plus the footer gives a count of
        // 11, so position 10 is inserted when there was no footer before, else refreshed.
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Call after appending items; positionStart is the old data size. The range length is read
     * after mStatus changes, so it already excludes the footer.
     */
    public void notifyLoadMoreData(int positionStart) {
        boolean added = mStatus == LoadMoreStatus.INVISIBLE;
        mStatus = LoadMoreStatus.MORE;
        // The items from positionStart on are new. For example, a page appended from 5 to 10 items
        // plus the footer inserts 5 rows at 5; the footer at 10 is then inserted or refreshed.
        notifyItemRangeInserted(positionStart, getItemCount() - 1 - positionStart);
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Switches the footer to an enabled retry button, and hasMoreData stays true.
     */
    public void notifyLoadWrong() {
        boolean added = mStatus == LoadMoreStatus.INVISIBLE;
        mStatus = LoadMoreStatus.RETRY;
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Switches the footer to a disabled end button; after this hasMoreData returns false.
     */
    public void notifyLoadWholeData() {
        boolean added = mStatus == LoadMoreStatus.INVISIBLE;
        mStatus = LoadMoreStatus.END;
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void notifyLoadWholeData(int positionStart) {
        boolean added = mStatus == LoadMoreStatus.INVISIBLE;
        mStatus = LoadMoreStatus.END;
        // As in notifyLoadMoreData(int): the items from positionStart on are inserted, then the
        // footer.
        notifyItemRangeInserted(positionStart, getItemCount() - 1 - positionStart);
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void hideProgress() {
        // The status changes before the count is read, so with 10 items the footer at position 10
        // is removed. Without a footer there is nothing to remove.
        if (mStatus != LoadMoreStatus.INVISIBLE) {
            mStatus = LoadMoreStatus.INVISIBLE;
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Counts only data items, whereas getItemCount adds one while a footer shows.
     */
    public int getItemSize() {
        return currentItems.size();
    }

    /**
     * Only StaggeredGridLayoutManager layout params are changed; holders in other layouts are left
     * as they are.
     */
    private void checkStaggered(LoadMoreHolder holder) {
        if (isStaggered) {
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                if (!layoutParams.isFullSpan()) {
                    layoutParams.setFullSpan(true);
                }
            }
        }
    }

    /**
     * Any exception during binding is logged and swallowed, so a failing row keeps whatever it
     * showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        try {
            if (getItemViewType(position) == TYPE_FOOTER && mStatus != LoadMoreStatus.INVISIBLE) {
                LoadMoreHolder holderFooter = ((LoadMoreHolder) holder);
                checkStaggered(holderFooter);
                switch ((mStatus)) {
                    case MORE:
                        holderFooter.button.setVisibility(View.GONE);
                        holderFooter.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case RETRY:
                        holderFooter.progressBar.setVisibility(View.GONE);
                        holderFooter.button.setVisibility(View.VISIBLE);
                        holderFooter.button.setEnabled(true);
                        // An empty or null custom text falls back to the string resource; the END
                        // branch does the same with its own text.
                        if (TextUtils.isEmpty(loadRetryStr)) {
                            holderFooter.button.setText(R.string.base_load_retry);
                        } else {
                            holderFooter.button.setText(loadRetryStr);
                        }
                        // A new listener is attached on each bind, so the button always refers to
                        // this adapter.
                        holderFooter.button.setOnClickListener(new LoadMoreRetryListener(this));
                        break;
                    case END:
                        holderFooter.progressBar.setVisibility(View.GONE);
                        holderFooter.button.setVisibility(View.VISIBLE);
                        holderFooter.button.setEnabled(false);
                        // The click listener is cleared as well as the button disabled, so an
                        // earlier retry listener cannot fire.
                        holderFooter.button.setOnClickListener(null);
                        if (TextUtils.isEmpty(loadEndStr)) {
                            holderFooter.button.setText(R.string.base_load_end);
                        } else {
                            holderFooter.button.setText(loadEndStr);
                        }
                        break;
                    case INVISIBLE:
                        holderFooter.button.setVisibility(View.GONE);
                        holderFooter.progressBar.setVisibility(View.GONE);
                        break;
                }
            } else {
                onBindItemViewHolder(holder, position);
            }
        } catch (Exception e) {
            Log.e("TG", "onBindViewHolder: " + e.getMessage());
        }
    }

    public abstract void onBindItemViewHolder(@NonNull BaseHolder holder, int position);

    /**
     * For example, 10 data items give 10 when INVISIBLE and 11 in any other status.
     */
    @Override
    public int getItemCount() {
        if (mStatus == LoadMoreStatus.INVISIBLE) {
            return super.getItemCount();
        }
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and a visible footer, only position 10 is the footer; positions 0 to 9 use
        // the parent's types.
        if (position == getItemCount() - 1 && mStatus != LoadMoreStatus.INVISIBLE) {
            return TYPE_FOOTER;
        } else {
            return super.getItemViewType(position);

        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.mListener = listener;
    }

    public void setLoadRetryStr(String loadRetryStr) {
        this.loadRetryStr = loadRetryStr;
    }

    public void setStaggered(boolean staggered) {
        isStaggered = staggered;
    }

    public void setLoadEndStr(String loadEndStr) {
        this.loadEndStr = loadEndStr;
    }

    public static class LoadMoreHolder extends BaseHolder {

        public ProgressBar progressBar;
        public Button button;

        /**
         * Built from the plain View constructor, so mBinding and mLifecycleOwner stay null for the
         * footer.
         */
        public LoadMoreHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loadMoreAdapterProgressBar);
            button = itemView.findViewById(R.id.loadMoreAdapterButton);
        }
    }

    public enum LoadMoreStatus {
        INVISIBLE,
        MORE,
        END,
        RETRY,
    }

    /**
     * True for MORE and RETRY, false for END and INVISIBLE.
     */
    public boolean hasMoreData() {
        return mStatus == LoadMoreStatus.MORE || mStatus == LoadMoreStatus.RETRY;
    }


}
