/*
 * Shows the inspection result of an after-sale repair order and routes the user on from it. The
 * order id arrives as the "Id" intent extra. onResume fetches the check detail for that id on an
 * IO thread and delivers it on the main thread, with the refresh hooks wrapped around the request.
 * Click handling reads checkDetail to choose the repair type sent to WeixiufeiActivity and to
 * decide whether the inspection pictures can be opened. It passes the same "Id" to the repair-fee
 * screen and orderId to customer service.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.sdk.R;


import java.util.ArrayList;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.RepairOrderCheckDetailBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class JiancejieguoActivity extends BaseActivity {

    @BindView(R.id.tv_weixiufeizhuangtai)
    public TextView tvWeixiufeizhuangtai;
    @BindView(R.id.qian1)
    public TextView qian1;
    @BindView(R.id.tv_weixiufeileixing)
    public TextView tv_weixiufeileixing;
    @BindView(R.id.tv_shenqingfeiyong)
    public TextView tv_shenqingfeiyong;
    @BindView(R.id.tv_disanhangtishi)
    public TextView tvDisanhangtishi;
    @BindView(R.id.tv_sangjialianxi)
    public TextView tvSangjialianxi;//商家联系
    /**
     * 顶部栏
     */
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * 原来选的维修原因
     */
    @BindView(R.id.tv_weixiuyuanyin)
    public TextView tvWeixiuyuanyin;
    @BindView(R.id.tv_jutishuomingyuanyin)
    public TextView tvJutishuomingyuanyin;
    @BindView(R.id.lin_daozhishouhouweixiuyuanyin)
    public LinearLayout linDaozhishouhouweixiuyuanyin;
    @BindView(R.id.lin_weixiuzhuangtai)
    public LinearLayout linWeixiuzhuangtai;//同意售后修理 去维修
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Copied from the "Id" extra in onCreate and passed as "payOrderId" when customer service is
     * opened.
     */
    public String orderId;
    /**
     * 维修条目数据
     */
    public RepairOrderCheckDetailBean checkDetail;
    /**
     * Set to this activity in initView and used as the Context for the picture-viewer intent.
     */
    public Context context;

    @BindView(R.id.img_shouhouweixiushuomingtupian)
    public ImageView img_shouhouweixiushuomingtupian;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("Id");

    }

    @Override
    public int getLayoutId() {
        return 2131492968;
    }

    @Override
    public void initView() {
        context = this;
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        setToolBar(toolBar, "");
        toolbarTitle.setText("检测结果");
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The pull gesture is turned off, so the user cannot start a refresh by hand and the
        // layout is left to show progress.
        swipeRefresh.setEnabled(false);
    }

    @Override
    public void initListener() {

    }

    @Override

    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from the repair-fee or customer
        // screens fetches the detail again. The request reads the "Id" extra directly, which is
        // the same value stored in orderId. doOnSubscribe fires as the request starts, and
        // doFinally fires after success, error or disposal.
        RetrofitManager.create(IOrderApiService.class)
                .getRepairOrderCheckDetail(getIntent().getStringExtra("Id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StartRefreshConsumer(JiancejieguoActivity.this))
                .doFinally(new StopRefreshAction(JiancejieguoActivity.this))
                .subscribe(new CheckDetailObserver(this));


    }

    /**
     * Handles the four view ids listed here. The binding routes each one's click to this method
     * with the clicked view, and the switch dispatches on that view's id.
     */
    @OnClick({2131296895, R.id.lin_weixiuzhuangtai, 2131297048, 2131297396})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296895:
                // Finishes every activity stacked above FixedPriceActivity, keeps
                // FixedPriceActivity itself open, and plays no transition animation.
                ActivityUtils.finishToActivity(FixedPriceActivity.class, false, false);
                break;
            case R.id.lin_weixiuzhuangtai://同意售后修理

                Intent intent = new Intent(this, WeixiufeiActivity.class);
                intent.putExtra("方式", "返回");
                intent.putExtra("标题", "维修费");
                intent.putExtra("师傅", getIntent().getStringExtra("师傅"));
                // The repair type comes from serviceProblem: a value of 2 sends "产品问题", while any
                // other value, or no data yet, sends "原安装问题". For example, serviceProblem 1 gives
                // "原安装问题".
                if (checkDetail != null && checkDetail.getPayload() != null && checkDetail.getPayload().getServiceProblem() == 2) {
                    intent.putExtra("类型", "产品问题");
                } else {
                    intent.putExtra("类型", "原安装问题");
                }

                // The next screen gets the order id under the same "Id" key this screen was
                // started with, plus "师傅" passed through unchanged.
                intent.putExtra("Id", getIntent().getStringExtra("Id"));//订单Id


                startActivity(intent);
                break;

            case 2131297048:
                Intent customerIntent = new Intent(this, CustomerActivity.class);
                customerIntent.putExtra("payOrderId", orderId);
                startActivity(customerIntent);
                break;

            case 2131297396://查看检测图片
                // The viewer opens only when at least one picture exists; with a null or empty
                // list the click does nothing.
                if (checkDetail != null && checkDetail.getPayload() != null && checkDetail.getPayload().getPics() != null
                        && checkDetail.getPayload().getPics().size() > 0) {
                    Intent picIntent = new Intent(context, FixImgActivity.class);
                    // The copied list is cast to ArrayList because putStringArrayListExtra takes
                    // that type, so copyPics has to return an ArrayList.
                    picIntent.putStringArrayListExtra("图片地址",
                            (ArrayList) CommonUtils.copyPics(checkDetail.getPayload().getPics()));
                    startActivity(picIntent);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
