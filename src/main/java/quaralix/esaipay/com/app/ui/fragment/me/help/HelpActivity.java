/*
 * Help-centre screen. initView sets up the toolbar and status bar, attaches an empty HelpAdapter
 * to a vertical list, and then posts a HelpCenterList request carrying a Bearer Authorization
 * header. The response goes to a HelpListCallback that holds this activity. The request is sent
 * once per initView call; nothing else in this class sends it again. A click on the
 * customer-service view opens CustomerActivity.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.HelpAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class HelpActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    @BindView(2131297483)
    public TextView toolbarTitle;
    @BindView(2131297481)
    public Toolbar toolBar;
    @BindView(2131297264)
    public RecyclerView recyclerView;

    public HelpAdapter adapter;


    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("帮助中心");
        // 把状态栏的上边距填充toolbar
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        // Unlike LanvinoActivity, the colour is set on the window itself, and the toolbar gets a
        // top margin equal to the status-bar height so it sits below the status bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100103));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        //---------------查帮助列表
        // 适配器
        adapter = new HelpAdapter(2131493231, null);

        // 布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The request uses a relative path. A "Bearer "-prefixed token goes in the Authorization
        // header before execute, and HelpListCallback receives the result.
        PostRequest post = EasyHttp.post("/ProductWXprogram/HelpCenterList");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), post, "Authorization")).execute(new HelpListCallback(this));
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
        return 2131492948;
    }

    /**
     * Only the add_customer_service view is wired to this method, so the ID check guards against
     * other views being added to the annotation later.
     */
    @OnClick({2131297723})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add_customer_service) {
            ActivityUtils.startActivity(this, CustomerActivity.class);
        }
    }
}
