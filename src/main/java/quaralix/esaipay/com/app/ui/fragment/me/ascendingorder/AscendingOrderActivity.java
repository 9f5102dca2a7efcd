/*
 * Shows a checklist of profile steps that raise a worker's order volume, and marks each step as
 * done, pending or not started. Each time the screen resumes, onResume fetches upgrade info on an
 * io thread and observes it on the main thread. The subscription's loading hooks and observer all
 * take the presenter built in initPresenter, and results come back through the UpgradeView
 * callbacks: showLoading, hideLoading, showErrorToast and showUpgradeInfo. showUpgradeInfo
 * repaints the rows and sets realNameVerified, which onViewClicked reads to decide whether the
 * enterprise and real-name pages may open.
 */
package quaralix.esaipay.com.app.ui.fragment.me.ascendingorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.UpgradeInfoBean;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.upgrade.UpgradeObserver;
import app.ui.upgrade.UpgradeHideLoadingAction;
import app.ui.upgrade.UpgradeView;
import app.ui.upgrade.UpgradePresenter;
import app.ui.upgrade.UpgradeShowLoadingConsumer;

//提升订单量的小技巧
@SuppressLint("NonConstantResourceId")
public class AscendingOrderActivity extends BaseMvpActivity implements UpgradeView {
    /**
     * Status bar placeholder view; initView tints it with the primary color.
     */
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.tv_juzhudizhi)
    public TextView tvJuzhudizhi;
    @BindView(R.id.tv_fuwuliemu)
    public TextView tvFuwuliemu;
    @BindView(R.id.tv_shimingrenzheng)
    public TextView tvShimingrenzheng;
    @BindView(R.id.iv_real_name)
    public ImageView ivRealName;
    @BindView(R.id.tv_jinnengzhengshu)
    public TextView tvJinnengzhengshu;
    @BindView(R.id.tv_cheliangxinxi)
    public TextView tvCheliangxinxi;

    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_enterprise_certification)
    public TextView tvEnterpriseCertification;

    /**
     * Written only by showUpgradeInfo, and true only when checkStatus is 2. It stays false until
     * the first usable response arrives, so clicks before that are handled as unverified.
     */
    public boolean realNameVerified;

    @Override
    public BasePresenter initPresenter() {
        // onResume casts mPresenter to UpgradePresenter, so returning any other presenter type
        // here would throw ClassCastException there.
        return new UpgradePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ascending_order;
    }

    @Override
    public void initView() {
        // The toolbar gets an empty title because the visible title is set on the separate
        // toolbarTitle view.
        setToolBar(toolBar, "");
        toolbarTitle.setText("提升订单量的小技巧");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar,
                androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.colorPrimary)
        );
        // Dark status bar icons are switched on because the bar behind them is tinted.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(AscendingOrderActivity.this, true);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the upgrade info; the presenter shows/hides loading and delivers the result
        UpgradePresenter presenter = (UpgradePresenter) mPresenter;
        // The result is observed on the main thread because it ends in view updates. doFinally
        // hides the loading dialog whether the stream completes, fails or is disposed.
        RetrofitManager.create(IOrderApiService.class).getUpgradeInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new UpgradeShowLoadingConsumer(presenter))
                .doFinally(new UpgradeHideLoadingAction(presenter))
                .subscribe(new UpgradeObserver(presenter));
    }

    @Override
    public void showErrorToast(String errorMsg) {
        ToastUtils.showToast(AscendingOrderActivity.this, errorMsg);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @OnClick({R.id.ll_juzhudizhi, R.id.ll_fuwuliemu, R.id.ll_shimingrenzheng,
            R.id.ll_jinnengzhengshu, R.id.ll_cheliangxinxi, R.id.rl_enterprise_certification})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the six cases match the six ids listed in the
        // annotation.
        switch (view.getId()) {
            // Enterprise certification needs a verified real name first. Otherwise a dialog offers
            // to open RealNameActivity, and cancelling does nothing.
            case R.id.rl_enterprise_certification:
                //企业认证
                if (realNameVerified) {
                    ActivityUtils.startActivity(CompanyCertificationActivity.class);
                } else {
                    //弹窗提示
                    ContentDialog dialog = new ContentDialog(AscendingOrderActivity.this);
                    dialog.title = "提示";
                    String[] contents = {"请实名认证后再进行企业认证"};
                    // If filling the dialog's list fails, the error is only logged and the dialog
                    // is still shown.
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
                            ActivityUtils.startActivity(AscendingOrderActivity.this, RealNameActivity.class);
                        }

                        @Override
                        public void onNegative() {

                        }
                    };
                    dialog.show();
                }
                break;
            case R.id.ll_jinnengzhengshu:
                //技能证书
                ActivityUtils.startActivity(AscendingOrderActivity.this, SkillCertificateListActivity.class);
                break;

            case R.id.ll_cheliangxinxi:
                //车辆信息
                ActivityUtils.startActivity(AscendingOrderActivity.this, VehicleInformationActivity.class);
                break;

            case R.id.ll_juzhudizhi:
                //居住地址
                Intent intent = new Intent(AscendingOrderActivity.this, ServiceAreaActivity.class);
                intent.putExtra("标识", "个人设置");
                intent.putExtra("返回", "有返回");
                startActivity(intent);
                break;

            case R.id.ll_fuwuliemu:
                //服务品类
                ActivityUtils.startActivity(ServiceSkillsActivity.class);
                break;

            case R.id.ll_shimingrenzheng:
                //实名认证
                if (!realNameVerified) {
                    ActivityUtils.startActivity(AscendingOrderActivity.this, RealNameActivity.class);
                }
                break;

            // Any other id is ignored.
            default:
        }
    }


    @Override
    public void showUpgradeInfo(UpgradeInfoBean upgradeInfo) {
        // A null response or payload returns early and keeps the previous row state, including
        // realNameVerified.
        if (upgradeInfo == null || upgradeInfo.getPayload() == null) {
            return;
        }
        UpgradeInfoBean.PayloadBean payload = upgradeInfo.getPayload();
        // Builds the tip as "共 6 项，您已完成 N 项，也可前往“我的>”设置". The total is the fixed text 6, and N
        // comes from getFinishingNum; for example, a finishing number of 3 renders 共 6 项，您已完成 3 项.
        // Each setForegroundColor or setClickSpan styles the segment appended just before it, so
        // only 6, N and 我的> get the accent color.
        new SpanUtils(tvTip).append("共 ").append("6").setForegroundColor(getResources().getColor(R.color.colorAccent))
                .append(" 项，您已完成 ").append("" + payload.getFinishingNum()).setForegroundColor(getResources().getColor(R.color.colorAccent))
                .append(" 项，也可前往“").append("我的>").setForegroundColor(getResources().getColor(R.color.colorAccent)).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                //我的
                Intent intent = new Intent(AscendingOrderActivity.this, MainActivity.class);
                // Opens MainActivity with index 4 and then finishes every activity except
                // MainActivity instances, this one included, so Back does not return here.
                intent.putExtra("index", 4);
                startActivity(intent);
                ActivityUtils.finishOtherActivities(MainActivity.class);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the underline that ClickableSpan draws by default, leaving only the accent
                // color.
                ds.setUnderlineText(false);
            }
        }).append("”设置").create();

        // The address and skill rows take their text and color from a boolean: dark text for set,
        // and the highlight color for the go-set prompt.
        if (payload.isSettingAddress()) {
            tvJuzhudizhi.setText("已设置");
            tvJuzhudizhi.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.black_303030));
        } else {
            tvJuzhudizhi.setText("去设置");
            tvJuzhudizhi.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FF6843));
        }

        if (payload.isSettingSkill()) {
            tvFuwuliemu.setText("已设置");
            tvFuwuliemu.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.black_303030));
        } else {
            tvFuwuliemu.setText("去设置");
            tvFuwuliemu.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FF6843));
        }

        // The real-name text comes from the server. checkStatus 2 marks the user verified and
        // hides ivRealName, 1 gets the accent color, and any other value gets the highlight color.
        tvShimingrenzheng.setText(payload.getRealNameStr());
        if (payload.getCheckStatus() == 2) {
            realNameVerified = true;
            ivRealName.setVisibility(View.GONE);
            tvShimingrenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.black_303030));
        } else {
            realNameVerified = false;
            ivRealName.setVisibility(View.VISIBLE);
            if (payload.getCheckStatus() == 1) {
                tvShimingrenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.colorAccent));
            } else {
                tvShimingrenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FF6843));
            }
        }

        // The last three rows show server status only when verified; otherwise all three show a
        // fixed prompt in a pale color. The prompt is display only: the skill certificate and
        // vehicle info clicks in onViewClicked do not check realNameVerified.
        if (realNameVerified) {
            tvJinnengzhengshu.setText(payload.getSkillsCertificateStr());
            // Colors are chosen by exact match on the status text, 已通过 or 待审核. Any other text,
            // including null, falls to the highlight color, since StringUtils.equals accepts null.
            if (StringUtils.equals("已通过", payload.getSkillsCertificateStr())) {
                tvJinnengzhengshu.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.black_303030));
            } else if (StringUtils.equals("待审核", payload.getSkillsCertificateStr())) {
                tvJinnengzhengshu.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.colorAccent));
            } else {
                tvJinnengzhengshu.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FF6843));
            }

            tvCheliangxinxi.setText(payload.getCarInfoStr());
            if (StringUtils.equals("已通过", payload.getCarInfoStr())) {
                tvCheliangxinxi.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.black_303030));
            } else if (StringUtils.equals("待审核", payload.getCarInfoStr())) {
                tvCheliangxinxi.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.colorAccent));
            } else {
                tvCheliangxinxi.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FF6843));
            }

            tvEnterpriseCertification.setText(payload.getTraderCheckStatusStr());
            // Enterprise status uses the numeric code with the same mapping as real name: 2 dark,
            // 1 accent, anything else highlight.
            if (payload.getTraderCheckStatus() == 2) {
                tvEnterpriseCertification.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.black_303030));
            } else if (payload.getTraderCheckStatus() == 1) {
                tvEnterpriseCertification.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.colorAccent));
            } else {
                tvEnterpriseCertification.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FF6843));
            }
        } else {
            tvJinnengzhengshu.setText("已实名后再操作");
            tvJinnengzhengshu.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FFE9E0));
            tvCheliangxinxi.setText("已实名后再操作");
            tvCheliangxinxi.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FFE9E0));
            tvEnterpriseCertification.setText("已实名后再操作");
            tvEnterpriseCertification.setTextColor(androidx.core.content.ContextCompat.getColor(AscendingOrderActivity.this, R.color.color_FFE9E0));
        }

    }
}
