/*
 * Shows an appeal screen: initView fills the order id and reason from the launching intent, and a
 * tap on tv_submit posts the typed text together with the intent's id extra to the complaint
 * endpoint. StateActivity_ViewBinding assigns the annotated fields and routes debounced submit
 * taps to onViewClicked.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.state;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import app.credit.appeal.AppealCheckCallback;
import app.util.OrderHelper;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class StateActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.et)
    public EditText et;

    @Override
    public int getLayoutId() {
        return 2131493046;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // An empty toolbar title leaves the visible heading to toolbarTitle, which is set next to
        // the appeal heading.
        setToolBar(toolBar, "");
        toolbarTitle.setText("申诉");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar,
                androidx.core.content.ContextCompat.getColor(this, 2131100104));          //状态栏颜色
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Both extras are shown as given; a missing extra makes getStringExtra return null, which
        // TextView displays as empty text.
        tvOrderId.setText(getIntent().getStringExtra("extra_name_payOrderId"));
        tvReason.setText(getIntent().getStringExtra("extra_name_reason"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String content = et.getText().toString();
        // isTrimEmpty rejects empty or whitespace-only input such as "   ", so no request is sent
        // for it; text that passes is sent untrimmed.
        if (StringUtils.isTrimEmpty(content)) {
            OrderHelper.showToast(this, "内容不能为空", 0);
            return;
        }
        // This id is a separate extra from the order id shown on screen and is sent as
        // DeductionsID.
        String id = getIntent().getStringExtra("extra_name_id");
        // The request gets its authorization header from the helper and is cast back to
        // PostRequest so the form params can be chained; execute then hands the reply to an
        // AppealCheckCallback built with this activity.
        PostRequest request = EasyHttp.post("api/Personal/AddProviderComplaint");
        //Bearer 授权头
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .params("DeductionsID", id)
                .params("Instructions", content)
                .execute(new AppealCheckCallback(this));
    }


}
