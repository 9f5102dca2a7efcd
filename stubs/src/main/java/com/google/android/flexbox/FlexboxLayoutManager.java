// Stand-in for Google FlexboxLayoutManager (not served here): lays the RecyclerView's items out in wrapping
// lines, with justify-content and align-items.
package com.google.android.flexbox;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.FLEX_START;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        mFlexDirection = flexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    public int getJustifyContent() {
        return mJustifyContent;
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    public int getAlignItems() {
        return mAlignItems;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return isVerticalFlow();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !isVerticalFlow();
    }

    @Override
    protected boolean isVerticalFlow() {
        return mFlexDirection == FlexDirection.ROW || mFlexDirection == FlexDirection.ROW_REVERSE;
    }

    @Override
    protected int getFlowSpanCount() {
        return 0;
    }

    @Override
    protected int getFlowAlign() {
        // STRETCH and BASELINE come out as 0 here, the same as FLEX_START; the library stretches
        // items to the line's cross size or lines up their baselines.
        return mAlignItems == AlignItems.CENTER ? 1 : mAlignItems == AlignItems.FLEX_END ? 2 : 0;
    }

    @Override
    protected int[] getFlowShifts(int itemsInLine, int freeSpace) {
        int[] shifts = new int[itemsInLine];
        for (int i = 0; i < itemsInLine; i++) {
            switch (mJustifyContent) {
                case JustifyContent.FLEX_END:
                    shifts[i] = freeSpace;
                    break;
                case JustifyContent.CENTER:
                    shifts[i] = freeSpace / 2;
                    break;
                case JustifyContent.SPACE_BETWEEN:
                    shifts[i] = itemsInLine > 1 ? freeSpace * i / (itemsInLine - 1) : 0;
                    break;
                case JustifyContent.SPACE_AROUND:
                    shifts[i] = freeSpace * (2 * i + 1) / (2 * itemsInLine);
                    break;
                case JustifyContent.SPACE_EVENLY:
                    shifts[i] = freeSpace * (i + 1) / (itemsInLine + 1);
                    break;
                default:
                    shifts[i] = 0;
                    break;
            }
        }
        return shifts;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }
}
