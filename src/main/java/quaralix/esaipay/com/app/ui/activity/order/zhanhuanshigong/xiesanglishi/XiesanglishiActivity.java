/*
 * Screen that shows a read-only list of records fetched once for the order id in the Intent extra
 * "Id". initView hides two views of the shared layout and sets up the toolbar and status bar. It
 * then turns off pull-to-refresh and starts a POST with a Bearer Authorization header, handled by
 * XiesanglishiCallBack. Finally it gives the vertical list an adapter that has no initial data.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.xiesanglishi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.adapter.KongpaofeixiesanglishiAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;

public class XiesanglishiActivity extends BaseActivity {

    @BindView(2131297406)
    public RecyclerView recyclerView;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    public KongpaofeixiesanglishiAdapter communicateAdapter;

    @Override
    public int getLayoutId() {
        return 2131493062;
    }

    @Override
    public void initView() {
        // The layout is shared with ZengxiangbukuanXiesanglishiActivity, whose toolbar and list come first in it;
        // hidden here, so this screen's own toolbar is at the top and its list takes the rest.
        findViewById(R.id.tool_bar_3).setVisibility(View.GONE);
        findViewById(R.id.swipe_refresh_2).setVisibility(View.GONE);
        setToolBar(toolBar, "");
        toolbarTitle.setText("协商历史");
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);

        // The swipe layout gets a colour but is disabled, so the user cannot pull to reload. The
        // only data source is the request below.
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setEnabled(false);

        // The response arrives asynchronously and is handled by XiesanglishiCallBack, which keeps
        // a reference to this activity.
        PostRequest post = EasyHttp.post("api/ApplyExtension/GetRunningFeeCommunicates");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), post, "Authorization"))
                .params("payOrderID",getIntent().getStringExtra("Id"))
                .execute(new XiesanglishiCallBack(XiesanglishiActivity.this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter is created with null data, so the list starts empty.
        communicateAdapter = new KongpaofeixiesanglishiAdapter(2131493378, null);
        recyclerView.setAdapter(communicateAdapter);
    }

    /**
     * Left empty, because the only interactive view, the swipe layout, is disabled in initView.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
