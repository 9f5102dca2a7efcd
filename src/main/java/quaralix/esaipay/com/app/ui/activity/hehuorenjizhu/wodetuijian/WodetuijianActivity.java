/*
 * Runs an invitation screen that shows an invite code, revenue and withdraw amounts, and two paged
 * lists of invited users behind two tabs. onResume starts the refresh animation and issues four
 * loads: inviteCode and myInvitation directly over EasyHttp, and two presenter calls, shareType
 * "1" under the key "直接推荐" and shareType "2" under "间接推荐". The presenter answers through the View
 * methods and passes the same key back, and that key picks wodetuijianAdapter or
 * yonghutuijianAdapter. The field isChoose records the visible tab and decides which list
 * pull-to-refresh and load-more ask for.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.wodetuijian;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import es.dmoral.toasty.Toasty;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.WodetuijianAdapter;
import quaralix.esaipay.com.app.adapter.YonghutuijianAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.InvitationList;
import quaralix.esaipay.com.app.bean.InviteCode;
import quaralix.esaipay.com.app.bean.MyInvitation;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tixian.QutixianActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.util.Allutils;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.PayUtil;
import quaralix.esaipay.com.app.util.SettingsUtil;
import quaralix.esaipay.com.app.view.dialog.ShouhouweixiutishiDialog;

/**
 * The view fields without modifiers are assigned by WodetuijianActivity_ViewBinding and must be
 * bound before initView, which dereferences them.
 */
public class WodetuijianActivity extends BaseActivity implements WodetuijianContract.View {
    Toolbar toolBar;
    TextView toolbarTitle;
    TextView tvTuijianma;
    TextView tv_jinrishouyi;
    TextView tv_benyueshouyi;
    TextView tv_zongshouyi;
    TextView tv_ketixianjiner;
    TextView tv_jianjietuijian;
    TextView tv_zhijietuijian;
    RecyclerView rvWodetuijian;
    RecyclerView rvYonghuduijian;
    LinearLayout lin_zhijietuijianyinchang;
    LinearLayout lin_yonghutuijianyonghuyinchang;
    SmartRefreshLayout refreshLayout;
    View view1;
    View view2;

    private Context context;
    private WodetuijianAdapter wodetuijianAdapter;
    private YonghutuijianAdapter yonghutuijianAdapter;
    /**
     * Tab key compared with StringUtils.equals: exactly "直接推荐" selects the first list and any
     * other value selects the second; only onViewClicked changes it.
     */
    private String isChoose="直接推荐";
    /**
     * Each adapter gets its own inflated empty view, so one View instance is never handed to both
     * adapters.
     */
    private View notDataView;
    private View notDataView2;
    /**
     * Created at field initialisation with this activity as its view, so it exists before any
     * lifecycle callback runs.
     */
    private WodetuijianContract.Presenter mPresenter = new WodetuijianPresenter(this);

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wodetuijian;

    }

    @Override
    protected void initView() {

        context = this;

        setToolBar(toolBar, "");
        toolbarTitle.setText("我的推荐");
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not trigger a page-2 request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setPrimaryColors(getResources().getColor(R.color.colorRed));
        rvWodetuijian.setLayoutManager(new LinearLayoutManager(this));
        rvYonghuduijian.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with no data; invitationList replaces their data and mInvitationList
        // appends to it.
        wodetuijianAdapter = new WodetuijianAdapter(null);
        yonghutuijianAdapter=new YonghutuijianAdapter(null);
        rvWodetuijian.setAdapter(wodetuijianAdapter);
        rvYonghuduijian.setAdapter(yonghutuijianAdapter);
        // Inflated against the list's parent for layout params but not attached; showEmpty2 hands
        // it to the adapter when a first page comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.item_zanwuyonghu, (ViewGroup) rvWodetuijian.getParent(), false);
        notDataView2=getLayoutInflater().inflate(R.layout.item_zanwuyonghu, (ViewGroup) rvYonghuduijian.getParent(), false);


    }

    @Override
    protected void initListener() {
        // Pull-to-refresh restarts only the visible tab's list at page 1, and also reloads the
        // summary figures and the invite code.
        refreshLayout.setOnRefreshListener(refreshLayout -> {

                if (StringUtils.equals("直接推荐",isChoose)){

                    mPresenter.invitationList(true, "2", "1","直接推荐");
                }else {
                    mPresenter.invitationList(true, "2", "2","间接推荐");
                }
                myInvitation();
                inviteCode();

        });

        // Load-more asks for the next page of the visible tab only; the presenter advances its
        // page counter.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            if (StringUtils.equals("直接推荐",isChoose)){

                mPresenter.invitationList(false, "2", "1","直接推荐");
            }else {
                mPresenter.invitationList(false, "2", "2","间接推荐");
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only shows the refresh animation; the requests below start the actual loads, and the
        // presenter's callbacks or showError end it.
        showSwipLoading();
        myInvitation();
        inviteCode();
        // Both lists are reloaded from page 1 on every resume, the direct one first.
        mPresenter.invitationList(true, "2", "1","直接推荐");
        mPresenter.invitationList(true, "2", "2","间接推荐");


    }

    /**
     * Fetches the invite code with type 2 and channel android, sending the saved token as a Bearer
     * header, and writes it into tvTuijianma; a failure goes through showError.
     */
    private void inviteCode() {
        EasyHttp.get("mock/54/api/inviteCode").headers("Authorization", "Bearer " + SettingsUtil.getToken()).params("type", "2").params("channel", "android").execute(new CallBack<String>() {
            @Override
            public void onStart() {


            }

            @Override
            public void onError(ApiException e) {


                showError(e.getMessage());

            }

            @Override
            public void onSuccess(String s) {
                InviteCode inviteCode = JsonUtils.fromJson(s, InviteCode.class);
                tvTuijianma.setText(inviteCode.getCode());


            }

            @Override
            public void onCompleted() {


            }
        });
    }

    /**
     * Fetches the summary amounts and the two invitation counts; a failure goes through showError,
     * which also ends the refresh animation as failed.
     */
    private void myInvitation() {
        EasyHttp.get("mock/54/api/myInvitation").headers("Authorization", "Bearer " + SettingsUtil.getToken()).execute(new CallBack<String>() {
            @Override
            public void onStart() {


            }

            @Override
            public void onError(ApiException e) {


                showError(e.getMessage());

            }

            @Override
            public void onSuccess(String s) {
                MyInvitation myInvitation = JsonUtils.fromJson(s, MyInvitation.class);
                // Money values are shown only after PayUtil.changeLongF2Y formats them.
                tv_jinrishouyi.setText(PayUtil.changeLongF2Y(myInvitation.getRevenueToday()));
                tv_benyueshouyi.setText(PayUtil.changeLongF2Y(myInvitation.getRevenueMonth()));
                tv_zongshouyi.setText(PayUtil.changeLongF2Y(myInvitation.getRevenueTotal()));
                tv_ketixianjiner.setText(PayUtil.changeLongF2Y(myInvitation.getWithdrawMoney()));
                // The counts are embedded in the tab labels, e.g. a getInvitedNum() of 3 gives
                // "直接推荐（3人)".
                tv_zhijietuijian.setText("直接推荐（"+myInvitation.getInvitedNum()+"人)");
                tv_jianjietuijian.setText("间接推荐（"+myInvitation.getIndirectInvitedNum()+"人)");


            }

            @Override
            public void onCompleted() {


            }
        });
    }


    /**
     * 显示下拉刷新动画
     */
    @Override
    public void showSwipLoading() {
        refreshLayout.autoRefreshAnimationOnly();

    }

    /**
     * 隐藏下拉刷新动画
     */
    @Override
    public void hideSwipLoading() {
        // Called by the presenter's onCompleted for refresh requests; onResume sends two of those,
        // so this can run twice.
        refreshLayout.finishRefresh();

    }

    /**
     * 隐藏加载更多的动画
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishLoadMore();

    }

    /**
     * 各种错误处理
     */
    @Override
    public void showError(String errorMsg) {
        // Marks the current refresh as failed first, whatever the message; this runs for list,
        // summary and invite-code errors alike.
        refreshLayout.finishRefresh(false);


        // Only these two exact messages give feedback: a 401 opens LoginActivity with a toast, the
        // domain message shows a network toast, and any other error only stops the animation.
        if (StringUtils.equals(errorMsg, "HTTP 401 Unauthorized")) {
            LoginActivity.startActivity(this);

            Toasty.error(this, "请重新登录").show();
        } else if (StringUtils.equals(errorMsg, "无法解析该域名")) {

            Toasty.error(this, "您的网络已断开").show();

        }


    }

    @Override
    public void showEmpty() {

    }


    /**
     * Click handler for the six views wired by WodetuijianActivity_ViewBinding; ids not listed
     * fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_fuzhi:
                // Copies the trimmed text currently shown in tvTuijianma, which is whatever
                // inviteCode last set.
                Allutils.SystemCopy(context, tvTuijianma.getText().toString().trim());
                ToastUtils.showRoundRectToast("复制成功");
                break;
            case R.id.tv_qutixian: {

                ActivityUtils.startActivity(QutixianActivity.class);

            }
            break;
            case R.id.tv_jianjietuijian:

                // Switching to the second tab only restyles the labels and indicator bars, swaps
                // the visible container and sets isChoose; no data is requested here.
                tv_zhijietuijian.setTextColor(getResources().getColor(R.color.black));
                tv_jianjietuijian.setTextColor(getResources().getColor(R.color.colortuijian));
                lin_zhijietuijianyinchang.setVisibility(View.GONE);
                lin_yonghutuijianyonghuyinchang.setVisibility(View.VISIBLE);
                view2.setBackgroundColor(getResources().getColor(R.color.colortuijian));
                view1.setBackgroundColor(getResources().getColor(R.color.bg));
                isChoose="间接推荐";
                break;
            case R.id.tv_zhijietuijian:

                // Mirror of the branch above for the first tab.
                tv_zhijietuijian.setTextColor(getResources().getColor(R.color.colortuijian));
                tv_jianjietuijian.setTextColor(getResources().getColor(R.color.black));
                lin_zhijietuijianyinchang.setVisibility(View.VISIBLE);
                lin_yonghutuijianyonghuyinchang.setVisibility(View.GONE);
                view1.setBackgroundColor(getResources().getColor(R.color.colortuijian));
                view2.setBackgroundColor(getResources().getColor(R.color.bg));
                isChoose="直接推荐";
                break;
            // Both help icons open the same one-button dialog; its click listeners have empty
            // bodies.
            case R.id.lmag_wenhao2:
            case R.id.lmag_wenhao: {
                ShouhouweixiutishiDialog shouhouweixiutishiDialog = (ShouhouweixiutishiDialog) new ShouhouweixiutishiDialog.Builder(this).setInputText("", "当月成交是指被推荐的用户当月下单的成交金额。当月下的订单，次月成交，交易额累计到次月。", "", "", "确定", "单个", "", "").build();
                shouhouweixiutishiDialog.show(getSupportFragmentManager());
                shouhouweixiutishiDialog.setOnButtonClickListener(new ShouhouweixiutishiDialog.OnDialogButtonClickListener() {
                    @Override
                    public void anniuButtonClick() {


                    }

                    @Override
                    public void anniu2ButtonClick() {


                    }
                });
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void ErrorLoading() {
        // Load-more failure: the presenter has already stepped its page back before calling this.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmpty2(String isChoose) {

        // Clears the list named by the key and shows its empty view; the presenter calls this only
        // for an empty first page.
        if (StringUtils.equals("直接推荐",isChoose)){
            wodetuijianAdapter.setNewData(null);
            wodetuijianAdapter.setEmptyView(notDataView);
        }else {
            yonghutuijianAdapter.setNewData(null);
            yonghutuijianAdapter.setEmptyView(notDataView2);
        }


    }

    @Override
    public void loadNot() {
        // An empty later page puts the layout into its no-more-data state.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void invitationList(List<InvitationList> list, String isChoose) {
        // A first page replaces the adapter's data.
        if (StringUtils.equals("直接推荐",isChoose)){
            wodetuijianAdapter.setNewData(list);
        }else {
            yonghutuijianAdapter.setNewData(list);
        }



    }

    @Override
    public void mInvitationList(List<InvitationList> list,String isChoose) {
        if (StringUtils.equals("直接推荐",isChoose)){
            // Later pages are appended to whatever the adapter already holds.
            wodetuijianAdapter.addData(list);
        }else {
            yonghutuijianAdapter.addData(list);
        }


    }
}
