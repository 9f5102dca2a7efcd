/*
 * Shows the user's skill-certificate list with pull-to-refresh and checks their real-name
 * verification status, prompting with a dialog when it is not "Success". initView sets up the
 * toolbar, status bar, swipe refresh and a vertical RecyclerView backed by LanvinoAdapter.
 * onResume and onRefresh both send the same two presenter requests. The presenter answers through
 * the LanvinoView callbacks: showCertifications replaces the list, showRealNameAuthStatus picks a
 * dialog, and the swipe spinner is switched by the show/hide methods. showCertifications uses the
 * adapter created in initView, so initView has to run before any result arrives.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.adapter.LanvinoAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import app.ui.dialog.common.ContentDialog;

public class LanvinoActivity extends BaseActivity implements LanvinoView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297483)
    public TextView toolbarTitle;
    @BindView(2131297481)
    public Toolbar toolBar;
    @BindView(2131297257)
    public RecyclerView recycler;
    @BindView(2131297410)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Created in initView with no initial data; each showCertifications call swaps in the whole
     * new list rather than appending.
     */
    public LanvinoAdapter adapter;

    /**
     * Call sites cast this to LanvinoPresenter, so assigning any other
     * LanvinoPresenterContract here would throw ClassCastException.
     */
    public LanvinoPresenterContract presenter = new LanvinoPresenter(this);

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("技能证书");
        // Colours the fake status-bar view and turns on light mode, so the status-bar icons are
        // drawn dark and stay visible on the light colour.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100103));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        /*下拉刷新UI配置*/
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // This activity is the refresh listener, so a pull gesture lands in onRefresh below.
        swipeRefresh.setOnRefreshListener(this);

        /*初始化适配器*/
        adapter = new LanvinoAdapter(2131493257, null);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return 2131493006;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        ((LanvinoPresenter) presenter).getCertifications("0", "0");//查我的技能证书
        ((LanvinoPresenter) presenter).getRealNameAuthInfo();//是否实名认证
    }

    /**
     * Android calls onResume after onCreate and on every return to the foreground, so this loads
     * the first data and reloads it each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 查询我的技能证书
        ((LanvinoPresenter) presenter).getCertifications("0", "0");
        // 判断是否实名认证
        ((LanvinoPresenter) presenter).getRealNameAuthInfo();
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }

    /**
     * Besides the error toast, this stops the swipe spinner so a failed refresh does not leave it
     * spinning.
     */
    @Override
    public void showError(String msg) {
        es.dmoral.toasty.Toasty.error(LanvinoActivity.this, msg).show();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        BaseViewDefaults.showLoading(this);
    }

    /**
     * Empty, so nothing here closes what showLoading opened.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void showPayLoading() {

        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }


    /**
     * Throws NullPointerException if the presenter passes null, because getData is called without
     * a check.
     */
    @Override
    public void showCertifications(GetCertifications getCertificationsdata) {
        adapter.setNewData(getCertificationsdata.getData());
    }

    @Override
    public void showRealNameAuthStatus(RealNameAuthInfoBean bean) {
        // No dialog when the bean or payload is null or the status is "Success".
        // StringUtils.equals is null-safe, so a null status passes this check, matches neither
        // "Init" nor "Apply" below, and ends in the failure dialog.
        if (null != bean && null != bean.getPayload() && !StringUtils.equals("Success", bean.getPayload().getCheckStatus())) {

            String status = bean.getPayload().getCheckStatus();
            String reason = bean.getPayload().getCheckDetail();

            // 没有实名认证
            if (StringUtils.equals("Init", status)) {

                // Status "Init": two buttons, with ProceedAuthListener handling the clicks.
                ContentDialog commonDialog = new ContentDialog(this);
                commonDialog.title = "提示";
                String[] content = {"请先完成实名认证后再提交技能证书认证"};
                // Failures while filling the list are logged under the "TG" tag, and the dialog is
                // still shown.
                try {
                    commonDialog.listItems = new ArrayList<>();
                    commonDialog.listItems.addAll(Arrays.asList(content));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                commonDialog.negativeText = "取消";
                commonDialog.positiveText = "立即认证";
                commonDialog.listener = new ProceedAuthListener(this);
                commonDialog.show();

            } else if (StringUtils.equals("Apply", status)) {//审核中

                // Status "Apply" means review is in progress; only a positive button is set, with
                // AcknowledgeListener.
                ContentDialog commonDialog = new ContentDialog(this);
                commonDialog.title = "提示";
                String[] content = {"您的实名认证信息正在审核中，请认证通过后再提交技能证书认证"};
                try {
                    commonDialog.listItems = new ArrayList<>();
                    commonDialog.listItems.addAll(Arrays.asList(content));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                commonDialog.body = "审核大约需要1-2个工作日，请耐心等候...";
                commonDialog.positiveText = "好的，知道了";
                commonDialog.listener = new AcknowledgeListener(this);
                commonDialog.show();


            } else {//未通过认证(审核失败)

                // isTrimEmpty is true for null, empty and whitespace-only text, so a null detail
                // becomes "" and the body never ends with the text "null".
                if (StringUtils.isTrimEmpty(reason)) {
                    reason = "";
                }
                ContentDialog commonDialog = new ContentDialog(this);
                commonDialog.title = "提示";
                String[] content = {"您的实名认证信息审核未通过"};
                try {
                    commonDialog.listItems = new ArrayList<>();
                    commonDialog.listItems.addAll(Arrays.asList(content));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                commonDialog.body = "未通过的原因：" + reason;
                commonDialog.negativeText = "取消";
                commonDialog.positiveText = "重新认证";
                // RetryAuthListener handles the re-verify and cancel buttons of the failure
                // dialog.
                commonDialog.listener = new RetryAuthListener(this);
                commonDialog.show();
            }
        }
    }


    /**
     * Left empty, so an empty result gets no placeholder view from this class.
     */
    @Override
    public void showEmpty() {

    }
}
