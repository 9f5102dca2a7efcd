package shared.app.core.base.ui.activity.search;

import com.zhouyou.http.EasyHttp;

import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * Pull-to-refresh: re-checks the auto-account setting and searches page one again for the text in
 * the field; the two requests run independently.
 */
public class SeachRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final SeachActivity activity;

    public SeachRefreshListener(SeachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        SeachPresenterImpl presenter = (SeachPresenterImpl) activity.presenter;
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new RequiredSetAutoAccountCallback(presenter));
        presenter.search(true, activity.addContent.getText().toString());
    }
}
