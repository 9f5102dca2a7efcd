// Stand-in for Material BottomSheetBehavior (not served here): keeps a bottom sheet's state and reports changes.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one behavior per view in a weak map and applies each state change at once; unlike
 * Material, from() accepts any non-null view rather than only a CoordinatorLayout child that has
 * this behavior, hiding sets the view GONE instead of sliding it, and onSlide is never called.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private V mView;
    private int mState = STATE_COLLAPSED;
    private int mPeekHeight;
    private boolean mHideable;
    private BottomSheetCallback mCallback;

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (view == null) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>();
            behavior.mView = view;
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallback = callback;
    }

    public void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        if (mView != null) {
            mView.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
        if (mCallback != null && mView != null) {
            mCallback.onStateChanged(mView, state);
        }
    }

    public int getState() {
        return mState;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
    }

    public boolean isHideable() {
        return mHideable;
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
