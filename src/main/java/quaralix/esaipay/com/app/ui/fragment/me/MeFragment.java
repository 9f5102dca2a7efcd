/*
 * Shows the signed-in worker's "me" page and routes taps from it to the other screens. The
 * presenter built in initPresenter loads a MergeQualifiedWorkerMineSiteBean. showMineSites stores
 * its payload in minePayload, derives withdrawPayload from it, and fills the header, stats,
 * auto-withdraw row, certification rows and info rows. onViewClicked and showRealNameStatus later
 * read those two fields to decide where a tap goes, so taps that need the payload do nothing or
 * show a prompt until a load has succeeded. Login state comes from CommonUtils.isLoggedIn():
 * refreshLoginView switches the page between the loaded look and a logged-out placeholder, and
 * onLogin triggers it once initViews has registered the fragment with the router.
 */
package quaralix.esaipay.com.app.ui.fragment.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import de.hdodenhof.circleimageview.CircleImageView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.util.CommonUtils;

import app.util.OutlinedCalls;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;

import app.mine.MeRefreshConsumer;
import app.mine.WorkerMinePresenter;
import app.mine.WorkerMinePresenterImpl;
import app.mine.WorkerMineView;
import app.dialog.ThreeTextDialog;
import app.dialog.TitleConfirmDialog;
import app.ui.dialog.common.ContentDialog;
import app.util.AppMarketHelper;
import app.util.OrderHelper;

import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity;
import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;
import quaralix.esaipay.com.app.ui.activity.quality_assurance.QualityAssuranceActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.fragment.me.about.AboutActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.CreditActivity;
import quaralix.esaipay.com.app.ui.fragment.me.grade.GradeActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * The fragment is the WorkerMineView for its presenter, its own pull-to-refresh listener, and a
 * LoginRouter receiver whose onLogin callback rebuilds the page; every load request goes through
 * the presenter cast to WorkerMinePresenter.
 */
@SuppressLint("NonConstantResourceId")
/* 我的页面 */
public class MeFragment extends BaseMvpFragment implements WorkerMineView, SwipeRefreshLayout.OnRefreshListener, LoginRouter {

    /**
     * Its layout params are replaced in initViews, so the height set in XML does not survive view
     * setup.
     */
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;//顶部

    //顶部
    @BindView(R.id.ll_settings)
    public LinearLayout llSettings;//设置
    /**
     * Shown only when checkStatus is 2; showMineSites also changes its top margin depending on
     * whether the ID type row is visible.
     */
    @BindView(R.id.iv_electronic_work_card)
    public ImageView ivElectronicWorkCard;//电子工牌
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;//手机号
    /**
     * Visible only when checkStatus is 2, the type string passes OrderHelper.isValid, and the type
     * code is "1" or "2"; its text is the type string followed by ">".
     */
    @BindView(R.id.tv_idCard_type)
    public TextView tvIDCardType;//证件类型
    @BindView(R.id.civ_avatar)
    public CircleImageView civAvatar;//头像CircleImageView
    /**
     * After a load it shows a white tick when checkStatus is 2, and a green one whenever
     * traderCheckStatus is 2, even if the real-name block hid it first.
     */
    @BindView(R.id.iv_r_ealName_yes)
    public ImageView ivRealNameYes;//实名认证 √图标
    /**
     * Also acts as the login entry: the tv_name click compares this view's text with the
     * placeholder that refreshLoginView writes, so those two strings have to stay identical.
     */
    @BindView(R.id.tv_name)
    public TextView tvName;//姓名
    /**
     * Its image follows checkStatus: 0 and 1 each have their own icon, 2 hides the view, and any
     * other value uses a third icon.
     */
    @BindView(R.id.iv_realName_status)
    public ImageView ivRealNameStatus;//实名认证 状态
    @BindView(R.id.iv_level)
    public ImageView ivLevel;//等级
    @BindView(R.id.tv_level)
    public TextView tvLevel;//等级

    //我的经营
    @BindView(R.id.ll_income_statistics)
    public LinearLayout llIncomeStatistics;//收益统计（整个按钮）
    @BindView(R.id.tv_comprehensive)
    public TextView tvComprehensive;//综合评价
    @BindView(R.id.tv_credit)
    public TextView tvCredit;//信用积分
    @BindView(R.id.tv_money)
    public TextView tvMoney;//钱包余额
    /**
     * Visible only while ensureAmount is greater than zero; a value of 0 hides it.
     */
    @BindView(R.id.iv_bail_tag)
    public ImageView ivBailTag;//保证金标识
    @BindView(R.id.ll_auto_grab_order)
    public LinearLayout llAutoGrabOrder;//自动抢单
    @BindView(R.id.ll_auto_quote)
    public LinearLayout llAutoQuote;//自动报价
    /**
     * Hidden in the logged-out placeholder; after a load, the account-type switch in showMineSites
     * decides whether it appears.
     */
    @BindView(R.id.ll_auto_withdrawal)
    public LinearLayout llAutoWithdrawal;//自动提现
    /**
     * Cleared on every load, so it only carries text in the NOT_SET case when an auto account has
     * been set.
     */
    @BindView(R.id.tv_auto_withdrawal_tip_card)
    public TextView tvAutoWithdrawalTipCard;//自动提现
    /**
     * Its text also drives behaviour: when it reads "重新签约", the ll_wxSign click takes the re-sign
     * path and skips the real-name check.
     */
    @BindView(R.id.tv_auto_withdrawal_tip)
    public TextView tvAutoWithdrawalTip;//自动提现

    //我的信息
    @BindView(R.id.tv_company_certification)
    public TextView tvCompanyCertificationTip;//企业认证
    @BindView(R.id.ll_address_and_skills)
    public LinearLayout llAddressAndSkills;//服务区域工种
    @BindView(R.id.tv_address_tip)
    public TextView tvAddressTip;//服务区域
    @BindView(R.id.tv_skills_tip)
    public TextView tvSkillsTip;//服务技能
    /**
     * Shown only when certificationNum is greater than zero, and then it holds the count.
     */
    @BindView(R.id.rl_skill_certificate_number)
    public RelativeLayout rlSkillCertificateNumber;//技能证书
    /**
     * Set to INVISIBLE rather than GONE when certificates exist, so the row keeps its space while
     * the count view is shown.
     */
    @BindView(R.id.tv_certificate_tip)//技能证书左边的去添加文字
    public TextView tvCertificateTip;//技能证书
    @BindView(R.id.tv_skill_certificate_number)//技能证书右边的种数字
    public TextView tvSkillCertificateNumber;
    /**
     * Shown only when the payload reports no car info; it and tvUpdateCarTip are always set to
     * opposite visibilities.
     */
    @BindView(R.id.tv_car_tip)//车辆信息
    public TextView tvCarTip;
    @BindView(R.id.tv_update_car_tip)//车辆信息
    public TextView tvUpdateCarTip;

    /**
     * Shown under the same rule as ivBailTag: ensureAmount must be above zero.
     */
    @BindView(R.id.ll_bill)
    public LinearLayout llBill;//账单

    /**
     * Its spinner is started by showSwipLoading and stopped by hideSwipLoading or showError;
     * showMineSites never touches it.
     */
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;//下拉刷新

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;//滚动视图
    /**
     * Swapped between two images by the scroll listener in initViews, depending on whether scrollY
     * is past 30.
     */
    @BindView(R.id.iv_top)
    public ImageView ivTop;//顶部图片
    /**
     * Visible while the payload says no pay password is set; tapping it hides it only until the
     * next successful load.
     */
    @BindView(R.id.ll_incomeStatistics)
    public LinearLayout llBottomTip;//设置支付密码提示
    /**
     * Visible while the payload's commitment URL is blank, and hidden once the URL has text.
     */
    @BindView(R.id.iv_qa_toCommit)
    public ImageView ivQaToCommit;//服务质量保证承诺是否查看

    /**
     * Assigned in initViews from getActivity(). If that cast or the layout step before it throws,
     * it stays null and the rate-app tap does nothing.
     */
    public MainActivity mainActivity;
    /**
     * True until the first payload is applied; every loadMineSites call passes the current value,
     * so only requests made before any successful load send true.
     */
    public boolean firstLoad = true;//是否首次加载
    /**
     * Null until showMineSites gets a non-null payload; several tap branches check it and do
     * nothing, or fall back to a prompt, while it is null.
     */
    public MergeQualifiedWorkerMineSiteBean.PayloadBean minePayload;
    /**
     * Rebuilt on each load with only the auto-withdraw channel copied from the payload; it is what
     * the protocol screen receives, and it stays null before the first load.
     */
    public AutoWithdrawChannel.PayloadBean withdrawPayload;

    /**
     * Reacts to a coded reply by switching on data.getCode(): "1012" shows a pending notice, "0"
     * and "1015" open the auto-withdraw protocol screen, "1011" offers to start real-name
     * verification, "1013" shows the rejection reason with a retry, and anything else becomes an
     * error toast.
     */
    @Override
    public void showRealNameStatus(BaseStringData data) {
        switch (data.getCode()) {
            case "1012":
                new TitleConfirmDialog(Objects.requireNonNull(getContext()), "实名认证待审核...", "确定").show();
                break;
            case "0":
                // Passes withdrawPayload as it stands, which is null if no load has completed yet.
                AutoWithdrawProtocolActivity.Companion.start(requireActivity(), withdrawPayload);
                break;
            case "1011": {
                // In this dialog onPrimary does nothing, so only onSecondary leaves the page,
                // opening RealNameActivity without extras.
                ThreeTextDialog dialog = new ThreeTextDialog(Objects.requireNonNull(getContext()),
                        "需要实名认证才能设置自动提现账户",
                        "我再想想",
                        "立即认证"
                );
                dialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(Objects.requireNonNull(getActivity()), RealNameActivity.class);
                    }
                };
                dialog.show();
                break;
            }
            case "1013": {
                // The message is the fixed rejection text followed by data.getPayload(), which
                // here carries the reason.
                ThreeTextDialog dialog = new ThreeTextDialog(Objects.requireNonNull(getContext()),
                        OutlinedCalls.newBuilder("很抱歉，实名认证未通过！\n原因是：")
                                .append(data.getPayload())
                                .toString(),
                        "我再想想",
                        "重新上传"
                );
                dialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        Intent intent = new Intent(getActivity(), RealNameActivity.class);
                        // The "showDialog" = "close" extra is added on every retry path in this
                        // class (here and in the two checkStatus 3 dialogs), while first-time
                        // verification paths leave it out.
                        intent.putExtra("showDialog", "close");
                        startActivity(intent);
                    }
                };
                dialog.show();
                break;
            }
            case "1015":
                // 自动提现协议未签约
                AutoWithdrawProtocolActivity.start(requireActivity(), withdrawPayload);
                break;
            default:
                // Unlisted codes land here. The fixed "system error" text replaces the server
                // message when StringUtils.isTrimEmpty holds for it.
                es.dmoral.toasty.Toasty.error(Objects.requireNonNull(getActivity()), StringUtils.isTrimEmpty(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg())
                        .show();

        }
    }

    /**
     * Switches the page between two states by login status. When logged in it reveals the income
     * and phone rows, adjusts the refresh layout and asks the presenter to reload; the remaining
     * fields are filled later by showMineSites. When logged out it hides the login-only rows and
     * resets every stat to a placeholder. Each view is null-checked, so the method can run whether
     * or not the layout is bound.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshLoginView() {
        if (CommonUtils.isLoggedIn()) {
            // Only these two rows are re-shown here; the auto-grab, auto-quote, auto-withdraw and
            // level views come back only when showMineSites applies a payload.
            if (llIncomeStatistics != null) {
                llIncomeStatistics.setVisibility(View.VISIBLE);//收益统计

            }
            if (tvPhoneNumber != null) {
                tvPhoneNumber.setVisibility(View.VISIBLE);//手机号码

            }

            if (swipeRefresh != null) {
                // Only the isLoggedIn() branch calls f0 on the refresh layout. The other branch sets its
                // own progress end target at 290.
                OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
            }

            // Reuses firstLoad, so after any successful load this request passes false.
            if (CommonUtils.isLoggedIn()) {
                ((WorkerMinePresenter) mPresenter).loadMineSites(firstLoad);
            }
        } else {
            // These three rows are hidden together; showMineSites shows each one again based on
            // its own payload flag (hasSystemClose, hasShowAutoQuote, defaultAccountType).
            if (llAutoGrabOrder != null) {
                llAutoGrabOrder.setVisibility(View.GONE);//自动抢单
            }
            if (llAutoQuote != null) {
                llAutoQuote.setVisibility(View.GONE);//自动报价
            }
            if (llAutoWithdrawal != null) {
                llAutoWithdrawal.setVisibility(View.GONE);//自动提现
            }

            if (llIncomeStatistics != null) {
                llIncomeStatistics.setVisibility(View.GONE);//收益统计
            }

            // This exact string is the marker that the tv_name click checks before it sends the
            // user to login.
            if (tvName != null) {
                tvName.setText("点击登录/注册");
            }
            if (tvPhoneNumber != null) {
                tvPhoneNumber.setVisibility(View.GONE);//手机号码
            }
            if (ivElectronicWorkCard != null) {
                ivElectronicWorkCard.setVisibility(View.GONE);//电子工牌
            }

            // Both real-name indicators are hidden, so no stale verification state from an earlier
            // payload stays on screen.
            if (ivRealNameStatus != null) {
                ivRealNameStatus.setVisibility(View.GONE);//实名认证状态
            }
            if (ivRealNameYes != null) {
                ivRealNameYes.setVisibility(View.GONE);//“√” 图标
            }
            if (llBottomTip != null) {
                llBottomTip.setVisibility(View.GONE);//去设密码
            }

            if (swipeRefresh != null) {
                // Offset is BarUtils.getStatusBarHeight() plus 100. It is only applied in the placeholder state.
                swipeRefresh.setProgressViewEndTarget(true, BarUtils.getStatusBarHeight() + 100);
            }

            if (ivLevel != null) {
                ivLevel.setVisibility(View.GONE);//等级icon
            }
            // "--" marks level, credit and overall rating as unknown, while the balance falls back
            // to "0.00".
            if (tvLevel != null) {
                tvLevel.setText("--");
            }
            if (tvCredit != null) {
                tvCredit.setText("--");
            }
            if (tvComprehensive != null) {
                tvComprehensive.setText("--");
            }
            if (tvMoney != null) {
                tvMoney.setText("0.00");
            }

            // Uses the same text and orange colour as the unset branches in showMineSites, so a
            // logged-out page looks the same as a worker with nothing configured.
            if (tvAddressTip != null) {
                tvAddressTip.setText("去设置");
                tvAddressTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_orange));
            }
            if (tvSkillsTip != null) {
                tvSkillsTip.setText("去设置");
                tvSkillsTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_orange));
            }
        }
    }

    @Override
    public int getContentViewResId() {
        // The layout whose views the @BindView fields refer to.
        return R.layout.fragment_me;
    }

    @Override
    public BasePresenter initPresenter() {
        // The object returned here becomes mPresenter, and other methods cast it to
        // WorkerMinePresenter, so the implementation must satisfy that interface or those casts
        // fail at runtime.
        return new WorkerMinePresenterImpl(this);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void initViews() {
        // 注册登录状态监听
        com.silencedut.router.Router.instance().register(this);

        // Routes pull-to-refresh to this fragment's onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        // 调整顶部布局
        try {
            // Top bar height is com.blankj.utilcode.util.BarUtils.getStatusBarHeight() plus ScreenUtils.dip2px(activity, 44). A failure here is logged
            // under tag "TG" and setup continues.
            rlTop.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    com.blankj.utilcode.util.BarUtils.getStatusBarHeight() +
                            ScreenUtils.dip2px(requireActivity(), 44)));
            // Sits inside the try, so an exception from the layout step, or a ClassCastException
            // when the host is not MainActivity, leaves mainActivity null and is only logged.
            mainActivity = (MainActivity) getActivity();
        } catch (Exception e) {
            OutlinedCalls.logError(e, OutlinedCalls.newBuilder("initViews: "), "TG");
        }
        // Picks the top image from the current scroll position only: for example scrollY 31 shows
        // the alternate image, while 30 or less shows top_ask_no.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 30) {
                    ivTop.setImageResource(2131100104);
                } else {
                    ivTop.setImageResource(R.drawable.top_ask_no);
                }
            }
        });
        // Hands the base class a MeRefreshConsumer bound to this fragment.
        subscribeAndDebounce(new MeRefreshConsumer(MeFragment.this));

        // The initial load only happens when isLoggedIn() holds. Otherwise the layout keeps its XML
        // defaults until refreshLoginView runs.
        if (CommonUtils.isLoggedIn()) {
            ((WorkerMinePresenter) mPresenter).loadMineSites(firstLoad);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onNextByLifecycleObservable(System.currentTimeMillis());
        setUserVisibleHint(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销登录状态监听
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void onLogin() {
        refreshLoginView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only reloads while isLoggedIn() holds.
        if (CommonUtils.isLoggedIn()) {
            ((WorkerMinePresenter) mPresenter).loadMineSites(firstLoad);
        }
    }

    /**
     * 未登录时候的dialog
     */
    public final void showLoginDialog() {
        ContentDialog dialog = new ContentDialog(mContext);
        dialog.title = "提示";
        String[] contents = {"您还没有登录，请登录后体验功能"};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            OutlinedCalls.logError(e, OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        dialog.negativeText = "暂不登录";
        dialog.positiveText = "立即登录";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                getActivity();
                // The positive button hands off to LoginActivity.restartToLogin(); the negative
                // button only closes the dialog.
                LoginActivity.restartToLogin();
            }

            @Override
            public void onNegative() {
            }
        };
        dialog.show();
    }

    /**
     * Handles every tap on the page in one switch. Most branches open a screen only when
     * CommonUtils.isLoggedIn() holds and otherwise call showLoginDialog. Four branches skip that
     * gate: the bottom tip, auto-quote, the name label (which checks its own text instead) and the
     * avatar.
     */
    @OnClick({2131296468, 2131297147, R.id.ll_incomeStatistics, R.id.tv_goSign, R.id.ll_car_info,
            R.id.ll_wxSign, R.id.tv_skills_setting, R.id.ll_AutoGrabOrder, R.id.ll_AutoQuote,
            R.id.rl_service_address, com.didi.chameleon.weex.R.id.tv_name, R.id.tv_cash_deposit,
            R.id.tv_credit, R.id.ll_grade, R.id.ll_income_statistics, R.id.tv_skill_over,
            R.id.iv_work_card, R.id.ll_customer_service_center, R.id.ll_my_wallet, R.id.rl_real_name,
            R.id.civ_avatar, R.id.ll_company_certification, R.id.ll_evaluation,
            R.id.ll_skill_certificate, R.id.ddtv_about, R.id.ll_help_center, R.id.ll_score})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids open settings. The login number extra is added only once minePayload has
            // loaded, so a tap before the first load starts settings without it.
            case 2131296468:
            case 2131297147:// 跳入个人设置
                Intent intentAll = new Intent(getActivity(), SettingsActivity.class);
                if (minePayload != null) {
                    intentAll.putExtra("string_loginNumber", minePayload.getLoginNumber());
                }
                if (CommonUtils.isLoggedIn()) {
                    startActivity(intentAll);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_incomeStatistics:
                // Only hides the tip; nothing is saved, so the next load shows it again if the pay
                // password is still unset.
                llBottomTip.setVisibility(View.GONE);//去设密码
                break;
            case R.id.tv_goSign:
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(SetPasswordctivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_car_info:
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(requireActivity(), VehicleInformationActivity.class);//填写车辆信息
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_wxSign://自动提现
                if (CommonUtils.isLoggedIn()) {
                    // The choice rests on the label text set by showMineSites: "重新签约" marks
                    // withdrawPayload for re-signing and opens the protocol screen directly
                    // (nothing happens while withdrawPayload is null); any other label asks the
                    // presenter to check real-name status and the agreement.
                    if (OutlinedCalls.hasText(tvAutoWithdrawalTip, "重新签约")) {
                        if (withdrawPayload != null) {
                            withdrawPayload.setReSign(true);
                            AutoWithdrawProtocolActivity.start(requireActivity(), withdrawPayload);
                        }
                    } else {
                        //需要校验是否有实名认证
                        ((WorkerMinePresenter) mPresenter).checkRealNameAndAgreement();
                    }
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.tv_skills_setting:
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(ServiceSkillsActivity.class);//服务技能
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_AutoGrabOrder:
                // 跳转自动抢单主页
                if (CommonUtils.isLoggedIn()) {
                    // Even when logged in, the auto-grab screen opens only after a payload has
                    // loaded.
                    if (minePayload != null) {
                        ActivityUtils.startActivity(AutoGrabOrderActivity.class);
                    }
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            // Unlike the other entries, this one has no isLoggedIn() gate. The row is hidden in the
            // placeholder state and shown per getHasShowAutoQuote.
            case R.id.ll_AutoQuote:
                // 跳转自动报价主页
                ActivityUtils.startActivity(AutoQuoteActivity.class);
                break;
            case R.id.rl_service_address:
                if (CommonUtils.isLoggedIn()) {
                    // The two extras use fixed Chinese keys and values that the area screen reads;
                    // they must match its keys exactly.
                    Intent intent = new Intent(requireActivity(), ServiceAreaActivity.class);
                    intent.putExtra("标识", "个人设置");
                    intent.putExtra("返回", "有返回");
                    startActivity(intent);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case com.didi.chameleon.weex.R.id.tv_name:
                // 未登录时跳转登录
                if (OutlinedCalls.hasText(tvName, "点击登录/注册")) {
                    getActivity();
                    LoginActivity.restartToLogin();
                }
                break;
            case R.id.tv_cash_deposit://点击提现
                if (CommonUtils.isLoggedIn()) {
                    CashActivity.openCashDeposit(requireActivity());//提现
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.tv_credit://点击信用积分跳转
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(getActivity(), CreditActivity.class);//信用积分
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_grade://点击等级跳转
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(getActivity(), GradeActivity.class);//我的等级
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_income_statistics://收益统计
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(IncomeStatisticsActivity.class);// 收益统计页
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.tv_skill_over:
                // 服务质量保障承诺
                if (CommonUtils.isLoggedIn()) {
                    if (minePayload != null) {
                        // Branches on checkStatus: 2 opens the commitment screen with both payload
                        // URLs, 3 shows the rejection dialog with its reason, and any other value
                        // prompts for real-name verification. While minePayload is null the tap
                        // does nothing.
                        if (minePayload.getCheckStatus() == 2) {
                            Intent intent = new Intent(requireActivity(), QualityAssuranceActivity.class);
                            intent.putExtra("str_commitmentUrl", minePayload.getWorkerServiceQualityCommitmentUrl());
                            intent.putExtra("str_sourcePic", minePayload.getWorkerServiceQualitySourceUrl());
                            startActivity(intent);
                        } else if (minePayload != null && minePayload.getCheckStatus() == 3) {//审核失败
                            // The reason line comes from getCheckDetail, and the positive button
                            // reopens RealNameActivity with the retry extra.
                            ContentDialog dialog = new ContentDialog(requireActivity());
                            dialog.title = "提示";
                            String[] contents = {"您的实名认证信息审核未通过"};
                            try {
                                dialog.listItems = new ArrayList<>();
                                dialog.listItems.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                OutlinedCalls.logError(e, OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            // The reason line is left empty when StringUtils.isTrimEmpty holds for the check detail.
                            dialog.body = StringUtils.isTrimEmpty(minePayload.getCheckDetail()) ? "" :
                                    "未通过原因：" + minePayload.getCheckDetail();
                            dialog.negativeText = "取消";
                            dialog.positiveText = "重新认证";
                            dialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    Intent intent = new Intent(requireActivity(), RealNameActivity.class);
                                    intent.putExtra("string_statusButtonStr", "去抢单");
                                    intent.putExtra("showDialog", "close");
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegative() {
                                }
                            };
                            dialog.show();
                        } else {
                            // The positive button starts real-name verification without the
                            // "showDialog" extra that the retry path adds.
                            ContentDialog dialog = new ContentDialog(requireActivity());
                            dialog.title = "提示";
                            String[] contents = {"请实名认证后再操作服务质量保障承诺"};
                            try {
                                dialog.listItems = new ArrayList<>();
                                dialog.listItems.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                OutlinedCalls.logError(e, OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.negativeText = "取消";
                            dialog.positiveText = "实名认证";
                            dialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    Intent intent = new Intent(requireActivity(), RealNameActivity.class);
                                    intent.putExtra("string_statusButtonStr", "去抢单");
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegative() {
                                }
                            };
                            dialog.show();
                        }
                    }
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.iv_work_card:
                // 跳转电子工牌页
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(requireActivity(), WorkCardActivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_customer_service_center://客服中心
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(CustomerActivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_my_wallet: //我的钱包
                //跳转我的钱包页
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(getActivity(), MyWalletActivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.rl_real_name://跳转实名认证页
                if (CommonUtils.isLoggedIn()) {
                    // Opens verification only for a loaded, not-yet-verified worker; a verified
                    // worker (status 2) or a page with no payload gets no response.
                    if (minePayload != null && minePayload.getCheckStatus() != 2) {
                        Intent intent = new Intent(requireActivity(), RealNameActivity.class);
                        intent.putExtra("string_statusButtonStr", "去抢单");
                        startActivity(intent);
                    }
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.civ_avatar: //修改实名信息
                // Opens without an isLoggedIn() or payload check.
                ModifyRealNameActivity.startIdInfo(requireActivity());
                break;
            case R.id.ll_company_certification: //企业认证
                if (CommonUtils.isLoggedIn()) {
                    // Uses the same status split as the commitment tap, except that a null
                    // minePayload is not skipped here: it falls to the last branch and shows the
                    // "verify first" prompt.
                    if (minePayload != null && minePayload.getCheckStatus() == 2) {//实名认证
                        ActivityUtils.startActivity(requireActivity(), CompanyCertificationActivity.class);
                    } else if (minePayload != null && minePayload.getCheckStatus() == 3) {//审核失败
                        ContentDialog dialog = new ContentDialog(requireActivity());
                        dialog.title = "提示";
                        String[] contents = {"您的实名认证信息审核未通过"};
                        try {
                            dialog.listItems = new ArrayList<>();
                            dialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            OutlinedCalls.logError(e, OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        // A blank or whitespace-only check detail leaves the body empty, so the
                        // dialog shows only its content line.
                        dialog.body = StringUtils.isTrimEmpty(minePayload.getCheckDetail()) ? "" :
                                "未通过原因：" + minePayload.getCheckDetail();
                        dialog.negativeText = "取消";
                        dialog.positiveText = "重新认证";
                        dialog.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                Intent intent = new Intent(requireActivity(), RealNameActivity.class);
                                intent.putExtra("string_statusButtonStr", "去抢单");
                                intent.putExtra("showDialog", "close");
                                startActivity(intent);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog.show();
                    } else {
                        ContentDialog dialog = new ContentDialog(requireActivity());
                        dialog.title = "提示";
                        String[] contents = {"请实名认证后再进行企业认证"};
                        try {
                            dialog.listItems = new ArrayList<>();
                            dialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            OutlinedCalls.logError(e, OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        dialog.negativeText = "取消";
                        dialog.positiveText = "实名认证";
                        dialog.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                Intent intent = new Intent(requireActivity(), RealNameActivity.class);
                                intent.putExtra("string_statusButtonStr", "去抢单");
                                startActivity(intent);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        dialog.show();
                    }
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_evaluation://评价中心
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(requireActivity(), EvaluationCenterActivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_skill_certificate://技能证书
                //跳转技能证书页
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(requireActivity(), SkillCertificateListActivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }

                break;
            case R.id.ddtv_about:
                // 关于
                if (CommonUtils.isLoggedIn()) {
                    // Starts the about screen from the host activity's context rather than through
                    // ActivityUtils.
                    Context context = requireActivity();
                    context.startActivity(new Intent(context, AboutActivity.class));
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_help_center:
                // 点击帮助中心
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtils.startActivity(requireActivity(), HelpCenterActivity.class);
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            case R.id.ll_score:
                // 跳转应用商店页面评分
                if (CommonUtils.isLoggedIn()) {

                    // Opens the app market with the fixed package name only when mainActivity was
                    // set in initViews.
                    if (mainActivity != null) {
                        AppMarketHelper.getInstance().openMarket(mainActivity, "quaralix.esaisj.com.app");
                    }
                } else {
                    // 弹出登录提示框
                    showLoginDialog();
                }
                break;
            default:
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showMineSites(MergeQualifiedWorkerMineSiteBean data) {
        if (data == null || data.getPayload() == null) {
            return;
        }
        // Cleared before any view work, so later refreshes and logins pass false to loadMineSites
        // even if rendering below throws.
        firstLoad = false;
        this.minePayload = data.getPayload();
        // A fresh bean on each load means a re-sign flag set by an earlier tap never carries over
        // into the next protocol screen launch.
        AutoWithdrawChannel.PayloadBean withdrawBean = new AutoWithdrawChannel.PayloadBean();
        withdrawBean.setAutoWithdrawChannel(minePayload.getAutoWithdrawChannel());
        this.withdrawPayload = withdrawBean;

        if (civAvatar != null) {
            // The placeholder is set before any load, so a previous avatar never lingers when the
            // new photo field fails the StringUtils.isEmpty check.
            civAvatar.setImageResource(R.drawable.avatar_placeholder);//头像
            if (!StringUtils.isEmpty(minePayload.getProfilePhoto())) {
                Glide.with(this)
                        .load(minePayload.getProfilePhoto())
                        .into(civAvatar);
            }
        }

        if (tvPhoneNumber != null) {
            // The login number is shown masked by CommonUtils.maskPhone, never in full.
            tvPhoneNumber.setText(CommonUtils.maskPhone(minePayload.getLoginNumber()));
        }

        if (tvIDCardType != null) {
            // Example: with checkStatus 2, type "1" and a valid type string, the row shows that
            // string plus ">", and the work card gets a 16dp top margin. Any other combination
            // hides the row and sets the margin to 0. The LinearLayout cast means the work card
            // must stay a direct child of a LinearLayout.
            if (minePayload.getCheckStatus()==2&&OrderHelper.isValid(minePayload.getIdentityCardTypeStr())
                    && (Objects.equals(minePayload.getIdentityCardType(), "1") || Objects.equals(minePayload.getIdentityCardType(), "2"))) {
                tvIDCardType.setText(minePayload.getIdentityCardTypeStr() + ">");
                tvIDCardType.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) ivElectronicWorkCard.getLayoutParams()).topMargin = com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(16f);
            } else {
                tvIDCardType.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) ivElectronicWorkCard.getLayoutParams()).topMargin = 0;
            }
        }
        if (!StringUtils.isTrimEmpty(minePayload.getIdentityName())) {
            String idcard = minePayload.getIdentityName();
        }

        if (tvName != null) {
            // 通过实名认证后会有名字,未通过实名认证不显示名字
            if (minePayload.getCheckStatus() == 2) {
                if (StringUtils.isTrimEmpty(minePayload.getIdentityName())) {
                    tvName.setText("");
                } else {
                    tvName.setText(CommonUtils.hideName(minePayload.getIdentityName()));
                }
            } else {
                tvName.setText("未认证师傅");
            }
        }
        //是否实名认证
        if (minePayload.getCheckStatus() == 2) {
            if (ivElectronicWorkCard != null) {
                ivElectronicWorkCard.setVisibility(View.VISIBLE);//电子工牌
            }
            if (ivRealNameYes != null) {
                ivRealNameYes.setVisibility(View.VISIBLE);//“√” 图标
                ivRealNameYes.setImageResource(R.drawable.right_white);
            }
            // 头像实名边框变色
            if (civAvatar != null) {
                civAvatar.setBorderColor(Color.parseColor("#FEC665"));// 黄色
            }
        } else {
            if (ivElectronicWorkCard != null) {
                ivElectronicWorkCard.setVisibility(View.GONE);//电子工牌
            }
            if (ivRealNameYes != null) {
                ivRealNameYes.setVisibility(View.GONE);//“√” 图标
            }
            // 头像实名边框变色
            if (civAvatar != null) {
                civAvatar.setBorderColor(Color.parseColor("#ffffff"));// 白色
            }
        }
        //实名认证状态
        if (ivRealNameStatus != null) {
            // Only status 2 hides the indicator; each other value, including unexpected ones,
            // keeps it visible with one of three icons.
            if (minePayload.getCheckStatus() == 0) {
                ivRealNameStatus.setVisibility(View.VISIBLE);
                ivRealNameStatus.setImageResource(R.drawable.checking);
            } else if (minePayload.getCheckStatus() == 1) {
                ivRealNameStatus.setVisibility(View.VISIBLE);
                ivRealNameStatus.setImageResource(R.drawable.no_real_name);
            } else if (minePayload.getCheckStatus() == 2) {//已认证
                ivRealNameStatus.setVisibility(View.GONE);

            } else {
                ivRealNameStatus.setVisibility(View.VISIBLE);
                ivRealNameStatus.setImageResource(R.drawable.checking_ny);
            }
        }

        //等级
        if (tvLevel != null) {
            // The level text is shown as received, and the same string selects the icon below.
            tvLevel.setText(minePayload.getLevel());
        }
        //等级图片
        if (ivLevel != null) {
            ivLevel.setVisibility(View.VISIBLE);
            // Maps the six level names to icons by exact string match; any other level text hides
            // the icon while tvLevel still shows the raw text.
            if (StringUtils.equals(minePayload.getLevel(), "士兵")) {
                ivLevel.setImageResource(R.drawable.corvee);
            } else if (StringUtils.equals(minePayload.getLevel(), "士官")) {
                ivLevel.setImageResource(R.drawable.lack_of);
            } else if (StringUtils.equals(minePayload.getLevel(), "上尉")) {
                ivLevel.setImageResource(R.drawable.captain);
            } else if (StringUtils.equals(minePayload.getLevel(), "上校")) {
                ivLevel.setImageResource(2131624379);
            } else if (StringUtils.equals(minePayload.getLevel(), "上将")) {
                ivLevel.setImageResource(2131624380);
            } else if (StringUtils.equals(minePayload.getLevel(), "元帅")) {
                ivLevel.setImageResource(R.drawable.generalissimo);
            } else {
                ivLevel.setVisibility(View.GONE);
            }
        }
        //信誉积分（credit point）
        if (tvCredit != null) {
            // Credit points are turned into a string by concatenation with "", with no formatting.
            tvCredit.setText(minePayload.getCreditPoints() + "");
        }
        //综合评价
        if (tvComprehensive != null) {
            // The overall rating goes through the same formatMoney helper as the balance, so both
            // show in one number format.
            tvComprehensive.setText(CommonUtils.formatMoney(minePayload.getAverage()));
        }
        //钱包余额
        if (tvMoney != null) {
            tvMoney.setText(CommonUtils.formatMoney(minePayload.getBalance()));
        }

        if (ivBailTag != null) {
            //	保证金大于0时才显示标识
            ivBailTag.setVisibility((minePayload.getEnsureAmount() > 0) ? View.VISIBLE : View.GONE);
        }

        if (llBill != null) {
            //	保证金大于0时才显示账单
            llBill.setVisibility((minePayload.getEnsureAmount() > 0) ? View.VISIBLE : View.GONE);
        }
        if (llBottomTip != null) {
            //未设置支付密码时显示底部提示
            llBottomTip.setVisibility(minePayload.isIsSetPayPw() ? View.GONE : View.VISIBLE);
        }
        //自动提现
        if (minePayload != null) {
            // Cleared first, so only the NOT_SET branch with a set auto account leaves text in the
            // card hint.
            tvAutoWithdrawalTipCard.setText("");
            // The three account types each show the row with a green label naming the target;
            // NEED_TO_RE_SIGN shows the re-sign label; NOT_SET shows the row only when
            // hasSetAutoAccount is true; any other value hides the row.
            switch (minePayload.getDefaultAccountType()) {
                case "ALIPAY":
                    // 支付宝
                    if (llAutoWithdrawal != null) {
                        llAutoWithdrawal.setVisibility(View.VISIBLE);
                    }
                    if (tvAutoWithdrawalTip != null) {
                        tvAutoWithdrawalTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_green));
                        tvAutoWithdrawalTip.setText("提现至支付宝");
                    }
                    break;
                // The case label must match the server value exactly as written, or this account
                // type falls to the default branch and the row is hidden.
                case "WEHCAT":
                    // 微信
                    if (llAutoWithdrawal != null) {
                        llAutoWithdrawal.setVisibility(View.VISIBLE);
                    }
                    if (tvAutoWithdrawalTip != null) {
                        tvAutoWithdrawalTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_green));
                        tvAutoWithdrawalTip.setText("提现至微信");
                    }
                    break;
                case "BANK_ACCOUNT":
                    // 银行卡
                    if (llAutoWithdrawal != null) {
                        llAutoWithdrawal.setVisibility(View.VISIBLE);
                    }
                    if (tvAutoWithdrawalTip != null) {
                        tvAutoWithdrawalTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_green));
                        tvAutoWithdrawalTip.setText("提现至银行卡");
                    }
                    break;
                case "NEED_TO_RE_SIGN":
                    if (llAutoWithdrawal != null) {
                        llAutoWithdrawal.setVisibility(View.VISIBLE);
                    }
                    if (tvAutoWithdrawalTip != null) {
                        tvAutoWithdrawalTip.setTextColor(ContextCompat.getColor(requireActivity(), 2131099888));
                        // This label is the exact text the ll_wxSign tap compares against, so
                        // editing it changes which path that tap takes.
                        tvAutoWithdrawalTip.setText("重新签约");
                    }
                    break;
                case "NOT_SET":
                    // When NOT_SET comes without hasSetAutoAccount, the whole row is hidden rather
                    // than showing "未设置".
                    if (minePayload.isHasSetAutoAccount()) {
                        if (llAutoWithdrawal != null) {
                            llAutoWithdrawal.setVisibility(View.VISIBLE);
                        }
                        if (tvAutoWithdrawalTip != null) {
                            tvAutoWithdrawalTip.setTextColor(ContextCompat.getColor(requireActivity(), 2131099888));
                            tvAutoWithdrawalTip.setText("未设置");
                            tvAutoWithdrawalTipCard.setText("(需绑定银行卡或支付宝)");
                        }
                    } else {
                        if (llAutoWithdrawal != null) {
                            llAutoWithdrawal.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    if (llAutoWithdrawal != null) {
                        llAutoWithdrawal.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        //企业认证状态
        if (minePayload.getTraderCheckStatus() == 2) {
            // Company certification status 2 also turns the tick green and visible, overriding the
            // real-name block above even when checkStatus is not 2; any other status leaves the
            // tick as that block set it.
            if (tvCompanyCertificationTip != null) {
                tvCompanyCertificationTip.setText("已认证");
                tvCompanyCertificationTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green_text));
            }
            if (ivRealNameYes != null) {
                //“√” 图标
                ivRealNameYes.setVisibility(View.VISIBLE);
                ivRealNameYes.setImageResource(R.drawable.yes_green);
            }
        } else {
            if (tvCompanyCertificationTip != null) {
                // An unverified company keeps the tick as set earlier and only changes this hint
                // text and its colour.
                tvCompanyCertificationTip.setText("认证提高中选率");
                tvCompanyCertificationTip.setTextColor(ContextCompat.getColor(requireActivity(), 2131099888));
            }
        }

        //判断是否显示自动抢单
        if (minePayload.isHasSystemClose()) {
            // 隐藏自动抢单
            llAutoGrabOrder.setVisibility(View.GONE);
        } else {
            // 显示自动抢单
            llAutoGrabOrder.setVisibility(View.VISIBLE);
        }
        //判断是否显示自动报价
        if (minePayload.getHasShowAutoQuote()) {
            // 显示自动报价
            llAutoQuote.setVisibility(View.VISIBLE);
        } else {
            // 隐藏自动报价
            llAutoQuote.setVisibility(View.GONE);
        }
        //服务区域信息，未设置时显示去设置
        if (minePayload.getHasSetAddress()) {
            // 有设置
            String startingSM = minePayload.getStartingSmithWrite();
            // Example: a starting area S with district D gives "S(D)", while a blank district
            // gives just S.
            String addressText;
            if (!StringUtils.isTrimEmpty(minePayload.getLocksmithDistrict())) {
                addressText = OutlinedCalls.newBuilder(startingSM, "(")
                        .append(minePayload.getLocksmithDistrict())
                        .append(")")
                        .toString();
            } else {
                addressText = startingSM;
            }
            tvAddressTip.setText(addressText);
            // Green marks a configured area, and the orange "去设置" branch matches the logged-out
            // placeholder.
            tvAddressTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_green));
        } else {
            // 没有设置,显示去设置
            tvAddressTip.setText("去设置");
            tvAddressTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_orange));
        }
        // A configured skill set offers "编辑服务技能"; otherwise the orange "去设置" prompt is shown, as
        // in the logged-out state.
        if (minePayload.isHasSetSkill()) {//服务技能信息
            // 有设置 提示：编辑服务技能
            tvSkillsTip.setText("编辑服务技能");
            tvSkillsTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green_text));
        } else {
            // 没有设置，显示去设置
            tvSkillsTip.setText("去设置");
            tvSkillsTip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_orange));
        }
        //技能证书
        if (minePayload.getCertificationNum() > 0) {
            // 有证书
            tvCertificateTip.setVisibility(View.INVISIBLE);
            rlSkillCertificateNumber.setVisibility(View.VISIBLE);
            // Example: a certificationNum of 3 shows "3种"; a value of 0 or below shows the add
            // prompt and hides the count row.
            tvSkillCertificateNumber.setText(minePayload.getCertificationNum() + "种");
        } else {
            // 没证书
            tvCertificateTip.setVisibility(View.VISIBLE);
            rlSkillCertificateNumber.setVisibility(View.GONE);
        }
        //车辆信息
        if (minePayload.getHasCarMsg()) {
            // Car info present swaps the "add" tip for the "update" tip, so exactly one of the two
            // is visible after a load.
            tvCarTip.setVisibility(View.GONE);
            tvUpdateCarTip.setVisibility(View.VISIBLE);
        } else {
            tvCarTip.setVisibility(View.VISIBLE);
            tvUpdateCarTip.setVisibility(View.GONE);
        }

        //	服务质量保障承诺是否查看
        if (StringUtils.isTrimEmpty(minePayload.getWorkerServiceQualityCommitmentUrl())) {
            // Whitespace-only URLs count as blank here, so they also show the indicator.
            ivQaToCommit.setVisibility(View.VISIBLE);
        } else {
            ivQaToCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (getActivity() != null) {
            OrderHelper.showToast(requireActivity(), errorMsg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showSwipLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }
}
