// Stand-in for AndroidX RecyclerView (not served here): creates, binds and lays out a child view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final List<ViewHolder> mHolders = new ArrayList<>();
    final SparseArray<List<ViewHolder>> mPool = new SparseArray<>();
    final List<ItemDecoration> mDecorations = new ArrayList<>();
    final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    final State mState = new State();
    private final AdapterDataObserver mObserver = new RecyclerViewObserver();
    private boolean mBinding;
    private boolean mPendingRebuild;
    private int mContentMain;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastTouch;
    private final int mTouchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            String manager = null;
            int spanCount = 1;
            int orientation = VERTICAL;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layoutManager".equals(name)) {
                    manager = attrs.getAttributeValue(i);
                } else if ("spanCount".equals(name)) {
                    spanCount = attrs.getAttributeIntValue(i, 1);
                } else if ("orientation".equals(name)) {
                    orientation = attrs.getAttributeIntValue(i, VERTICAL);
                }
            }
            if (manager != null) {
                setLayoutManager(createLayoutManager(context, manager.trim(), spanCount, orientation));
            }
        }
    }

    /** The layout manager named by the app:layoutManager attribute. */
    private static LayoutManager createLayoutManager(Context context, String name, int spanCount, int orientation) {
        if (name.endsWith("StaggeredGridLayoutManager")) {
            return new StaggeredGridLayoutManager(spanCount, orientation);
        } else if (name.endsWith("GridLayoutManager")) {
            return new GridLayoutManager(context, spanCount, orientation, false);
        } else if (name.endsWith("LinearLayoutManager")) {
            return new LinearLayoutManager(context, orientation, false);
        }
        // Other names need a public constructor taking just a Context; the library uses a
        // (Context, AttributeSet, int, int) constructor, or a no-argument one when that is
        // missing.
        String className = name.startsWith(".") ? context.getPackageName() + name : name;
        try {
            return (LayoutManager) Class.forName(className, false, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate LayoutManager " + className, e);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        mPool.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservers.add(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Ignored here; the library uses this to skip a full relayout when adapter changes cannot
     * alter the list's own size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public int getScrollState() {
        return mScrollState;
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getLayoutPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        View child = mHolders.get(position).itemView;
        // Puts the item's start at the top or left padding, clamped by scrollTo; the library's
        // LinearLayoutManager scrolls only as far as needed to make the item visible.
        if (isVerticalFlow()) {
            scrollTo(getScrollX(), child.getTop() - getPaddingTop());
        } else {
            scrollTo(child.getLeft() - getPaddingLeft(), getScrollY());
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps without animation and never reports SCROLL_STATE_SETTLING, unlike the library's
        // animated scroll.
        scrollToPosition(position);
    }

    /** Text RecyclerView appends to its exception messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + mAdapter + ", layout:" + mLayout + ", context:" + getContext();
    }

    // ---- binding ----

    boolean isVerticalFlow() {
        return mLayout == null || mLayout.isVerticalFlow();
    }

    private void recycleAll() {
        // Every holder goes into the pool whatever isRecyclable says, and with no per-type cap;
        // the library keeps unrecyclable holders out and caps each view type at five by default.
        for (ViewHolder holder : mHolders) {
            if (mAdapter != null) {
                mAdapter.onViewRecycled(holder);
            }
            List<ViewHolder> list = mPool.get(holder.mItemViewType);
            if (list == null) {
                list = new ArrayList<>();
                mPool.put(holder.mItemViewType, list);
            }
            list.add(holder);
            holder.mPosition = NO_POSITION;
            holder.mOwnerRecyclerView = null;
        }
        mHolders.clear();
        removeAllViews();
    }

    /** Drops every child and creates, binds and adds one view per adapter item. */
    void rebuild() {
        // A notification arriving while views are being bound is deferred to a posted rebuild
        // here; the library throws IllegalStateException for adapter changes made during layout or
        // scroll.
        if (mBinding) {
            if (!mPendingRebuild) {
                mPendingRebuild = true;
                post(this::rebuild);
            }
            return;
        }
        mPendingRebuild = false;
        mBinding = true;
        try {
            recycleAll();
            if (mAdapter == null || mLayout == null) {
                return;
            }
            // Every item gets a bound child view at once, not only those in view as in the
            // library, so binding runs for off-screen positions and views are reused only across
            // rebuilds.
            int count = mAdapter.getItemCount();
            mState.mItemCount = count;
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                List<ViewHolder> pooled = mPool.get(type);
                ViewHolder holder = pooled != null && !pooled.isEmpty()
                        ? pooled.remove(pooled.size() - 1) : mAdapter.createViewHolder(this, type);
                holder.mPosition = i;
                holder.mOwnerRecyclerView = this;
                holder.itemView.setLayoutParams(toOwnParams(holder.itemView.getLayoutParams(), holder));
                mHolders.add(holder);
                mAdapter.bindViewHolder(holder, i);
                holder.itemView.setLayoutParams(toOwnParams(holder.itemView.getLayoutParams(), holder));
                if (holder.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                }
                addView(holder.itemView);
                // Called as each view is added, whether or not the list is in a window; this stub
                // never calls onViewDetachedFromWindow.
                mAdapter.onViewAttachedToWindow(holder);
            }
        } finally {
            mBinding = false;
        }
        requestLayout();
        invalidate();
    }

    private LayoutParams toOwnParams(ViewGroup.LayoutParams lp, ViewHolder holder) {
        LayoutParams own;
        if (lp == null) {
            own = mLayout.generateDefaultLayoutParams();
        } else if (!mLayout.checkLayoutParams(lp)) {
            own = mLayout.generateLayoutParams(lp);
        } else {
            own = (LayoutParams) lp;
        }
        own.mViewHolder = holder;
        return own;
    }

    void rebindRange(int start, int count, Object payload) {
        if (mBinding || mAdapter == null || mLayout == null || mAdapter.getItemCount() != mHolders.size()) {
            rebuild();
            return;
        }
        for (int i = start; i < start + count && i < mHolders.size(); i++) {
            if (i < 0 || mAdapter.getItemViewType(i) != mHolders.get(i).mItemViewType) {
                rebuild();
                return;
            }
        }
        mBinding = true;
        try {
            for (int i = Math.max(0, start); i < start + count && i < mHolders.size(); i++) {
                List<Object> payloads = payload == null
                        ? Collections.emptyList() : Collections.singletonList(payload);
                mAdapter.onBindViewHolder(mHolders.get(i), i, payloads);
            }
        } finally {
            mBinding = false;
        }
        requestLayout();
        invalidate();
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            // As in the library: with no layout manager a wrap_content list takes only its padding.
            setMeasuredDimension(resolveSize(Math.max(getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec));
            return;
        }
        boolean vertical = mLayout.isVerticalFlow();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = crossMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        int spans = mLayout.getFlowSpanCount();

        List<int[]> line = new ArrayList<>();   // {childIndex, crossStart, crossSize, mainSize}
        int lineSpans = 0;
        int lineCross = 0;
        int mainOffset = 0;
        int maxCross = 0;
        Rect insets = new Rect();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            insets.setEmpty();
            for (ItemDecoration decor : mDecorations) {
                Rect r = new Rect();
                decor.getItemOffsets(r, child, this, mState);
                insets.left += r.left;
                insets.top += r.top;
                insets.right += r.right;
                insets.bottom += r.bottom;
            }
            lp.mDecorInsets.set(insets);
            int crossUsed = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int mainUsed = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int span = spans > 0 ? Math.max(1, Math.min(spans, mLayout.getFlowSpanSize(i, lp))) : 0;
            int parentCross;
            if (crossAvail < 0) {
                parentCross = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (spans > 0) {
                int cell = crossAvail * (lineSpans + span) / spans - crossAvail * lineSpans / spans;
                if (lineSpans + span > spans) {
                    cell = crossAvail * span / spans;
                }
                parentCross = MeasureSpec.makeMeasureSpec(cell,
                        spans > 1 || crossMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : crossMode);
            } else {
                parentCross = MeasureSpec.makeMeasureSpec(crossAvail, MeasureSpec.AT_MOST);
            }
            int childCross = getChildMeasureSpec(parentCross, crossUsed, vertical ? lp.width : lp.height);
            int childMain = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    mainUsed, vertical ? lp.height : lp.width);
            if (vertical) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            boolean gone = child.getVisibility() == View.GONE;
            int cSize = gone ? 0 : (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossUsed;
            int mSize = gone ? 0 : (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainUsed;
            boolean newLine = !line.isEmpty() && (spans > 0 ? lineSpans + span > spans
                    : crossAvail >= 0 && lineCross + cSize > crossAvail);
            if (newLine) {
                mainOffset += finishLine(line, mainOffset, crossAvail, vertical);
                lineSpans = 0;
                lineCross = 0;
            }
            int crossStart = spans > 0 && crossAvail >= 0 ? crossAvail * lineSpans / spans : lineCross;
            line.add(new int[]{i, crossStart, cSize, mSize});
            lineSpans += span;
            lineCross = spans > 0 && crossAvail >= 0 ? crossAvail * lineSpans / spans : lineCross + cSize;
            maxCross = Math.max(maxCross, crossStart + cSize);
        }
        mainOffset += finishLine(line, mainOffset, crossAvail, vertical);
        mContentMain = mainOffset;

        int crossSize = crossMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec)
                : resolveSize(Math.max(maxCross, spans > 1 && crossAvail >= 0 ? crossAvail : 0) + crossPad, crossSpec);
        int mainSize = resolveSize(mainOffset + mainPad, mainSpec);
        if (vertical) {
            setMeasuredDimension(crossSize, mainSize);
        } else {
            setMeasuredDimension(mainSize, crossSize);
        }
    }

    private int finishLine(List<int[]> line, int mainOffset, int crossAvail, boolean vertical) {
        if (line.isEmpty()) {
            return 0;
        }
        int lineMain = 0;
        int used = 0;
        for (int[] item : line) {
            lineMain = Math.max(lineMain, item[3]);
            used += item[2];
        }
        int[] shifts = mLayout.getFlowShifts(line.size(), crossAvail < 0 ? 0 : Math.max(0, crossAvail - used));
        for (int k = 0; k < line.size(); k++) {
            int[] item = line.get(k);
            LayoutParams lp = (LayoutParams) getChildAt(item[0]).getLayoutParams();
            int cross = item[1] + (shifts == null ? 0 : shifts[k]);
            int align = mLayout.getFlowAlign();
            int main = mainOffset + (align == 0 ? 0 : (lineMain - item[3]) / (align == 1 ? 2 : 1));
            if (vertical) {
                lp.mX = getPaddingLeft() + cross + lp.mDecorInsets.left + lp.leftMargin;
                lp.mY = getPaddingTop() + main + lp.mDecorInsets.top + lp.topMargin;
            } else {
                lp.mX = getPaddingLeft() + main + lp.mDecorInsets.left + lp.leftMargin;
                lp.mY = getPaddingTop() + cross + lp.mDecorInsets.top + lp.topMargin;
            }
        }
        line.clear();
        return lineMain;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.mX, lp.mY, lp.mX + child.getMeasuredWidth(), lp.mY + child.getMeasuredHeight());
        }
        int max = maxScroll();
        if (isVerticalFlow() ? getScrollY() > max : getScrollX() > max) {
            scrollTo(isVerticalFlow() ? 0 : max, isVerticalFlow() ? max : 0);
        }
    }

    // ---- scrolling ----

    private int maxScroll() {
        if (mLayout == null || !(isVerticalFlow() ? mLayout.canScrollVertically() : mLayout.canScrollHorizontally())) {
            return 0;
        }
        int viewport = isVerticalFlow() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, mContentMain - viewport);
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = maxScroll();
        if (isVerticalFlow()) {
            super.scrollTo(0, Math.max(0, Math.min(max, y)));
        } else {
            super.scrollTo(Math.max(0, Math.min(max, x)), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVerticalFlow() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !isVerticalFlow() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVerticalFlow() ? mContentMain : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVerticalFlow() ? super.computeHorizontalScrollRange() : mContentMain;
    }

    private void setScrollState(int state) {
        if (state != mScrollState) {
            mScrollState = state;
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    private float touchCoord(MotionEvent ev) {
        return isVerticalFlow() ? ev.getY() : ev.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouch = touchCoord(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && maxScroll() > 0
                && Math.abs(touchCoord(ev) - mLastTouch) > mTouchSlop) {
            mLastTouch = touchCoord(ev);
            setScrollState(SCROLL_STATE_DRAGGING);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = touchCoord(ev);
                return maxScroll() > 0;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (mLastTouch - touchCoord(ev));
                mLastTouch = touchCoord(ev);
                setScrollState(SCROLL_STATE_DRAGGING);
                if (isVerticalFlow()) {
                    scrollBy(0, delta);
                } else {
                    scrollBy(delta, 0);
                }
                return true;
            // There is no fling: lifting the finger goes straight to idle, never through
            // SCROLL_STATE_SETTLING as the library does after a fling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---- decorations ----

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams(p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // With no layout manager the library throws IllegalStateException from this and both
        // generateLayoutParams methods below; this stub returns plain params instead.
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new LayoutParams(p);
    }

    private class RecyclerViewObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebindRange(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserts, removals and moves rebuild every view with no item animation, where the
            // library animates only the affected items with its default item animator.
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    }

    // ---- nested types ----

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // No check here; the library throws IllegalStateException when this is called while
            // the adapter has registered observers.
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            if (mHasStableIds) {
                holder.mItemId = getItemId(position);
            }
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;
        long mItemId = NO_ID;
        RecyclerView mOwnerRecyclerView;
        private boolean mRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + "}";
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        int mX;
        int mY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }

        public int getViewAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getAdapterPosition();
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        /**
         * Starts true and nothing here reads it; in the library the base LayoutManager starts
         * false.
         */
        private boolean mAutoMeasure = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
            return lp instanceof LayoutParams;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForLayoutPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(position);
            }
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        // Layout hooks of this stand-in: items flow in lines across the cross axis.
        protected boolean isVerticalFlow() {
            return true;
        }

        /** Spans a line holds; 0 means items wrap by their measured size. */
        protected int getFlowSpanCount() {
            return 1;
        }

        protected int getFlowSpanSize(int position, LayoutParams lp) {
            return 1;
        }

        /** Offsets added to each item of a line, given the free space left in it; null for none. */
        protected int[] getFlowShifts(int itemsInLine, int freeSpace) {
            return null;
        }

        /** Where an item shorter than its line sits in it: 0 start, 1 center, 2 end. */
        protected int getFlowAlign() {
            return 0;
        }

        /** Adapter position of the first (or last) child showing inside the viewport, NO_POSITION if none. */
        protected int findVisible(boolean first, boolean completely) {
            RecyclerView rv = mRecyclerView;
            if (rv == null) {
                return NO_POSITION;
            }
            int start = rv.isVerticalFlow() ? rv.getScrollY() : rv.getScrollX();
            int end = start + (rv.isVerticalFlow() ? rv.getHeight() : rv.getWidth());
            int found = NO_POSITION;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                int a = rv.isVerticalFlow() ? child.getTop() : child.getLeft();
                int b = rv.isVerticalFlow() ? child.getBottom() : child.getRight();
                boolean visible = completely ? a >= start && b <= end : b > start && a < end;
                // Before the list has a size, every child counts as visible; the library has laid
                // out no children at that point and reports NO_POSITION.
                if (visible || (rv.getHeight() == 0 && rv.getWidth() == 0)) {
                    found = getPosition(child);
                    if (first) {
                        return found;
                    }
                }
            }
            return found;
        }
    }
}
