/*
 * Shows an appeal-progress screen. initView styles the toolbar and status bar and prepares a
 * vertical list. It then posts the deduction id from the launching intent to the complaint
 * endpoint, with a token Authorization header. The response goes to an AppealProgressCallBack
 * built with this activity.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.appeal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.score.AppealProgressAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.score.AppealProgressBean;
import app.credit.presenter.appeal.AppealProgressCallBack;

//申诉进度
@SuppressLint("NonConstantResourceId")
public class AppealActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public List<AppealProgressBean> appealProgressList = new ArrayList<>();
    public AppealProgressAdapter progressAdapter;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initView() {
        // The title is passed empty here and is written to the bound toolbarTitle view on the next
        // line instead.
        setToolBar(toolBar, "");
        toolbarTitle.setText("申诉进度");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // The layout is vertical and not reversed. setHasFixedSize lets RecyclerView skip
        // re-measuring itself when adapter contents change, which holds only while its own size
        // does not depend on the item count.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // When the intent carries no such extra this is null, and that null is still sent as the
        // DeductionsID parameter. The request runs asynchronously through the callback, so
        // initView returns before any result arrives.
        String extraNameId = getIntent().getStringExtra("extra_name_id");

        PostRequest postRequest = EasyHttp.post("api/Personal/GetProviderComplaint");
        // Authorization header with the Bearer prefix
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(new StringBuilder("Bearer "), postRequest, "Authorization"))
                .params("DeductionsID", extraNameId).execute(new AppealProgressCallBack(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initListener() {

    }
}
