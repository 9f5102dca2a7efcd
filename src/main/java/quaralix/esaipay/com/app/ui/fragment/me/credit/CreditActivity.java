/*
 * Drives a score screen from presenter callbacks. onResume and pull-to-refresh both ask the
 * presenter for the send rate and the ascension data. showSendRate fills the arc gauge, and
 * showAscension stores the payload and picks an icon for each certification item. onViewClicked
 * routes taps by view id, and the payload kept by showAscension gates the real-name and
 * company-certification entries. The company entry may start a real-name lookup whose result goes
 * to RealNameAuthObserver, while showRealNameAuth turns a check status into a screen change or a
 * dialog.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.didi.chameleon.sdk.R;

import common.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.AscensionBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.bean.SendRate;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.CreditDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.view.ArcProgressView;
import app.ui.dialog.common.ContentDialog;
import app.credit.presenter.CreditPresenter;
import app.credit.presenter.CreditPresenterImpl;
import app.credit.presenter.CreditView;
import app.credit.presenter.HideLoadingAction;
import app.credit.presenter.ShowLoadingConsumer;
import app.credit.presenter.RealNameAuthObserver;

@SuppressLint("NonConstantResourceId")
public class CreditActivity extends BaseActivity implements CreditView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131296673)
    public ImageView imgShimingrenzheng;
    @BindView(2131296663)
    public ImageView imgJinengzhengshu;
    @BindView(2131296654)
    public ImageView imgCheliangxinxi;
    @BindView(2131296361)
    public ArcProgressView arcProgress;
    @BindView(2131296752)
    public ImageView ivCompanyCertification;
    @BindView(2131298253)
    public TextView tvUpdateCarTip;
    /**
     * Built during field initialisation with this activity as its view; the load calls below cast
     * it to CreditPresenterImpl because those methods are reached through that type.
     */
    public CreditPresenter presenter = new CreditPresenterImpl(this);
    /**
     * Null until showAscension receives a non-null payload. A later null payload leaves the
     * previous value in place, and onViewClicked reads it to decide what the certification taps
     * do.
     */
    public AscensionBean.PayloadBean payload;

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("综合分");
        BarUtils.setStatusBarLightMode(this, true);
        // Pushes the toolbar down by the status bar height so it is not drawn underneath the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, getResources()
                .getColor(R.color.colorPrimary), false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return 2131492943;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        ((CreditPresenterImpl) presenter).loadSendRate();
        ((CreditPresenterImpl) presenter).loadAscension();
    }

    /**
     * Reloads both data sets every time the screen comes back to the front, so statuses changed in
     * the screens launched from here show up without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((CreditPresenterImpl) presenter).loadSendRate();
        ((CreditPresenterImpl) presenter).loadAscension();
    }

    @Override
    public void showSendRate(SendRate sendRate) {
        ArcProgressView arcProgress = this.arcProgress;
        float progress = sendRate.getPayload().getSendRate();
        // Rounded to a whole number for display, e.g. a score of 87.6 shows as 88.
        String valueString = String.valueOf(Math.round(sendRate.getPayload().getOneselfScore()));
        String text = "订单推送率：" + sendRate.getPayload().getSendRateText();
        arcProgress.percent = progress;
        arcProgress.valueText = valueString;
        arcProgress.captionText = text;
        // the arc is capped at 100
        if (progress > 100.0F) {
            // Applied after the raw assignment above, so a rate of 130 ends as 100, while values
            // below zero are left unchanged.
            arcProgress.percent = 100.0F;
        }
        // The animator is started only when the view reports idle, so a refresh that arrives while
        // it is running does not restart it.
        if (arcProgress.idle) {
            arcProgress.animator.start();
        }
    }

    @Override
    public void showAscension(AscensionBean ascensionBean) {
        // A null payload leaves every icon and the stored payload as they were.
        if (ascensionBean.getPayload() != null) {
            payload = ascensionBean.getPayload();
            AscensionBean.PayloadBean payload = ascensionBean.getPayload();
            // Missing trader info counts the same as any status other than 2; only a check status
            // of 2 selects the other icon.
            if (payload.getTraderInfo() != null && payload.getTraderInfo().getCheckStatus() == 2) {
                ivCompanyCertification.setImageResource(2131624087);
            } else {
                ivCompanyCertification.setImageResource(2131624086);
            }

            if (payload.getCheckStatus() == 2) {
                imgShimingrenzheng.setImageResource(2131624085);
            } else {
                imgShimingrenzheng.setImageResource(2131624084);
            }
            if (payload.getSkill() > 0.0) {
                imgJinengzhengshu.setImageResource(2131624091);
            } else {
                imgJinengzhengshu.setImageResource(2131624090);
            }

            // Hidden first on every call because this method runs again on each resume and
            // refresh. It is shown again only when the car value is positive and getHasCarMsg is
            // true.
            tvUpdateCarTip.setVisibility(View.GONE);

            if (payload.getCar() > 0.0) {
                imgCheliangxinxi.setImageResource(2131624093);
                if (payload.getHasCarMsg()) {
                    tvUpdateCarTip.setVisibility(View.VISIBLE);
                }
            } else {
                imgCheliangxinxi.setImageResource(2131624092);
            }
        }
    }

    @Override
    public void showRealNameAuth(RealNameAuthInfoBean realNameAuthInfoBean) {
        // A null bean, a null payload or an empty check status ends the method with no dialog and
        // no navigation.
        if (realNameAuthInfoBean == null || realNameAuthInfoBean.getPayload() == null || StringUtils.isEmpty(realNameAuthInfoBean.getPayload().getCheckStatus())) {
            return;
        }
        String checkStatus = realNameAuthInfoBean.getPayload().getCheckStatus();
        // Matching is exact and case-sensitive. Success opens company certification and Fail
        // explains the rejection. Every other non-empty status falls to the last branch, which
        // asks for real-name authentication first.
        if (checkStatus.equals("Success")) {
            StringUtils.startActivity(CompanyCertificationActivity.class);
        } else if (checkStatus.equals("Fail")) {
            ContentDialog dialog = new ContentDialog(CreditActivity.this);
            dialog.title = "提示";
            String[] contents = {"您的实名认证信息审核未通过"};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            // The reason line is left empty when there is no check detail.
            dialog.body = StringUtils.isEmpty(realNameAuthInfoBean.getPayload().getCheckDetail()) ? "" :
                    "未通过原因：" + realNameAuthInfoBean.getPayload().getCheckDetail();
            dialog.negativeText = "取消";
            dialog.positiveText = "重新认证";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    Intent intent = new Intent(CreditActivity.this, RealNameActivity.class);
                    intent.putExtra("showDialog", "close");
                    startActivity(intent);
                }

                @Override
                public void onNegative() {

                }
            };
            dialog.show();
        } else {
            ContentDialog dialog = new ContentDialog(CreditActivity.this);
            dialog.title = "提示";
            String[] contents = {"请实名认证后再进行企业认证"};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.negativeText = "取消";
            dialog.positiveText = "实名认证";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    StringUtils.startActivity(RealNameActivity.class);
                }

                @Override
                public void onNegative() {

                }
            };
            dialog.show();
        }

    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showError(String message) {
        OrderHelper.showToast(this, message, 0);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showLoading(String message) {
        showRequestDialog(message);
    }

    @Override
    public void showEmpty() {}

    /**
     * Each listed id is wired by CreditActivity_ViewBinding through a debouncing listener that
     * forwards the tapped view here, so the ids must stay in step with the case labels below.
     */
    @OnClick({2131296960, 2131296939, 2131296906, 2131297434, 2131297037})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296960:
                StringUtils.startActivity(this, CreditDetailActivity.class);
                break;
            case 2131296939:
                // Returns without navigating when StringUtils reports the payload null or empty,
                // or when its check status is 2; otherwise the real-name screen opens.
                if (StringUtils.isNullOrEmpty(payload) || payload.getCheckStatus() == 2) {
                    return;
                }
                StringUtils.startActivity(this, RealNameActivity.class);
                break;
            case 2131296906:
                StringUtils.startActivity(this, SkillCertificateListActivity.class);
                break;
            case 2131297434:
                StringUtils.startActivity(this, VehicleInformationActivity.class);
                break;
            case 2131297037:
                // Before the first ascension payload arrives the tap is ignored. With check status
                // 2, company certification opens directly; otherwise the real-name status is
                // fetched first.
                if (payload == null) {
                    return;
                }
                if (payload.getCheckStatus() == 2) {
                    StringUtils.startActivity(CompanyCertificationActivity.class);
                } else {
                    CreditPresenterImpl creditPresenter = (CreditPresenterImpl) presenter;
                    // The request runs on an io thread and is observed on the main thread, so the
                    // observer may touch views. doOnSubscribe and doFinally hand the presenter to
                    // ShowLoadingConsumer at subscription and to HideLoadingAction at success,
                    // error or disposal alike.
                    RetrofitManager.createService(IOrderApiService.class).getRealNameAuthInfo()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowLoadingConsumer(creditPresenter))
                            .doFinally(new HideLoadingAction(creditPresenter))
                            .subscribe(new RealNameAuthObserver(creditPresenter));
                }
                break;
        }
    }


}
