/*
 * Deposit screen that shows a refundable amount passed in the intent and lets the user ask for the
 * deposit back. On the receipt view, a confirmation dialog is shown, and confirming posts an
 * authorized withdrawal request whose result goes to WithdrawalCallback. The activity registers
 * with Router in initView and unregisters in onDestroy. While registered, a CountDissM call closes
 * it.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.restitution;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import com.silencedut.router.Router;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.router.CountDiss;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.dialog.OrderNoticeFragment;
import app.payment.restitution.WithdrawalCallback;

public class RutrnPayActivity extends BaseActivity implements CountDiss {

    @BindView(2131296367)
    public TextView baozhengjiner;
    //标记是否处于不活跃状态
    public boolean destroyed;

    @Override
    public void CountDissM(String string) {
        finish();
    }
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public int getLayoutId() {
        return 2131493026;
    }


    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. Without it, Router would keep delivering to,
        // and holding, a destroyed activity.
        Router.instance().register(this);
        setToolBar(toolBar,"");
        toolbarTitle.setText("诚信保证金");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar,ContextCompat.getColor(this,2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this,true);
        // The amount comes from the "退款金额" string extra. If it is missing, it is null and the
        // field shows empty.
        String Money = getIntent().getStringExtra("退款金额");
        baozhengjiner.setText(Money);
        app.util.OutlinedCalls.setRefreshEndTarget(4,swipeRefresh,true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Router.instance().unregister(this);
        destroyed = true;
    }
    @OnClick({2131297363, 2131297659})
    public void onViewClicked(View view) {
        // One method serves both bound views, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.service:

                ActivityUtils.startActivity(this,CustomerActivity.class);
                break;
            case R.id.receipt:
                // The dialog warns that, after a refund request, a deposit cannot be submitted
                // again for six months. Only the confirm button goes on to the request.
                OrderNoticeFragment.OrderNoticeBuilder builder=new OrderNoticeFragment.OrderNoticeBuilder(this);
                builder.setContent("申请退返保证金后，6个月内不能再次提交保证金。诚信保证金可提升您的推送率，请谨慎操作。",
                        "取消", "确定", null, "提示");
                OrderNoticeFragment fragment= (OrderNoticeFragment) builder.build();
                fragment.show(getSupportFragmentManager(),"easy-dialog");
                // The listener is set after show(), so it is in place only once a button is
                // tapped, which happens after this handler returns.
                fragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                    @Override
                    public void onConfirm() {
                        airien();
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                break;
            default:
                break;
        }
    }
    /**
     * Posts to the withdrawal endpoint with an "Authorization: Bearer <token>" header. The
     * response is handled by WithdrawalCallback, which gets this activity.
     */
    private void airien() {
        PostRequest postRequest = EasyHttp.post("api/Wallet/EnsureCashWithdrawal");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), postRequest, "Authorization")).execute(
                new WithdrawalCallback(RutrnPayActivity.this)
        );
    }

}
