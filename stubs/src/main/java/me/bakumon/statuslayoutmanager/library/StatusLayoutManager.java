// Stand-in for Bakumon's StatusLayoutManager: swaps a content view for a loading, empty or error view in its parent
// and back; a click on the error or empty view goes to OnStatusChildClickListener.
package me.bakumon.statuslayoutmanager.library;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View contentLayout;
    private final OnStatusChildClickListener listener;
    private View currentLayout;
    private View errorLayout;
    private View emptyLayout;
    private View loadingLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.listener = builder.listener;
        this.currentLayout = contentLayout;
    }

    public void showSuccessLayout() {
        showStatusLayout(contentLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            // The status views here are plain centred text and a bare ProgressBar, and a click
            // anywhere on the error or empty text reaches the listener; Bakumon's default layouts
            // pass on only clicks on their retry buttons.
            errorLayout = text("加载失败，点击重试");
            errorLayout.setOnClickListener(v -> {
                if (listener != null) listener.onErrorChildClick(v);
            });
        }
        showStatusLayout(errorLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = text("暂无数据");
            emptyLayout.setOnClickListener(v -> {
                if (listener != null) listener.onEmptyChildClick(v);
            });
        }
        showStatusLayout(emptyLayout);
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = new ProgressBar(contentLayout.getContext());
        }
        showStatusLayout(loadingLayout);
    }

    private TextView text(String s) {
        TextView tv = new TextView(contentLayout.getContext());
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void showStatusLayout(View view) {
        if (view == currentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams lp = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, lp);
        currentLayout = view;
    }

    public static final class Builder {
        private final View contentLayout;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
