/*
 * Shows the history of communications for one order on a bare list screen, with the hard-coded
 * title "协商历史". initView hides two views of the shared layout and configures the toolbar and
 * status bar. It then sends an authorized POST for the order id taken from the "Id" intent extra
 * and hands the response to an AdapterLoadCallBack built on this activity. The pull-to-refresh
 * widget only exists as part of the layout, because its gesture is switched off.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanxiesanglishi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;

import app.format.AppHelper;
import app.order.extension.callback.AdapterLoadCallBack;
import quaralix.esaipay.com.app.adapter.ZengxiangbukuanxiesanglishiAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;

public class ZengxiangbukuanXiesanglishiActivity extends BaseActivity{


    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    public Context activityContext;
    public ZengxiangbukuanxiesanglishiAdapter adapter;

    public ZengxiangbukuanXiesanglishiActivity() {
        new ArrayList<>();
    }

    @Override
    public void initView() {
        // Stored as a field so code that only receives the activity can still reach a Context.
        activityContext=this;
        // The layout is shared with XiesanglishiActivity; its toolbar and list are hidden here.
        findViewById(R.id.tool_bar).setVisibility(View.GONE);
        findViewById(R.id.swipe_refresh).setVisibility(View.GONE);

        // An empty title is passed because the visible title is the separate toolbarTitle TextView
        // set on the next line.
        setToolBar(toolBar, "");
        toolbarTitle.setText("协商历史");

        AppHelper.applyRefreshOffset(4,swipeRefresh,true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The refresh gesture is disabled and initListener registers nothing, so the user cannot
        // pull to refresh this list.
        swipeRefresh.setEnabled(false);

        // The request carries a "Bearer " Authorization header and the payOrderID form parameter
        // taken from the "Id" extra; a missing extra sends null as the order id.
        PostRequest request = EasyHttp.post("api/ApplyExtension/GetAddItemCommunicates");
        ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "), request, "Authorization"))
                .params("payOrderID",getIntent().getStringExtra("Id"))
                .execute(new AdapterLoadCallBack(this));

        //生成状态栏
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);

        // A vertical linear layout is all the list needs; focus is turned off so the RecyclerView
        // does not take initial focus on the screen.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusable(false);
    }
    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 2131493062;
    }

}
