// Stand-in for Flyco's SlidingTabLayout: one tab per ViewPager page (its page title), selecting pages, with
// unread-count badges.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A null ViewPager ends in a NullPointerException and a null adapter in no tabs; the library
     * throws IllegalStateException for either.
     */
    public void setViewPager(ViewPager vp) {
        this.viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            badge.setVisibility(View.GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateSelection(viewPager.getCurrentItem());
    }

    /**
     * Only each tab's selected state changes; the library also draws an indicator line under the
     * selected tab.
     */
    private void updateSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(tab)).getChildAt(0);
    }

    public void showMsg(int position, int num) {
        // Here and in hideMsg a position past the last tab does nothing; the library moves it to
        // the last tab instead.
        if (position >= tabsContainer.getChildCount()) {
            return;
        }
        TextView badge = (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1);
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    public void hideMsg(int position) {
        if (position >= tabsContainer.getChildCount()) {
            return;
        }
        ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(View.GONE);
    }
}
