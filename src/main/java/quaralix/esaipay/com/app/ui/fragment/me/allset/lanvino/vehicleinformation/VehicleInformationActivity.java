/*
 * Lists certification entries in a pull-to-refresh list and lets an entry open only after the
 * real-name check has passed. Each tap asks the presenter for fresh real-name info with the tapped
 * position, and the result comes back through showRealNameAuthInfo. A "Success" status with a
 * non-negative position starts RealCarActivity for that entry. Any other status shows a dialog
 * chosen by the status instead. The list itself is reloaded in onResume and onRefresh, and loaded
 * data arrives through showCertifications, which swaps the adapter's contents.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.VehicleInAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import app.ui.certificate.presenter.CertificatePresenter;
import app.ui.certificate.presenter.CertificatePresenterImpl;
import app.ui.certificate.presenter.CertificateView;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.realcar.RealCarActivity;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.ui.dialog.common.ContentDialog;
import app.verify.vehicle.RealNameCloseListener;
import app.verify.vehicle.RealNameNavigateListener;
import app.verify.vehicle.FinishActivityListener;

public class VehicleInformationActivity extends BaseActivity implements CertificateView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built with this activity as its view at construction time; every load call casts it to
     * CertificatePresenterImpl.
     */
    public CertificatePresenter presenter = new CertificatePresenterImpl(this);
    /**
     * Created in initView; showCertifications and the Success branch of showRealNameAuthInfo both
     * use it, so they need initView to have run first.
     */
    public VehicleInAdapter adapter;

    /**
     * These ids match those used by VehicleInformationActivity_ViewBinding, which assigns these
     * public fields; changing one needs the same change there.
     */
    @BindView(2131297400)
    public RecyclerView recycler;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131296575)
    public View fake_status_bar;

    @Override
    public int getLayoutId() {
        return 2131493052;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showRealNameAuthInfo(RealNameAuthInfoBean emergencyDetailsResponseBeanBaseModel, int position) {
        // A null bean or payload shows nothing and never navigates.
        if (emergencyDetailsResponseBeanBaseModel == null || emergencyDetailsResponseBeanBaseModel.getPayload() == null) {
            return;
        }
        // StringUtils.equals is null-safe, so a null status also counts as not "Success", and it
        // matches neither "Init" nor "Apply", so it reaches the final branch.
        if (!StringUtils.equals("Success", emergencyDetailsResponseBeanBaseModel.getPayload().getCheckStatus())) {
            String checkStatus = emergencyDetailsResponseBeanBaseModel.getPayload().getCheckStatus();
            String checkDetail = emergencyDetailsResponseBeanBaseModel.getPayload().getCheckDetail();
            // No dialog is built when CommonUtils.isActivityGone returns true for this activity.
            if (CommonUtils.isActivityGone(VehicleInformationActivity.this)) {
                return;
            }
            // "Init" offers cancel and confirm buttons, and RealNameNavigateListener handles the
            // choice.
            if (StringUtils.equals("Init", checkStatus)){
                ContentDialog contentDialog = new ContentDialog(VehicleInformationActivity.this);
                contentDialog.title = "提示";
                String[] contents = {"请先完成实名认证后再提交车辆信息认证"};
                // The try covers only filling the list text; if it fails, the error is logged and
                // the dialog is still configured and shown.
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "立即认证";
                contentDialog.listener = new RealNameNavigateListener(VehicleInformationActivity.this);
                contentDialog.show();
            }else if (StringUtils.equals("Apply", checkStatus)){
                ContentDialog contentDialog = new ContentDialog(VehicleInformationActivity.this);
                contentDialog.title = "提示";
                String[] contents = {"您的实名认证信息正在审核中，请认证通过后再提交车辆信息认证"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.body = "审核大约需要1-2个工作日，请耐心等候...";
                contentDialog.positiveText = "好的，知道了";
                contentDialog.listener = new FinishActivityListener(VehicleInformationActivity.this);
                contentDialog.show();
            }
            else{
                // When StringUtils.isTrimEmpty accepts checkDetail, it is replaced with "", so the tip then shows
                // only its prefix.
                if (StringUtils.isTrimEmpty(checkDetail)){
                    checkDetail="";
                }

                // Any other status gets a body built from a fixed prefix plus checkDetail, and
                // RealNameCloseListener handles the buttons.
                ContentDialog contentDialog = new ContentDialog(VehicleInformationActivity.this);
                contentDialog.title = "提示";
                String[] contents = {"您的实名认证信息审核未通过"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.body = "未通过的原因：" + checkDetail;
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "重新认证";
                contentDialog.listener = new RealNameCloseListener(VehicleInformationActivity.this);
                contentDialog.show();
            }

        }else{

            // initView and onRefresh pass -1, so a Success result from those status checks stops
            // here without navigating; only a tap supplies a real position.
            if (position<0){
                return;
            }
            // The position indexes the adapter's current data list, which is the entry that was
            // tapped.
            GetCertifications.PayloadBean payload = adapter.getData().get(position);

            Intent intent = new Intent(VehicleInformationActivity.this, RealCarActivity.class);
            // Only the tapped entry's title and id are passed to RealCarActivity, each under a
            // literal key string.
            intent.putExtra("主题",payload.getTitle());
            intent.putExtra("Id",payload.getId());
            startActivity(intent);
        }
    }

    @Override
    public void showCertifications(GetCertifications model) {
        // Replaces the entire list with the payload rather than appending to it.
        adapter.setNewData(model.getPayload());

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
     * Runs the setup that the rest of the class depends on, then makes one status check with -1,
     * which can show a dialog but never opens an entry.
     */
    @Override
    public void initView() {
        // An empty toolbar title is passed because the separate toolbarTitle view carries the
        // visible text.
        setToolBar(toolBar, "");
        toolbarTitle.setText("营运车辆");
        swipeRefresh.setOnRefreshListener(this);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The adapter starts with null data; rows appear once showCertifications delivers a
        // payload.
        adapter = new VehicleInAdapter(2131493357, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        // A tap does not open the entry directly. It reloads real-name info with the tapped
        // position, and showRealNameAuthInfo decides the outcome.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CertificatePresenterImpl) presenter).loadRealNameAuthInfo(position);
            }
        });

        ((CertificatePresenterImpl) presenter).loadRealNameAuthInfo(-1);

    }

    @Override
    public void initListener() {
    }

    /**
     * This and the other show/dismiss helpers below delegate to BaseViewDefaults with this
     * activity.
     */
    @Override
    public void showErrorToast(String msg) {
        BaseViewDefaults.showErrorToast(this, msg);
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    @Override
    public void showLoading(String msg) {
        BaseViewDefaults.showLoading(this, msg);
    }

    /**
     * Reloads on every resume, including the first start and the return from RealCarActivity, so
     * the list is refreshed each time the screen becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((CertificatePresenterImpl) presenter).loadCertifications("1", "0");
    }

    @Override
    public void showLoading() {
        BaseViewDefaults.showLoading(this);
    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void canLoadMore() {
        BaseViewDefaults.canLoadMore(this);
    }

    @Override
    public void showLoadingDialog(String msg) {
        BaseViewDefaults.showLoadingDialog(this, msg);
    }

    @Override
    public void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);
    }

    /**
     * Also stops the refresh spinner, so a failed pull-to-refresh does not leave it turning.
     */
    @Override
    public void showError(String msg) {

        Toast makeText = es.dmoral.toasty.Toasty.error(this, msg);
        makeText.show();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void finishRefresh() {
        BaseViewDefaults.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        BaseViewDefaults.finishRefreshOrLoadMore(this);
    }

    /**
     * Repeats the onResume load and also re-checks the real-name status with -1, so a pull can
     * show a status dialog but never opens an entry.
     */
    @Override
    public void onRefresh() {//下拉刷新
        ((CertificatePresenterImpl) presenter).loadCertifications("1", "0");
        ((CertificatePresenterImpl) presenter).loadRealNameAuthInfo(-1);
    }

    /**
     * Supplies the AutoDispose converter from BaseViewDefaults.
     */
    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }
}
