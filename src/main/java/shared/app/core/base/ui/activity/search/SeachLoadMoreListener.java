package shared.app.core.base.ui.activity.search;

import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * Load-more: asks for the next page of the text currently in the field.
 */
public class SeachLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final SeachActivity activity;

    public SeachLoadMoreListener(SeachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((SeachPresenterImpl) activity.presenter).search(false, activity.addContent.getText().toString());
    }
}
