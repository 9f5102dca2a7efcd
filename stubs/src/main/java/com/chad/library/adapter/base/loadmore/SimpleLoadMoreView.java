// Stand-in for BRVAH 2.x SimpleLoadMoreView (not served here): the default load-more footer, built in code.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingId);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        loading.addView(text(context, "正在加载中...", 0));
        root.addView(loading, new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(context, "加载失败，请点我重试", failId), new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(context, "没有更多数据", endId), new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    private static TextView text(Context context, String value, int id) {
        TextView view = new TextView(context);
        if (id != 0) {
            view.setId(id);
        }
        view.setGravity(Gravity.CENTER);
        view.setText(value);
        return view;
    }

    @Override
    public int getLayoutId() {
        // Gives 0 here, whereas the library's SimpleLoadMoreView returns its bundled load-more
        // layout resource; this stub builds the footer only in createView.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
