/*
 * Shows the state of one "申请补款" request for the order whose id arrives in the "Id" extra, and
 * offers the actions allowed in that state. initView asks the ExtensionPayPresenter for the
 * detail. showAddItemDetail caches the returned payload, fills the status texts, and sets the
 * action buttons' visibility and captions. It also shows either a single-item block or a list of
 * orders. onViewClicked routes taps by view id, and the caption on tvCongxinshenqing decides which
 * confirmation opens. Confirmed actions go back through the presenter, and its replies arrive
 * through the ExtensionPayView callbacks. The cached payload is the shared state, and every
 * handler that reads it first checks it for null.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;

import app.format.AppHelper;
import app.order.extension.presenter.ExtensionPayPresenter;
import app.order.extension.presenter.ExtensionPayPresenterImpl;
import app.order.extension.presenter.ExtensionPayView;
import app.order.extension.presenter.PhoneDialogClickListener;
import app.dialog.InputFragment;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.PermissionDialogHelper;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanzhuangtaiAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.extension_pay.AddItemDetailBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanxiesanglishi.ZengxiangbukuanXiesanglishiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;

@SuppressLint("NonConstantResourceId")
public class ZengxiangbukuanzhuangtaiActivity extends BaseMvpActivity implements ExtensionPayView{



    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_dianhua)
    public TextView tvDianhua;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_zhuangtai)
    public TextView tvZhuangtai;
    @BindView(R.id.tv_dierhangtishi)
    public TextView tvDierhangtishi;
    @BindView(R.id.tv_disanhangtishi)
    public TextView tvDisanhangtishi;
    @BindView(R.id.tv_shijan)
    public TextView tvShijan;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_woyaoliuyan)
    public TextView tvWoyaoliuyan;
    @BindView(R.id.tv_congxinshenqing)
    public TextView tvCongxinshenqing;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.lin_xinzengbukuanxinxi)
    public LinearLayout linXinzengbukuanxinxi;
    @BindView(R.id.tv_shengqingyuanyin)
    public TextView tvShengqingyuanyin;
    @BindView(R.id.tv_zengxiangfeiyong)
    public TextView tvZengxiangfeiyong;
    @BindView(R.id.lin_shifouyishangmen)
    public LinearLayout linShifouyishangmen;

    public static final int DEFAULT_INDEX = 0;
    public ZengxiangbukuanzhuangtaiAdapter adapter;
    /**
     * Holds the payload of the last detail response that had a non-null payload; it stays null
     * until such a response arrives, so the click handlers check it first.
     */
    public AddItemDetailBean.PayloadBean payload;
    /**
     * Set in initView to the activity itself; the Toasty calls, Glide and the image preview intent
     * use it as their Context.
     */
    public Context context;

    @Override
    public void initView() {
        context=this;

        setToolBar(toolBar, "");
        toolbarTitle.setText("申请补款");

        AppHelper.applyRefreshOffset(4,swipeRefresh,true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The gesture is off, so the spinner moves only when the presenter calls showSwipLoading
        // or hideSwipLoading.
        swipeRefresh.setEnabled(false);

        //生成状态栏
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);

        ((ExtensionPayPresenter) mPresenter).getAddItemDetail(getIntent().getStringExtra("Id"));

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with null data; showAddItemDetail later fills it with setNewData when
        // the payload has orders.
        adapter=new ZengxiangbukuanzhuangtaiAdapter(2131493276,null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        // Every presenter call in this class casts mPresenter to ExtensionPayPresenter, so the
        // object returned here must implement that interface or those casts throw
        // ClassCastException.
        return new ExtensionPayPresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 2131493065;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String msg) {
        OrderHelper.showToast(this, msg, 0);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRunningFeeWaitCheck(RunningFeeWaitCheck bean) {
        // Code 0 here is an int, unlike the string "0" checked in the other callbacks. On success
        // the detail is requested again so the status texts and buttons reflect the change; on
        // failure only the error toast is shown and the screen keeps its state.
        if(bean.getCode()==0){
            es.dmoral.toasty.Toasty.success(context, bean.getMsg()).show();
            ((ExtensionPayPresenter) mPresenter).getAddItemDetail(getIntent().getStringExtra("Id"));
        }else{
            es.dmoral.toasty.Toasty.error(context, bean.getMsg()).show();
        }
    }

    @Override
    public void showAddItemDetail(AddItemDetailBean bean) {
        // A null bean or null payload returns without touching the views, and the previously
        // cached payload is kept.
        if(bean==null){
            return;
        }
        if(bean.getPayload()==null){
            return;
        }
        // The payload is cached before the code is checked, so a response whose code is not "0"
        // still replaces what the click handlers use.
        payload=bean.getPayload();
        if(StringUtils.equals("0", bean.getCode())){
            tvDianhua.setText(CommonUtils.formatContactPhone(payload.getContactPhone()));
            if(payload.getCommunicate()!=null){
                // communicateType picks the status caption; type 0 is split further by sourceType
                // 0, 1 or 2. A value outside these branches leaves the caption from the last load
                // unchanged.
                if(payload.getCommunicate().getCommunicateType()==0){
                    if(payload.getCommunicate().getSourceType()==0){
                        tvZhuangtai.setText("商家留言");
                    }else if(payload.getCommunicate().getSourceType()==1){
                        tvZhuangtai.setText("师傅留言");
                    }else if(payload.getCommunicate().getSourceType()==2){
                        tvZhuangtai.setText("客服留言");
                    }
                }else if(payload.getCommunicate().getCommunicateType()==1){
                    tvZhuangtai.setText("空跑费待审核");
                }else if(payload.getCommunicate().getCommunicateType()==2){
                    tvZhuangtai.setText("二次上门费待审核");
                }else if(payload.getCommunicate().getCommunicateType()==3){
                    tvZhuangtai.setText("补款待审核");
                }else if(payload.getCommunicate().getCommunicateType()==4){
                    tvZhuangtai.setText("申请运营介入");
                }else if(payload.getCommunicate().getCommunicateType()==5){
                    tvZhuangtai.setText("商家拒绝补款");
                    // Only types 5 and 7 set a text colour, so other types keep whatever colour
                    // the label last had.
                    tvZhuangtai.setTextColor(getResources().getColor(2131099762));
                }else if(payload.getCommunicate().getCommunicateType()==6){
                    tvZhuangtai.setText("主动撤销");
                }else if(payload.getCommunicate().getCommunicateType()==7){
                    tvZhuangtai.setText("商家同意补款");
                    tvZhuangtai.setTextColor(getResources().getColor(2131099761));
                }else if(payload.getCommunicate().getCommunicateType()==8){
                    tvZhuangtai.setText("客服介入");
                }
                tvDierhangtishi.setText(payload.getCommunicate().getContent());
                tvDisanhangtishi.setText(payload.getCloseTimeStr());
                tvShijan.setText(payload.getCommunicate().getDateCreatedStr());
            }


            // ExtensionPayStatus decides the two action buttons. Statuses 0 and 4 show the message
            // button with "撤销申请", status 5 keeps "撤销申请" but hides the message button, and statuses
            // 1 and 3 hide both. The caption set on tvCongxinshenqing is exactly what
            // onViewClicked matches later.
            if(payload.getExtensionPayStatus()==0){
                tvWoyaoliuyan.setVisibility(View.VISIBLE);
                tvCongxinshenqing.setText("撤销申请");
            }else if(payload.getExtensionPayStatus()==1){
                tvWoyaoliuyan.setVisibility(View.GONE);
                tvCongxinshenqing.setVisibility(View.GONE);
            }else if(payload.getExtensionPayStatus()==2){
                //被拒绝
                if(payload.getRefusedCount()>1){
                    //拒绝次数大于等于2次
                    tvWoyaoliuyan.setVisibility(View.GONE);
                    if(payload.getCommunicate()!=null&&payload.getCommunicate().getCommunicateType()==8){
                        tvCongxinshenqing.setVisibility(View.GONE);
                    }else{
                        tvCongxinshenqing.setVisibility(View.VISIBLE);
                        tvCongxinshenqing.setText("申请客服");
                    }
                }else if(payload.getRefusedCount()==1) {
                    //拒绝次数等于1次，重新申请
                    tvWoyaoliuyan.setVisibility(View.GONE);
                    // Reapplying is offered only while constructionStatus is below 4; for example,
                    // 3 shows "重新申请" and 4 or more hides the button.
                    if (payload.getConstructionStatus() >= 4) {
                        tvCongxinshenqing.setVisibility(View.GONE);
                    } else {
                        tvCongxinshenqing.setVisibility(View.VISIBLE);
                        tvCongxinshenqing.setText("重新申请");
                    }
                }
            }else if(payload.getExtensionPayStatus()==3){
                tvWoyaoliuyan.setVisibility(View.GONE);
                tvCongxinshenqing.setVisibility(View.GONE);
            }else if(payload.getExtensionPayStatus()==4){
                tvWoyaoliuyan.setVisibility(View.VISIBLE);
                tvCongxinshenqing.setText("撤销申请");
            }else if(payload.getExtensionPayStatus()==5){
                tvWoyaoliuyan.setVisibility(View.GONE);
                tvCongxinshenqing.setText("撤销申请");
            }

            // ObjectUtils.isEmpty is true for both a null and an empty orders list; either case
            // shows the single-item block with reason, amount and picture instead of the list.
            if(ObjectUtils.isEmpty(payload.getOrders())){
                //新增补款
                recyclerView.setVisibility(View.GONE);
                linXinzengbukuanxinxi.setVisibility(View.VISIBLE);
                tvShengqingyuanyin.setText(payload.getApplyReason());
                tvZengxiangfeiyong.setText(CommonUtils.formatMoney(payload.getPayForServicePerson()));
                if(payload.getPics()!=null&&payload.getPics().size()>0){
                    String url="";
                    // Only the first picture is shown. A path containing "http" is loaded as
                    // given, while any other path is prefixed with Config.IMGURL2; for example,
                    // "a/b.jpg" becomes IMGURL2 + "a/b.jpg".
                    if(payload.getPics().get(0).contains("http")){
                        url=payload.getPics().get(0);
                    }else{
                        url= Config.IMGURL2+payload.getPics().get(0);
                    }
                    Glide.with(context).load(url).into(ivImage);
                }
            }else{
                //不是新增补款
                recyclerView.setVisibility(View.VISIBLE);
                linXinzengbukuanxinxi.setVisibility(View.GONE);
                adapter.setNewData(payload.getOrders());
            }
        }else{
            // isTrimEmpty treats null and whitespace-only messages as blank, so a failed response
            // with no message shows nothing.
            if(!StringUtils.isTrimEmpty(bean.getMsg())){
                OrderHelper.showToast(context,bean.getMsg(),0);
            }
        }
    }

    @Override
    public void showEnableExtensionPays(EnableExtensionPaysBean bean) {
        // A new application screen opens only when the code is "0", the payload is present and its
        // data list is non-empty; every other case shows a toast and falls back to the fixed text
        // when the message is blank.
        if(StringUtils.equals("0", bean.getCode())){
            if(bean.getPayload()!=null){
                if(ObjectUtils.isEmpty(bean.getPayload().getData())){
                    OrderHelper.showToastApp("订单现阶段没有可支持的补款类型");
                }else{
                    Intent intent=new Intent(this,ShenqingbukuanActivity.class);
                    // The data list is cast to Serializable for the extra, so the list object
                    // returned by the bean must be serializable or the cast throws.
                    intent.putExtra("申请类目", (Serializable) bean.getPayload().getData());
                    intent.putExtra("Id",getIntent().getStringExtra("Id"));
                    // Reads the cached detail payload; on the path through the "重新申请" confirmation
                    // it is non-null, because that click runs only when payload is non-null.
                    intent.putExtra("电话",payload.getContactPhone());
                    startActivity(intent);
                }
            }else{
                OrderHelper.showToastApp(StringUtils.isTrimEmpty(bean.getMsg())?"订单现阶段没有可支持的补款类型":bean.getMsg());
            }
        }else{
            String msg2=bean.getMsg();
            OrderHelper.showToastApp(TextUtils.isEmpty(msg2)?"订单现阶段没有可支持的补款类型":msg2);
        }
    }

    /**
     * One handler serves all six views, and the switch on the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.iv_kefu,R.id.iv_xiesanglishi,R.id.iv_image,R.id.tv_woyaoliuyan,R.id.tv_congxinshenqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kefu:
                // The call flow starts only when a non-blank contact phone has been loaded. If
                // CALL_PHONE is granted, PhoneDialogClickListener runs; if it is denied,
                // PermissionDialogHelper shows the permission dialog.
                if(payload!=null){
                    if(!StringUtils.isTrimEmpty(payload.getContactPhone())){
                        com.yanzhenjie.permission.runtime.option.RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(this).runtime();
                        runtimeOption.permission(new String[]{ "android.permission.CALL_PHONE"}).onGranted(new PhoneDialogClickListener(this)).onDenied(data -> PermissionDialogHelper.showPermissionDialog(this, data)).start();
                    }
                }

                break;
            case R.id.iv_xiesanglishi:
                // The history screen receives the same "Id" extra and loads its list from it.
                Intent intent=new Intent(this,ZengxiangbukuanXiesanglishiActivity.class);
                intent.putExtra("Id",getIntent().getStringExtra("Id"));
                startActivity(intent);
                break;
            case R.id.iv_image:
                //图片预览
                if(payload!=null&&payload.getPics()!=null&&payload.getPics().size()>0){
                    Intent intent2=new Intent(context,FixImgActivity.class);
                    intent2.putStringArrayListExtra("图片地址",(ArrayList)CommonUtils.copyPics(payload.getPics()));
                    startActivity(intent2);
                }
                break;
            case R.id.tv_woyaoliuyan:
                if(payload!=null){
                    Intent intent4=new Intent(this,WoyaoliuyanActivity.class);
                    intent4.putExtra("Id",getIntent().getStringExtra("Id"));
                    // The message screen gets both the order id and the id of this payment request
                    // from the cached payload.
                    intent4.putExtra("orderExtensionPayID",payload.getId());
                    startActivity(intent4);
                }
                break;
            case R.id.tv_congxinshenqing:
                if(payload!=null){
                    // The action is chosen by the button's current caption, so any caption changed
                    // in showAddItemDetail must match one of these literals, or the tap does
                    // nothing.
                    if(AppHelper.trimmedTextEquals(tvCongxinshenqing,"申请客服")){
                        ContentDialog contentDialog=new ContentDialog(this);
                        contentDialog.title="提示";
                        String[] contents={"您确定申请客服介入吗？"};
                        // A failure while filling the dialog's lines is logged with the "TG" tag,
                        // and the dialog is still shown with whatever lines it has.
                        try {
                            contentDialog.listItems=new ArrayList<>();
                            contentDialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                        }
                        contentDialog.negativeText="取消";
                        contentDialog.positiveText="确定";
                        contentDialog.listener=new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ((ExtensionPayPresenter) mPresenter).addItemWaitCheck(payload.getId());
                            }

                            @Override
                            public void onNegative() {

                            }
                        };
                        contentDialog.show();
                    }else if(AppHelper.trimmedTextEquals(tvCongxinshenqing,"撤销申请")){
                        ContentDialog contentDialog=new ContentDialog(this);
                        contentDialog.title="提示";
                        String[] contents={"您确定撤销增项补款的申请吗？"};
                        try {
                            contentDialog.listItems=new ArrayList<>();
                            contentDialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                        }
                        contentDialog.negativeText="取消";
                        contentDialog.positiveText="确定";
                        contentDialog.listener=new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ((ExtensionPayPresenter) mPresenter).cancelAddItemExtension(payload.getId());
                            }

                            @Override
                            public void onNegative() {

                            }
                        };
                        contentDialog.show();
                    }else if(AppHelper.trimmedTextEquals(tvCongxinshenqing,"重新申请")){
                        // The confirmation uses an InputFragment whose prompt is passed under
                        // "key_input_text"; it is made non-cancelable, so it closes only through
                        // its own buttons.
                        InputFragment.InputFragmentBuilder builder = new InputFragment.InputFragmentBuilder(this);
                        builder.bundle.putCharSequence("key_input_text", "您确定重新申请么？");
                        InputFragment mInputFragment = (InputFragment) builder.build();
                        mInputFragment.show(getSupportFragmentManager(),"easy-dialog");
                        mInputFragment.setCancelable(false);
                        mInputFragment.listener=new InputFragment.InputListener() {
                            @Override
                            public void onConfirm() {
                                ((ExtensionPayPresenter) mPresenter).getEnableExtensionPays(getIntent().getStringExtra("Id"));
                            }

                            @Override
                            public void onCancel() {

                            }
                        };
                    }

                }
                break;
        }
    }

}
