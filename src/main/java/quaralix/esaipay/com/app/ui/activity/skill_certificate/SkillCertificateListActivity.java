/*
 * Lists the user's skill certificates and decides, for a tapped row, whether to open an upload
 * screen or explain the state of the user's real-name check. Resuming or pulling to refresh asks
 * CertificatePresenterImpl for the certificate list and for the real-name status with position -1.
 * A tap asks only for the status, passing the row's position. The presenter answers through the
 * CertificateView methods here: showCertifications refills the certificates list behind the
 * adapter, and showRealNameAuthInfo opens a screen chosen by the row title when the status is
 * Success, or a ContentDialog otherwise.
 */
package quaralix.esaipay.com.app.ui.activity.skill_certificate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.chameleon.sdk.R;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quaralix.esaipay.com.app.adapter.SkillCertificateAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.AllSkillUpActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.drivinglicence.DrivingActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;

import app.ui.certificate.presenter.CertificateListFinishListener;
import app.ui.certificate.presenter.CertificateListRealNameIntentListener;
import app.ui.certificate.presenter.CertificateListRealNameListener;
import app.ui.certificate.presenter.CertificatePresenterImpl;
import app.ui.certificate.presenter.CertificateView;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;

@SuppressLint("NonConstantResourceId")
public class SkillCertificateListActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, CertificateView {
    @BindView(quaralix.esaipay.com.app.R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(quaralix.esaipay.com.app.R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(quaralix.esaipay.com.app.R.id.toolbar)
    public Toolbar toolBar;
    @BindView(quaralix.esaipay.com.app.R.id.rv)
    public RecyclerView rv;
    @BindView(quaralix.esaipay.com.app.R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    public SkillCertificateAdapter adapter;
    /**
     * Created at construction, so it is never null; showCertifications clears and refills this
     * same list, which is also the one the adapter is built over.
     */
    public List<GetCertifications.PayloadBean> certificates = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideSwipLoading() {
        // Ends the pull-to-refresh spinner, as showError also does.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public BasePresenter initPresenter() {
        return new CertificatePresenterImpl(this);
    }

    @Override
    public void initView() {
        //toolbar
        setToolBar(toolBar, "");
        toolbarTitle.setText("技能证书");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, quaralix.esaipay.com.app.R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        // colorPrimary here comes from the imported SDK R class; the other resources in this file
        // name the app's R in full.
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(this);
        adapter = new SkillCertificateAdapter(certificates);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The tap does not navigate directly: the row position travels through the presenter and
        // comes back in showRealNameAuthInfo.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CertificatePresenterImpl) mPresenter).loadRealNameAuthInfo(position);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return quaralix.esaipay.com.app.R.layout.activity_skill_certificate;
    }

    /**
     * Position -1 means no row was tapped, so a Success status leads to no navigation.
     */
    @Override
    public void onRefresh() {
        ((CertificatePresenterImpl) mPresenter).loadCertifications("0", "0");
        ((CertificatePresenterImpl) mPresenter).loadRealNameAuthInfo(-1);
    }

    @Override
    public void onResume() {
        // Reloads each time the screen returns to the foreground, for example after one of the
        // started upload screens closes.
        super.onResume();
        ((CertificatePresenterImpl) mPresenter).loadCertifications("0", "0");
        ((CertificatePresenterImpl) mPresenter).loadRealNameAuthInfo(-1);
    }

    @Override
    public void showCertifications(GetCertifications mGetCertifications) {
        // Clearing first means a response with a null payload leaves the list empty rather than
        // showing old rows.
        certificates.clear();
        if (mGetCertifications.getPayload() != null) {
            certificates.addAll(mGetCertifications.getPayload());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRealNameAuthInfo(RealNameAuthInfoBean mBean, int mPosition) {
        // A missing bean or payload ends here silently, with no screen and no dialog.
        if (mBean == null || mBean.getPayload() == null) {
            return;
        }
        //success
        if (StringUtils.equals("Success", mBean.getPayload().getCheckStatus())) {
            // Only the Success path checks the position. For the other statuses the dialogs below
            // are shown even for the -1 of a refresh or resume, so an Init status brings up its
            // dialog whenever the presenter reports it after a resume.
            if (mPosition < 0) {
                return;
            }
            //jumps
            GetCertifications.PayloadBean bean = adapter.getData().get(mPosition);
            // Titles are compared after trimming but passed on untrimmed. A title matching neither
            // fixed name goes to AllSkillUpActivity, and each target gets the same two extras.
            if (StringUtils.equals(bean.getTitle().trim(), "其他证书")) {
                Intent intent01 = new Intent(SkillCertificateListActivity.this, OtherSkillActivity.class);
                intent01.putExtra("主题", bean.getTitle());
                intent01.putExtra("Id", bean.getId());
                startActivity(intent01);
            } else if (StringUtils.equals(bean.getTitle().trim(), "驾驶证")) {
                Intent intent02 = new Intent(SkillCertificateListActivity.this, DrivingActivity.class);
                intent02.putExtra("主题", bean.getTitle());
                intent02.putExtra("Id", bean.getId());
                startActivity(intent02);
            } else {
                Intent intent = new Intent(SkillCertificateListActivity.this, AllSkillUpActivity.class);
                intent.putExtra("主题", bean.getTitle());
                intent.putExtra("Id", bean.getId());
                startActivity(intent);
            }
            //check fail
        } else {
            // StringUtils.equals is null-safe, so a null status matches neither named branch and
            // falls into the last one, the rejected dialog.
            String mCheckStatus = mBean.getPayload().getCheckStatus();
            String mCheckDetail = mBean.getPayload().getCheckDetail();
            //init state
            if (StringUtils.equals("Init", mCheckStatus)) {
                ContentDialog dialog = new ContentDialog(SkillCertificateListActivity.this);
                dialog.title = "提示";
                String[] contents = {"请先完成实名认证后再提交技能证书认证"};
                // A failure while filling the items is logged with the TG tag, and the dialog is
                // still shown.
                try {
                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "取消";
                dialog.positiveText = "立即认证";
                dialog.listener = new CertificateListRealNameListener(SkillCertificateListActivity.this);
                dialog.show();
                //checking state
            } else if (StringUtils.equals("Apply", mCheckStatus)) {
                ContentDialog dialog = new ContentDialog(SkillCertificateListActivity.this);
                dialog.title = "提示";
                String[] contents = {"您的实名认证信息正在审核中，请认证通过后再提交技能证书认证"};
                try {
                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.body = "审核大约需要1-2个工作日，请耐心等候...";
                dialog.positiveText = "好的，知道了";
                dialog.listener = new CertificateListFinishListener(SkillCertificateListActivity.this);
                dialog.show();
                //other state
            } else {
                // When StringUtils.isTrimEmpty holds for the detail, an empty reason is shown instead.
                if (StringUtils.isTrimEmpty(mCheckDetail)) {
                    // Without this, concatenating a null detail would print "null" after the
                    // reason label; a whitespace-only detail is replaced too.
                    mCheckDetail = "";
                }
                ContentDialog dialog = new ContentDialog(SkillCertificateListActivity.this);
                dialog.title = "提示";
                String[] contents = {"您的实名认证信息审核未通过"};
                try {
                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.body = "未通过的原因：" + mCheckDetail;
                dialog.negativeText = "取消";
                dialog.positiveText = "重新认证";
                dialog.listener = new CertificateListRealNameIntentListener(SkillCertificateListActivity.this);
                dialog.show();
            }
        }
    }

    @Override
    public void showError(String msg) {
        swipeRefresh.setRefreshing(false);
        // The refresh spinner is stopped before the message is shown, so a failed load does not
        // leave it spinning.
        OrderHelper.showToast(SkillCertificateListActivity.this, msg, DEFAULT_INDEX);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }
}
