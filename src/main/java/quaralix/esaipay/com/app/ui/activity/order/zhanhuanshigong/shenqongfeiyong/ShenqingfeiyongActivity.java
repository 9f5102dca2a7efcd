/*
 * Runs the screen where a user applies for an extra fee on an order: a second-visit fee when the
 * "申请费用" extra is "申请二次上门费", otherwise the other fee type shown with the "空跑费：" label. initView
 * reads the intent extras, builds the image grid and starts three requests through the
 * FeeApplyPresenter: allowed extension pay types, order detail (which may chain a pickup-result
 * request) and merchant phone. Their observers hand results back on the main thread to the show*
 * methods. On submit each picked image is uploaded on its own, and showUploadedImage collects the
 * returned URLs until every image has one. It then posts the application through submitExtension,
 * whose result opens a tip dialog. pickedMedia is the shared selection used by the picker result,
 * the grid adapter, the remove callback and the upload-complete check.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.GridImageDetailAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.ApplyExtension;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.service.ICostApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;

import app.listener.ImageGridAdapter;
import app.order.expense.apply.ClearAttachmentsOnDismiss;
import app.order.expense.apply.ClearPagesOnDismiss;
import app.order.expense.apply.ExpenseDismissToFixedPrice;
import app.order.expense.apply.ExpensePermissionAction;
import app.order.expense.apply.ExpressPickObserver;
import app.order.expense.apply.ExtensionPaysObserver;
import app.order.expense.apply.FeeApplyPresenter;
import app.order.expense.apply.FeeApplyView;
import app.order.expense.apply.BooleanDataObserver;
import app.order.expense.apply.OrderDetailCallBack;
import app.order.expense.apply.MerchantPhoneObserver;
import app.order.expense.apply.UploadImageCallBack;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.ui.dialog.common.ContentDialog;

/**
 * @describe 【空跑费】【二次上门费】
 */
@SuppressLint("NonConstantResourceId")
public class ShenqingfeiyongActivity extends BaseMvpActivity implements TuiUploadImgId, FeeApplyView {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_qian)
    public TextView tvQian;
    @BindView(R.id.addContent)
    public EditText addContent;
    @BindView(R.id.tv_tupiantishi)
    public TextView tvTupiantishi;
    @BindView(R.id.tv_mingcheng)
    public TextView tv_mingcheng;
    @BindView(R.id.tv_baocun)
    public TextView tv_baocun;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.rv_delivery_images)
    public RecyclerView rvDeliveryImages;
    @BindView(R.id.tv_delivery_reason)
    public TextView tvDeliveryReason;
    @BindView(R.id.tv_delivery_result)
    public TextView tvDeliveryResult;
    @BindView(R.id.llt_express)
    public View lltExpress;
    @BindView(R.id.tv_delivery_reason_hint)
    public TextView tvDeliveryReasonHint;
    @BindView(R.id.llContactMerchants)
    public LinearLayout llContactMerchants;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
 
    /**
     * Comes from the "Id" intent extra; used as the order id for every request and sent as
     * "payOrderId" on submit.
     */
    public String payOrderId;
    /**
     * Comes from the "申请类型" intent extra; matched as text against each offered type number and
     * sent unchanged as "extensionPayType".
     */
    public String extensionPayType;
    /**
     * Set only by showMerchantPhone when the payload phone is non-blank; while blank, tapping the
     * contact row does nothing.
     */
    public String merchantPhone;
    /**
     * Its list first points at newMedia and is switched to pickedMedia after the first non-empty
     * pick.
     */
    public ImageGridAdapter imageAdapter;
    /**
     * Replaced by each picker result, so it holds only the most recent batch, not the whole
     * selection.
     */
    public List<LocalMedia> newMedia = new ArrayList<>();
    /**
     * Accumulated selection; its positions match adapter positions for removal, and its size is
     * the count the uploads must reach before submitting.
     */
    public List<LocalMedia> pickedMedia = new ArrayList<>();
    public ApplyExtension applyExtension;
    /**
     * Running total: raised by each batch size in onActivityResult, lowered by one per removal.
     */
    public int mediaCount = 0;
    /**
     * URLs returned by finished uploads; cleared before each upload round and on removal so the
     * completion check counts only the current round.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Filled from the matching offered pay type or from showOrderDetail; when empty in "重新申请"
     * mode, submit reloads the types instead of proceeding.
     */
    public String payExtensionId;

    @Override
    public int getLayoutId() {
        return R.layout.shenqingfeiyong;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Code "0" is success: keeps the id of the first offered type whose numeric type, as text,
     * equals extensionPayType (type 4 matches extra "4"). Any other code shows the server message,
     * or a fixed fallback toast when it is empty. A null bean is ignored.
     */
    @Override
    public void showExtensionPays(EnableExtensionPaysBean bean) {
        if (bean != null) {
            if (StringUtils.equals("0", bean.getCode())) {
                if (bean.getPayload() != null && bean.getPayload().getData() != null) {
                    for (final EnableExtensionPaysBean.PayloadBean.DataBean tempBean : (bean.getPayload().getData())) {
                        if (TextUtils.equals(String.valueOf(tempBean.getExtensionPayType()), extensionPayType)) {
                            tempBean.getTypeName();
                            payExtensionId = tempBean.getId();
                            break;
                        }
                    }
                }
            } else {
                String msg = bean.getMsg();
                OrderHelper.showToastApp(TextUtils.isEmpty(msg) ? "订单现阶段没有可支持的补款类型" : msg);
            }
        }
    }

    /**
     * Shows an error tip; when it closes, ClearAttachmentsOnDismiss runs with this activity.
     */
    @Override
    public void showErrorMessage(String msg) {
        TipDialog tipDialog = TipDialog.show(ShenqingfeiyongActivity.this, msg, TipDialog.TYPE.ERROR);
        tipDialog.setOnDismissListener(new ClearAttachmentsOnDismiss(this));
    }

    @Override
    public BasePresenter initPresenter() {
        return new FeeApplyPresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        // "空跑费" gets a longer fixed title; any other value is shown as the title unchanged.
        String payExtensionTitle = getIntent().getStringExtra("申请费用");
        if (TextUtils.equals("空跑费", payExtensionTitle)) {
            toolbarTitle.setText("申请空跑费");
        } else {
            toolbarTitle.setText(payExtensionTitle);
        }
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);
        // Only this exact value marks images as required; submit checks the same value to require
        // an image and set type 5.
        if (StringUtils.equals(getIntent().getStringExtra("申请费用"), "申请二次上门费")) {
            tvTupiantishi.setText("图片凭证（必填）");
            tv_mingcheng.setText("二次上门费：");
        } else {
            tvTupiantishi.setText("图片凭证（选填）");
            tv_mingcheng.setText("空跑费：");
        }
        tv_baocun.setText("提交");

        // Four-column image grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        imageAdapter = new ImageGridAdapter(this, imageListener);
        // The adapter shares the newMedia list object until onActivityResult points it at
        // pickedMedia.
        imageAdapter.list = newMedia;
        recycler.setAdapter(imageAdapter);
        applyExtension = new ApplyExtension();
        payOrderId = getIntent().getStringExtra("Id");
        getIntent().getStringExtra("orderType");
        this.extensionPayType = getIntent().getStringExtra("申请类型");

        // Starts three independent requests; their results reach the show* callbacks in no fixed
        // order.
        loadExtensionPays(payOrderId);
        FeeApplyPresenter mPresenter = (FeeApplyPresenter) this.mPresenter;
        String orderId = payOrderId;
        Objects.requireNonNull(mPresenter);
        // Order detail goes through EasyHttp with an "Authorization" header built from a "Bearer "
        // prefix. OrderDetailCallBack hands the result to the presenter.
        PostRequest request = EasyHttp.post("api/Order/OrderDetailByPayOrderID");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(
                app.util.OutlinedCalls.newBuilder(
                        "Bearer "
                ),
                request,
                "Authorization"
        )
        ).params("Id", orderId)
                .execute(new OrderDetailCallBack(mPresenter));
        FeeApplyPresenter mPresenter1 = (FeeApplyPresenter) this.mPresenter;
        String orderId1 = payOrderId;
        Objects.requireNonNull(mPresenter1);
        // The merchant phone is fetched on an io thread and delivered on the main thread to
        // MerchantPhoneObserver.
        RetrofitManager.createService(IOrderApiService.class)
                .getTradeOrderMerchantPhone(orderId1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantPhoneObserver(mPresenter1));
    }

    /**
     * Called at startup and again from submit when payExtensionId is still empty in "重新申请" mode.
     */
    public void loadExtensionPays(String orderId) {
        FeeApplyPresenter mPresenter = (FeeApplyPresenter) this.mPresenter;
        Objects.requireNonNull(mPresenter);
        RetrofitManager.createService(ICostApiService.class)
                .getEnableExtensionPays(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExtensionPaysObserver(mPresenter));
    }

    /**
     * Adapter callback for removing the image at pos. Clearing uploadedUrls makes a later submit
     * count uploads from zero, and the range notify rebinds the items that shifted up.
     */
    @Override
    public void tuiUploadImgId(List<LocalMedia> urls, int pos) {
        mediaCount--;
        uploadedUrls.clear();
        pickedMedia.remove(pos);
        imageAdapter.notifyItemRemoved(pos);
        imageAdapter.notifyItemRangeChanged(pos, pickedMedia.size());
    }

    @OnClick({R.id.llContactMerchants, R.id.ll_submit, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llContactMerchants:
                // No phone loaded yet, so there is nothing to show.
                if (StringUtils.isTrimEmpty(merchantPhone)) {
                    return;
                }
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "商家电话";
                String[] phones = {merchantPhone};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(phones));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "呼叫";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        // Opens the dialer with the merchant phone when the user confirms.
                        CommonUtils.openDialer(ShenqingfeiyongActivity.this, merchantPhone);
                    }

                    @Override
                    public void onNegative() {
                    }
                };
                contentDialog.show();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_submit:
                // In "重新申请" mode an empty payExtensionId reloads the pay types and ends this
                // click; the user must tap submit again.
                if (TextUtils.isEmpty(payExtensionId) && StringUtils.equals(getIntent().getStringExtra("申请状态"), "重新申请")) {
                    ToastUtils.showToast(this, "正在获取数据...");
                    loadExtensionPays(payOrderId);
                    return;
                }
                // A reason is required before anything else is checked.
                if (app.util.OutlinedCalls.isBlank(addContent)) {
                    ToastUtils.showToast(this, "请填写申请原因");
                } else {
                    applyExtension.setReason(addContent.getText().toString().trim());
                    if (StringUtils.equals(getIntent().getStringExtra("申请费用"), "申请二次上门费")) {
                        // A second-visit fee needs at least one image and gets type 5; every other
                        // fee gets type 4.
                        if (pickedMedia.size() == 0) {
                            ToastUtils.showToast(this, "请上传图片凭证");
                            return;
                        } else {
                            applyExtension.setExtensionPayType(5);
                        }
                    } else {
                        applyExtension.setExtensionPayType(4);
                    }
                    // Each image's compressed file is posted to "upload" as "files" with its name
                    // URL-encoded in UTF-8, and the name stays "" if encoding throws. Uploads
                    // start only while the presenter is attached. Each success reaches
                    // showUploadedImage through UploadImageCallBack.
                    if (pickedMedia.size() > 0) {
                        uploadedUrls.clear();
                        for (int i = 0; i < pickedMedia.size(); i++) {
                            String picPath = pickedMedia.get(i).getCompressPath();
                            FeeApplyPresenter mPresenter = (FeeApplyPresenter) this.mPresenter;
                            if (mPresenter.isAttach()) {
                                File file = new File(picPath);
                                String fileName = "";
                                try {
                                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                                } catch (Exception ex) {
                                    app.util.OutlinedCalls.logError(ex, app.util.OutlinedCalls.newBuilder(
                                            "URLEncoder.encode: "), "TG");
                                }
                                PostRequest postRequest = EasyHttp.post("upload")
                                        .params("files", file, fileName, null);
                                postRequest.execute(new UploadImageCallBack(mPresenter, this));

                            }
                        }
                    } else if (StringUtils.equals(getIntent().getStringExtra("申请状态"), "重新申请")) {
                        submitExtension(applyExtension);
                    }
                }
                break;
        }
    }

    /**
     * Submits once the URL count reaches the picked count. With 3 picked images the first two
     * calls give sizes 1 and 2 and return; the third gives 3 == 3, sets the pics and submits in
     * "重新申请" mode.
     */
    @Override
    public void showUploadedImage(String url) {
        uploadedUrls.add(url);
        if (pickedMedia.size() == uploadedUrls.size()) {
            applyExtension.setPics(uploadedUrls);
            if (StringUtils.equals(getIntent().getStringExtra("申请状态"), "重新申请")) {
                submitExtension(applyExtension);
            }
        }
    }

    /**
     * Builds a JSON body with payOrderId, reason, extensionPayType and pics. extensionPayType here
     * is the intent string, not the number set on applyExtension. The boolean result goes to
     * BooleanDataObserver.
     */
    public void submitExtension(final ApplyExtension applyExtension) {
        FeeApplyPresenter mPresenter = (FeeApplyPresenter) this.mPresenter;
        String payOrderId = this.payOrderId;
        String extensionPayType = this.extensionPayType;
        Objects.requireNonNull(mPresenter);
        HashMap map = new HashMap();
        map.put("payOrderId", payOrderId);
        map.put(
      "reason",
      applyExtension.getReason()
        );
        map.put("extensionPayType", extensionPayType);
        map.put("pics", applyExtension.getPics());
        RetrofitManager.createService(ICostApiService.class)
                .postRunningFee(RetrofitManager.toJsonRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanDataObserver(mPresenter));
    }

    /**
     * Code "0" shows a success tip whose dismissal runs ExpenseDismissToFixedPrice. Any other code
     * shows the server message, and its dismissal runs ClearPagesOnDismiss.
     */
    @Override
    public void showBooleanResult(BaseBooleanData result) {
        if (StringUtils.equals("0", result.getCode())) {
            TipDialog tipDialog = TipDialog.show(this, "提交成功", TipDialog.TYPE.SUCCESS);
            tipDialog.setOnDismissListener(new ExpenseDismissToFixedPrice(this));
        } else {
            TipDialog tipDialog = TipDialog.show(this, result.getMsg(), TipDialog.TYPE.ERROR);
            tipDialog.setOnDismissListener(new ClearPagesOnDismiss(this));
        }
    }

    @Override
    public void showOrderDetail(OrderDetailByPayOrderID.DataBean data) {
        // Only orders whose service processes contain "Delivery" load the pickup result. In "重新申请"
        // mode payExtensionId is also set to a fixed value here.
        if (FixedPriceActivity.containsString(data.getServiceProcesses(), "Delivery")) {
            if (StringUtils.equals(getIntent().getStringExtra("申请状态"), "重新申请")) {
                payExtensionId = "1168411984661073928";
            }
            FeeApplyPresenter mPresenter = (FeeApplyPresenter) this.mPresenter;
            String orderId = payOrderId;
            // The pickup-result request is always sent with status false.
            Boolean status = false;
            Objects.requireNonNull(mPresenter);
            RetrofitManager.createService(IOrderApiService.class)
                    .getPickUpGoodsResult(orderId, status)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExpressPickObserver(mPresenter));
        }
    }

    @Override
    public void showError(String msg) {
        OrderHelper.showToast(this, msg, 0);
    }

    @Override
    public void showExpressPick(OrderExpressPickBean data) {
        // The pickup section is shown only when a goods condition is present. "Bad" shows the
        // reason rows, "Good" hides them, and any other value leaves their visibility as it was.
        if (data != null) {
            OrderExpressPickBean.Data data1 = data.getData();
            if (data1 != null && !TextUtils.isEmpty(data1.getGoodsCondition())) {
                lltExpress.setVisibility(View.VISIBLE);
                if (TextUtils.equals("Bad", data1.getGoodsCondition())) {
                    tvDeliveryResult.setText("提货异常，货物外包装破损");
                    tvDeliveryReasonHint.setVisibility(View.VISIBLE);
                    tvDeliveryReason.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("Good", data1.getGoodsCondition())) {
                    tvDeliveryResult.setText("提货正常，货物外包装完好");
                    tvDeliveryReasonHint.setVisibility(View.GONE);
                    tvDeliveryReason.setVisibility(View.GONE);
                }
                // An empty remark hides the reason rows whatever the condition, including after
                // "Bad".
                tvDeliveryReason.setText(data1.getRemark());
                if (TextUtils.isEmpty(data1.getRemark())) {
                    tvDeliveryReasonHint.setVisibility(View.GONE);
                    tvDeliveryReason.setVisibility(View.GONE);
                }
                if (data1.getPictureList() != null && !data1.getPictureList().isEmpty()) {
                    final GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
                    rvDeliveryImages.setLayoutManager(layoutManager);
                    final ArrayList<String> images = new ArrayList<>();
                    for (OrderExpressPickBean.Data.CompletionPictureListBean bean : data1.getPictureList()) {
                        images.add(bean.getUrl());
                    }
                    // The adapter gets a one-element view of the first URL, while imageUrls holds
                    // all of them; with 3 URLs it is built with 1 and imageUrls has 3.
                    final GridImageDetailAdapter adapter = new GridImageDetailAdapter(
                            images.size() > 0 ? images.subList(0, 1) : images);
                    adapter.imageUrls = images;
                    rvDeliveryImages.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void showMerchantPhone(TradeOrderMerchantPhoneData data) {
        // Only a non-blank payload phone makes the contact row visible; otherwise it keeps its
        // layout visibility.
        if (data != null && data.getPayload() != null && !StringUtils.isTrimEmpty(data.getPayload().getOrderContactsPhone())) {
            merchantPhone = data.getPayload().getOrderContactsPhone();
            llContactMerchants.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(CommonUtils.formatContactPhone(merchantPhone));
        }
    }

    /**
     * Field initializers run during construction, so this callback exists before initView passes
     * it to the adapter.
     */
    @SuppressLint("AutoDispose")
    public ImageGridAdapter.Callback imageListener = new ExpensePermissionAction(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with CHOOSE_REQUEST is handled; every other result is ignored apart from
        // the super call.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        newMedia = CommonUtils.copyMedia(CommonUtils.copyMediaList(PictureSelector.obtainMultipleResult(data)));
                        // An empty selection leaves the grid and counts unchanged.
                        if (newMedia.size() <= 0) {
                            return;
                        }
                        // The batch is appended, not substituted: with 2 already picked and 3 new,
                        // mediaCount and pickedMedia both go to 5. The full refresh then redraws
                        // the grid from pickedMedia.
                        mediaCount += newMedia.size();
                        pickedMedia.addAll(newMedia);

                        imageAdapter.list = pickedMedia;
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}
