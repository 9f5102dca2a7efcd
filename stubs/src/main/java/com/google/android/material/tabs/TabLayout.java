// Stand-in for Material TabLayout (not served here): a row of tabs (text or custom views) with a selection
// indicator, selection listeners, and the ViewPager link of setupWithViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps tabs in a list with their views in a horizontal strip that draws the indicator under the
 * selected tab, and ties a ViewPager both ways through a page listener and a tab listener; unlike
 * Material, it reads no XML attributes, shows no tab icons, never scrolls to the selected tab, and
 * does not follow a later change of the pager's adapter.
 */
public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final TabStrip mStrip;
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;
    private Drawable mIndicator;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerObserver;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private OnTabSelectedListener mViewPagerTabListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new TabStrip(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new ColorDrawable(Color.parseColor("#FF6A00"));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    /**
     * Material throws when the tab was made by another TabLayout; this stub adds any tab without
     * that check.
     */
    public void addTab(Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, tabLayoutParams());
        if (setSelected) {
            selectTab(tab);
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab tab : mTabs) {
            tab.mPosition = -1;
        }
        mTabs.clear();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelectedTab == null ? -1 : mSelectedTab.mPosition;
    }

    public void setTabMode(int mode) {
        mMode = mode;
        for (Tab tab : mTabs) {
            tab.mView.setLayoutParams(tabLayoutParams());
        }
    }

    public int getTabMode() {
        return mMode;
    }

    public void setSelectedTabIndicator(int drawableRes) {
        setSelectedTabIndicator(drawableRes == 0 ? null : getContext().getDrawable(drawableRes));
    }

    public void setSelectedTabIndicator(Drawable indicator) {
        mIndicator = indicator;
        mStrip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            if (previous != null) {
                for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
        }
        mStrip.invalidate();
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabSelected(tab);
            }
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        if (mViewPager != null) {
            if (mPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mPageChangeListener);
            }
            if (mPagerAdapter != null && mPagerObserver != null) {
                mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
            }
        }
        if (mViewPagerTabListener != null) {
            mListeners.remove(mViewPagerTabListener);
            mViewPagerTabListener = null;
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            return;
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != mSelectedTab) {
                    selectTab(tab);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (mViewPager.getCurrentItem() != tab.getPosition()) {
                    mViewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        mListeners.add(mViewPagerTabListener);
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null && autoRefresh) {
            mPagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
            mPagerAdapter.registerDataSetObserver(mPagerObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        int current = mViewPager.getCurrentItem();
        if (count > 0 && current >= 0 && current < count) {
            selectTab(getTabAt(current));
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        TabLayout mParent;
        TabView mView;
        int mPosition = -1;
        private CharSequence mText;
        private View mCustomView;
        private Object mTag;

        public Tab setText(CharSequence text) {
            mText = text;
            if (mView != null) {
                mView.update();
            }
            return this;
        }

        public Tab setText(int resId) {
            return setText(mParent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            if (mView != null) {
                mView.update();
            }
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            return setCustomView(LayoutInflater.from(mParent.getContext()).inflate(layoutResId, mView, false));
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            return mParent != null && mParent.mSelectedTab == this;
        }

        public void select() {
            if (mParent != null) {
                mParent.selectTab(this);
            }
        }
    }

    class TabView extends FrameLayout {
        private final Tab mTab;
        private final TextView mTextView;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(pad, 0, pad, 0);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnClickListener(v -> mTab.select());
        }

        void update() {
            View custom = mTab.mCustomView;
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (getChildAt(i) != mTextView) {
                    removeViewAt(i);
                }
            }
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) {
                    ((ViewGroup) custom.getParent()).removeView(custom);
                }
                addView(custom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                mTextView.setVisibility(GONE);
            } else {
                mTextView.setVisibility(VISIBLE);
            }
            mTextView.setText(mTab.mText);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            if (mTab.mCustomView != null) {
                mTab.mCustomView.setSelected(selected);
            }
        }
    }

    class TabStrip extends LinearLayout {
        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mSelectedTab == null || mIndicator == null || mSelectedTab.mView.getParent() != this) {
                return;
            }
            View tab = mSelectedTab.mView;
            int height = mIndicator.getIntrinsicHeight() > 0 ? mIndicator.getIntrinsicHeight()
                    : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            mIndicator.setBounds(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight());
            mIndicator.draw(canvas);
        }
    }
}
