/*
 * Load-more footer for the list adapter. It supplies the footer layout and the ids of the views
 * shown while loading, after a failed load, and when no more items remain.
 */
package app.ui.dialog;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import quaralix.esaipay.com.app.R;

public class CustomLoadMoreView extends LoadMoreView {

    public CustomLoadMoreView() {
        super();
    }

    @Override
    public int getLayoutId() {
        return 2131493383;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.splash_text_timer;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.mine_bg_img;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.imgPortrait;
    }

}
