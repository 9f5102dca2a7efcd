/*
 * Lets a worker attach completion photos, barcode photos and one video to each product of an
 * order, then submit the order as finished. initView starts the loads for the product rows, the
 * picture limits, an upload-state code and the hint text; their results come back through the
 * UploadPicView methods such as showOrderMgList, showImageLimit, setUploadCount and
 * showPageMessage. Picked images return in onActivityResult and are split into kept and new
 * pictures; startUpload, uploadPic and onUploadResult then upload the new ones one after another,
 * and the shared uploading flag keeps a single batch or video in flight. A shot video arrives
 * through videoFile, fetches temporary storage credentials and is stored by putVideo.
 * submitFinished collects each row's uploaded URLs, checks the counts, runs a refund check and
 * posts the finish request, and showSaveSuccess then opens an acceptance screen.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import app.util.CommonUtils;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderFinishedImageLimitBean;
import quaralix.esaipay.com.app.bean.OrderImgList;
import quaralix.esaipay.com.app.bean.OrderVideoListBean;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.bean.TemporaryAccessCredentialsBean;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.bean.VideoFileListBean;
import quaralix.esaipay.com.app.bean.pictrue.OrderPicOfBarcodeBean;
import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;
import quaralix.esaipay.com.app.router.VideoRouter;
import app.network.SchedulerTransformer;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.service.IVideoApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import app.util.AppHelper;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.order.action.ActionCallback;
import quaralix.esaipay.com.app.util.order.RefundCheckFinallyAction;
import app.order.action.RefundCheckObserver;
import quaralix.esaipay.com.app.util.order.RefundCheckSubscribeConsumer;
import app.dialog.ConfirmFragment;
import app.dialog.OrderNoticeFragment;
import app.dialog.TwoButtonFragment;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.fragment.uploadpic.callbacks.UploadFailureRunnable;
import app.ui.fragment.uploadpic.callbacks.StringDataObserver;
import app.ui.fragment.uploadpic.callbacks.CallServiceDialog;
import app.ui.fragment.uploadpic.callbacks.ShowExitDialogClickListener;
import app.ui.fragment.uploadpic.callbacks.ImageLimitObserver;
import app.ui.fragment.uploadpic.callbacks.CredentialsObserver;
import app.ui.fragment.uploadpic.callbacks.UploadPicView;
import app.ui.fragment.uploadpic.callbacks.UploadPicPresenter;
import app.ui.fragment.uploadpic.callbacks.UploadSuccessRunnable;
import app.ui.fragment.uploadpic.callbacks.WebContentBinder;
import app.ui.fragment.uploadpic.callbacks.OrderListObserver;
import app.ui.fragment.uploadpic.callbacks.UploadFileCallBack;
import app.ui.fragment.uploadpic.callbacks.ShowLoadingConsumer;
import app.ui.fragment.uploadpic.callbacks.HideLoadingAction;
import app.ui.fragment.uploadpic.callbacks.IgnoreResultConsumer;
import app.ui.fragment.uploadpic.callbacks.HideLoadingOnErrorAction;

/**
 * @description 上传图片
 */
@SuppressLint("NonConstantResourceId")
public class UploadPicActivity extends BaseMvpActivity implements UploadPicView, VideoRouter {

    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * Read from the intent extra "Id" in initView and sent with every order request and remote log
     * entry of this screen.
     */
    public String orderId;
    /**
     * Set to true after any picture upload succeeds in onUploadResult and after any video upload
     * succeeds in putVideo.
     */
    public boolean hasUploaded;//是否成功上传过图片或视频


    public UploadPicturesAdapter picturesAdapter;
    /**
     * One entry per product row. The adapter is built on this same list instance, so adding to it
     * and calling notifyDataSetChanged refreshes the rows. Each bean carries its own picture list,
     * barcode list, video file and video URL.
     */
    public List<GetOrderMgListByPayOrderID.PayloadBean> payloadBeans;
    public List<VideoFileListBean> videoFiles = new ArrayList<>();
    /**
     * Row that the current picture or video upload writes into; -1 means none. onActivityResult
     * ignores picker results while it is negative or past the end of payloadBeans, and videoFile
     * sets it to the row the video was shot for.
     */
    public int selectedPosition = -1;
    /**
     * Upload-state code stored by setUploadCount. uploadPic sends a file only when it is 0, 1 or
     * 4, and the initial 0 lets uploads run before setUploadCount is called.
     */
    public int state = 0;
    @BindView(R.id.tv_hint)
    public TextView tvHint;


    //上传视频相关
    public boolean ossErrorReported;
    /**
     * Like ossErrorReported, this limits a remote log entry to the first occurrence on this screen
     * instance; later failures of the same kind still show a toast but are not logged again.
     */
    public boolean videoErrorReported;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;

    /**
     * True when the intent extra "str_customerPhoneExtension" is not blank; showSaveSuccess uses
     * it to choose which acceptance screen to open.
     */
    public boolean privacyPhoneOrder;
    //完工图限制数量
    public OrderFinishedImageLimitBean imageLimit;
    /**
     * Shared by two log calls, in uploadPic when uploadIndex has run past newPics and in
     * onUploadResult on an upload failure, so only whichever happens first is logged.
     */
    public boolean limitErrorReported;
    @BindView(R.id.tv_upload_hint)
    public TextView tvUploadHint;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    //传图相关
    public List<LocalMedia> localMediaList;
    /**
     * Index into newPics of the file being uploaded; onUploadResult advances it only on success,
     * so after a failure it equals the number of new pictures already stored.
     */
    public int uploadIndex;//当前上传到第几个图片
    /**
     * Fixed by startUpload to newPics.size() at the start of a batch; the batch ends when
     * uploadIndex reaches it.
     */
    public int uploadTotal;//本次上传总数量
    /**
     * scrollToEdit keeps the last barcode label it turned red here, so its next call can turn that
     * label back to black before marking another one.
     */
    public TextView barcodeHintView;//条形码文案
    /**
     * The completion-picture counterpart of barcodeHintView, reset and replaced the same way by
     * scrollToEdit.
     */
    public TextView finishedImageHintView;//完工图文案
    /**
     * Makes sure only the first unexpected state value reaches the remote log.
     */
    public boolean limitTypeRequested;//是否已上报过限制类型
    /**
     * Starts at 9 and is replaced by a positive maxCount from showImageLimit. It decides whether a
     * trailing add tile is kept after a merge, and it is the upper bound of the count check in
     * submitFinished.
     */
    public int maxPicCount = 9;//最大图片上传数量
    /**
     * Used by both the toolbar navigation and onBackPressedSupport, so both kinds of back show the
     * same exit dialog.
     */
    public View.OnClickListener backClickListener;
    /**
     * Cleared each time the example page for a row is requested from the example button.
     */
    public boolean exampleRequested;
    /**
     * Set when a picture batch or a video upload starts and cleared on each path that ends it.
     * startUpload and videoFile return at once while it is set, so a second picker result or video
     * that arrives mid-upload is dropped.
     */
    public boolean uploading = false;
    /**
     * Created once in initView and not cancelable by touch or back; updateProgressDialog expects
     * it to exist already.
     */
    public ProgressDialog progressDialog;

    //记录本次选择中保留下来的图片
    public final List<SelectPicOfCompletionBean> keptPics = new ArrayList<>();
    //记录本次选择中新增的图片
    public final List<SelectPicOfCompletionBean> newPics = new ArrayList<>();
    /**
     * Last product list received by showOrderMgList; its entries are appended to payloadBeans.
     */
    public List<GetOrderMgListByPayOrderID.PayloadBean> pendingPayloads;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_picture;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter receives this view; later code casts mPresenter back to UploadPicPresenter
        // to call its loaders.
        return new UploadPicPresenter(this);
    }

    @Override
    public void initView() {
        com.silencedut.router.Router.instance().register(this); // receives the video ShootVideoActivity hands over (VideoRouter)
        // The same listener object is kept in backClickListener so onBackPressedSupport can reuse
        // it.
        backClickListener = new ShowExitDialogClickListener(this);
        setToolBar(toolBar, "", backClickListener);
        // The title comes from the intent extra "方式", which showSaveSuccess forwards unchanged to
        // AcceptActivity.
        toolbarTitle.setText(getIntent().getStringExtra("方式"));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this,
                getResources().getColor(R.color.white),
                false);

        orderId = getIntent().getStringExtra("Id");
        // Builds a red asterisk followed by black notice text; create() writes the styled text
        // into tvUploadHint.
        SpanUtils spanUtils = new SpanUtils(tvUploadHint);
        spanUtils.append("*");
        spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.button_red));
        spanUtils.append("温馨提示：1、有几个商品就提供几个商品的完工图；2、不要把业主或业主家人拍进完工图里。3、为不影响工钱结算，完工后请在施工现场让业主验收订单。");
        spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.font_black));
        spanUtils.create();

        payloadBeans = new ArrayList<>();
        // The adapter gets the same list object that payloadBeans points to, and its callback
        // gives each row a path back to this activity.
        picturesAdapter = new UploadPicturesAdapter(payloadBeans);
        picturesAdapter.callback = new UploadPicActivityCallback();
        picturesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views are handled: the add tile that shoots a video and the example
                // button; other clicks are ignored.
                switch (view.getId()) {
                    case R.id.iv_add_picture:
                        String[] cameraPermission = {Manifest.permission.CAMERA};
                        // Both camera and microphone permission must already be granted. The row
                        // position goes with the intent as "int_position" so the finished video
                        // can be matched to its row when videoFile is called.
                        if (com.yanzhenjie.permission.AndPermission.hasPermissions(UploadPicActivity.this, cameraPermission)
                                && com.yanzhenjie.permission.AndPermission.hasPermissions(UploadPicActivity.this, Manifest.permission.RECORD_AUDIO)) {
                            Intent intent = new Intent(UploadPicActivity.this, ShootVideoActivity.class);
                            intent.putExtra("int_position", position);
                            UploadPicActivity.this.startActivity(intent);
                        } else {
                            // Without both permissions nothing is requested here; the dialog
                            // explains the need, and its positive button opens the app's
                            // permission settings page.
                            ContentDialog permissionDialog = new ContentDialog(UploadPicActivity.this);
                            permissionDialog.title = "提示";
                            String[] permissionContents = {"为实现视频的正常拍摄、录制，需要获取相机权限、麦克风"};
                            try {
                                permissionDialog.listItems = new ArrayList<>();
                                permissionDialog.listItems.addAll(Arrays.asList(permissionContents));
                            } catch (Exception contentException) {
                                Log.e("TG", "CommonDialog-setContent: " + contentException.getMessage());
                            }
                            permissionDialog.negativeText = "不同意";
                            permissionDialog.positiveText = "去开启";
                            permissionDialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    // 打开应用权限设置页
                                    com.yanzhenjie.permission.AndPermission.with(UploadPicActivity.this).runtime().setting().start(1);
                                }

                                @Override
                                public void onNegative() {
                                }
                            };
                            permissionDialog.show();
                        }
                        break;
                    case R.id.iv_example:
                        // Stays empty when the position is outside the adapter data or the item is
                        // not a PayloadBean; the example page is then requested with the empty sku
                        // id.
                        String skuId = "";
                        try {
                            if (adapter.getData().size() > position && adapter.getData().get(position) instanceof GetOrderMgListByPayOrderID.PayloadBean) {
                                skuId = ((GetOrderMgListByPayOrderID.PayloadBean) adapter.getData().get(position)).getSkuId();
                            }
                        } catch (Exception exception) {
                            Log.e("TG", "UploadPicActivity.onItemChildClick: 获取goodsId失败 - " + exception.getMessage());
                        }
                        exampleRequested = false;
                        // The request dialog stays up until showPageMessage or
                        // showPageMessageError runs with a non-null request type or error.
                        showRequestDialog();
                        ((UploadPicPresenter) mPresenter).loadPageShowMsg(orderId, "FinishedImageExamplePage", skuId);
                        break;
                }
            }
        });
        // Nested scrolling is turned off because the list sits inside nsv, and scrollToEdit
        // scrolls nsv rather than the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(picturesAdapter);
        UploadPicPresenter orderListPresenter = (UploadPicPresenter) mPresenter;
        // Loads the product rows for this order; loading is shown on subscribe and hidden when the
        // request ends, and OrderListObserver hands the result to the presenter.
        RetrofitManager.getService(IOrderApiService.class).getOrderMgListByPayOrderID(orderId).compose(SchedulerTransformer.INSTANCE)
                .doOnSubscribe(new ShowLoadingConsumer(orderListPresenter)).doFinally(new HideLoadingAction(orderListPresenter))
                .subscribe(new OrderListObserver(orderListPresenter));

        //对话框样式
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        // These DialogSettings fields are static, so the chosen style, themes and blur apply to
        // every dialog of that library opened afterwards, not only this screen's.
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.isUseBlur = true;
        // The progress dialog must be built before any upload path calls updateProgressDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        UploadPicPresenter imageLimitPresenter = (UploadPicPresenter) mPresenter;
        // Fetched without a loading dialog. Until showImageLimit stores a result, imageLimit stays
        // null and uploadPic and submitFinished fill in a default of at least 1 and at most 9
        // pictures.
        RetrofitManager.getService(IOrderApiService.class).getOrderFinishedImageLimit(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageLimitObserver(imageLimitPresenter));
        ((UploadPicPresenter) mPresenter).loadUploadCount();
        ((UploadPicPresenter) mPresenter).loadPageShowMsg(orderId, "UploadFinishedImagePage", null);

        // The privacy-number explanation dialog appears only when the customer phone extension
        // extra is present and not blank.
        if (!StringUtils.isTrimEmpty(getIntent().getStringExtra("str_customerPhoneExtension"))) {
            privacyPhoneOrder = true;
            SpannableStringBuilder tipBuilder1 = new SpannableStringBuilder("1、该订单为隐私号码订单，隐私号码无法接收验证码；");
            SpannableStringBuilder tipBuilder2 = new SpannableStringBuilder("2、提交完工图后，请在施工现场让业主扫码验收，如不在施工现场验收，会导致订单无法正常验收，影响工钱结算。");
            // Colors the characters from index 9 up to, not including, index 22 of the second tip
            // with the primary color.
            tipBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 9, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ContentDialog privacyDialog = new ContentDialog(this);
            privacyDialog.title = "隐私号订单验收说明";
            SpannableStringBuilder[] tipBuilders = {tipBuilder1, tipBuilder2};
            try {
                privacyDialog.spanItems = new ArrayList<>();
                privacyDialog.spanItems.addAll(Arrays.asList(tipBuilders));
            } catch (Exception exception) {
                Log.e("TG", "CommonDialog-setContent: " + exception.getMessage());
            }
            privacyDialog.positiveText = "好的，知道了";
            privacyDialog.show();
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Each product row gets a fresh picture list holding a single add placeholder, and a row that
     * needs a barcode also gets a barcode list with one placeholder. A null payload or an empty
     * list leaves the rows untouched. Because the loop runs over all of payloadBeans, a second
     * call would also reset the picture lists of rows added earlier.
     */
    @Override
    public void showOrderMgList(GetOrderMgListByPayOrderID bean) {
        if (bean.getPayload() != null) {
            pendingPayloads = bean.getPayload();
            if (pendingPayloads.size() > 0) {
                payloadBeans.addAll(pendingPayloads);
                for (int i = 0; i < payloadBeans.size(); i++) {
                    ArrayList<SelectPicOfCompletionBean> arrayList = new ArrayList<>();
                    SelectPicOfCompletionBean addBean = new SelectPicOfCompletionBean();
                    addBean.setAdd(true);
                    arrayList.add(addBean);
                    payloadBeans.get(i).setSelectPicBeanList(arrayList);
                    // Rows that do not need a barcode keep whatever barcode list the bean arrived
                    // with; submitFinished reads that list only when getNeedOrderBarcode is true.
                    if (payloadBeans.get(i).getNeedOrderBarcode()) {
                        ArrayList<SelectPicOfCompletionBean> arrayList2 = new ArrayList<>();
                        SelectPicOfCompletionBean addBarcodeBean = new SelectPicOfCompletionBean();
                        addBarcodeBean.setAdd(true);
                        arrayList2.add(addBarcodeBean);
                        payloadBeans.get(i).setSelectPicOfBarcodeBeanList(arrayList2);
                    }
                }
                picturesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Waits for the toast to close before leaving. A privacy-number order opens
     * OwnerAcceptanceActivity with "pay_order_id"; any other order opens AcceptActivity with the
     * original "Id" and "方式" extras. In both cases this screen then finishes.
     */
    @Override
    public void showSaveSuccess(BaseStringData bean) {
        OrderHelper.showDefaultToast(UploadPicActivity.this, "已完工", new TRToast.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (privacyPhoneOrder) {
                    Intent intent = new Intent(UploadPicActivity.this, OwnerAcceptanceActivity.class);
                    intent.putExtra("pay_order_id", getIntent().getStringExtra("Id"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(UploadPicActivity.this, AcceptActivity.class);
                    intent.putExtra("Id", getIntent().getStringExtra("Id"));
                    intent.putExtra("方式", getIntent().getStringExtra("方式"));
                    UploadPicActivity.this.startActivity(intent);
                }
                UploadPicActivity.this.finish();
            }
        });
    }

    /**
     * The request dialog is dismissed only when an error string is given; the default notice is
     * drawn in every case.
     */
    @Override
    public void showPageMessageError(String error) {
        if (error != null) {
            dismissRequestDialog();
        }
        drawHintText();
    }

    /**
     * Three outcomes: an upload message is shown in tvHint with an underlined link to the help
     * article; otherwise example content opens in a bottom-aligned full-width dialog; otherwise
     * the default notice is drawn. A response from the example button that carries only example
     * content takes the second branch.
     */
    @Override
    public void showPageMessage(PageShowMsgBean bean, String requestType) {
        if (requestType != null) {
            dismissRequestDialog();
        }
        if (bean.getPayload() != null && !StringUtils.isTrimEmpty(bean.getPayload().getUploadFinishedImageMsg())) {
            SpanUtils spanUtils = new SpanUtils(tvHint);
            spanUtils.append("     " + bean.getPayload().getUploadFinishedImageMsg());
            spanUtils.append("《惩罚规则》");
            spanUtils.setUnderline();
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.topic_text_color));
            spanUtils.setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent1 = new Intent(UploadPicActivity.this, HelpCenterDetailActivity.class);
                    intent1.putExtra("id", "1610929266737156097");
                    UploadPicActivity.this.startActivity(intent1);
                }
            });
            spanUtils.create();
        } else if (bean.getPayload() != null && !StringUtils.isTrimEmpty(bean.getPayload().getFinishedImageExample())) {
            // WebContentBinder fills the dialog's inflated layout with this example content.
            String finishedImageExample = bean.getPayload().getFinishedImageExample();
            WebContentBinder contentBinder = new WebContentBinder(this, finishedImageExample);
            com.kongzue.dialog.v3.CustomDialog customDialog;
            synchronized (com.kongzue.dialog.v3.CustomDialog.class) {
                // The layout is inflated from its numeric resource id without a parent, and the
                // dialog is shown before the alignment and layout parameters below are applied.
                customDialog = com.kongzue.dialog.v3.CustomDialog.show(this, LayoutInflater.from(this).inflate(2131493145, null), contentBinder);
            }
            customDialog.setAlign(BaseDialog.ALIGN.BOTTOM);
            customDialog.setCustomLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        } else {
            drawHintText();
        }
    }

    @Override
    public void showLimitError(String error) {
        OrderHelper.showToastApp(error);
    }

    /**
     * Video uploads always start at index 0 of videoFiles with the credentials just received.
     */
    @Override
    public void showCredentials(TemporaryAccessCredentialsBean.PayloadBean payloadBean) {
        putVideo(0, payloadBean);
    }

    /**
     * Credential fetch failed, so the video never started; clearing uploading lets the next
     * videoFile call try again.
     */
    @Override
    public void showAccessError(String error) {
        hideLoading();
        Log.e("TG", "getTemporaryAccessCredentialsFail: hideLoading");
        uploading = false;
        ToastUtils.showToast(this, error);
    }

    /**
     * Picks the reaction by error code. "13023" shows a dialog whose button opens the
     * change-worker audit screen; "400" shows the message as a toast; "13084" shows the server
     * text with a choice to finish now or later; any other code shows the server text with one
     * dismiss button.
     */
    @Override
    public void showBaseError(BaseErrorBean bean) {
        if (StringUtils.equals("13023", bean.getCode())) {
            ContentDialog auditDialog = new ContentDialog(this);
            auditDialog.title = "提示";
            String[] contents = {"下单方申请换师傅，需审核后才能继续操作订单。"};
            try {
                auditDialog.listItems = new ArrayList<>();
                auditDialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception exception) {
                Log.e("TG", "CommonDialog-setContent: " + exception.getMessage());
            }
            auditDialog.positiveText = "立即审核";
            auditDialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    Intent intent = new Intent(UploadPicActivity.this, ChangeWorkerAuditActivity.class);
                    intent.putExtra("pay_order_id", getIntent().getStringExtra("Id"));
                    UploadPicActivity.this.startActivity(intent);
                }

                @Override
                public void onNegative() {

                }
            };
            auditDialog.show();
        } else if (StringUtils.equals("400", bean.getCode())) {
            ToastUtils.showToast(bean.getMsg());
        } else if (StringUtils.equals("13084", bean.getCode())) {
            // Here the negative button "继续完工" is the one that acts, and the positive button "稍后完工"
            // only closes the dialog.
            ContentDialog finishDialog = new ContentDialog(this);
            finishDialog.title = "提示";
            String[] contents = {bean.getError()};
            try {
                finishDialog.listItems = new ArrayList<>();
                finishDialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception exception) {
                Log.e("TG", "CommonDialog-setContent: " + exception.getMessage());
            }
            finishDialog.negativeText = "继续完工";
            finishDialog.positiveText = "稍后完工";
            finishDialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {

                }

                @Override
                public void onNegative() {
                    // Rebuilds the submission from the current rows and sends it again with
                    // hasShowWin false.
                    submitFinished(false);
                }
            };
            finishDialog.show();
        } else {
            ContentDialog errorDialog = new ContentDialog(this);
            errorDialog.title = "提示";
            String[] contents = {bean.getError()};
            try {
                errorDialog.listItems = new ArrayList<>();
                errorDialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception exception) {
                Log.e("TG", "CommonDialog-setContent: " + exception.getMessage());
            }
            errorDialog.positiveText = "好的，知道了";
            errorDialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {

                }

                @Override
                public void onNegative() {

                }
            };
            errorDialog.show();
        }
    }

    /**
     * Stored as state and checked again by uploadPic before each file, so a change takes effect
     * from the next file of a running batch.
     */
    @Override
    public void setUploadCount(int count) {
        state = count;
    }

    /**
     * A null payload is ignored. maxPicCount changes only for a positive maximum, so a maxCount of
     * 0 keeps 9, while the adapter receives the server's minimum and maximum as they are.
     */
    @Override
    public void showImageLimit(OrderFinishedImageLimitBean bean) {
        imageLimit = bean;
        if (bean.getPayload() != null) {
            if (bean.getPayload().getMaxCount() > 0) {
                maxPicCount = bean.getPayload().getMaxCount();
            }
            picturesAdapter.minPictureCount = imageLimit.getPayload().getMiniCount();
            picturesAdapter.maxPictureCount = imageLimit.getPayload().getMaxCount();
            picturesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        OrderHelper.showToast(UploadPicActivity.this, error, 0);
    }

    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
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
    public void showEmpty() {
    }

    /**
     * Only RESULT_OK is handled: PictureConfig.CHOOSE_REQUEST carries completion pictures and 189
     * carries barcode pictures. keptPics and newPics are rebuilt on each result, and the selection
     * is matched to the row's current pictures by compress path. For example, if the row holds
     * uploaded A and B and the picker returns B and C, keptPics gets the old B bean with its
     * stored URL, newPics gets C, only C is uploaded, and A is dropped from the row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> selectList = (ArrayList) CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                    // Nothing happens for an empty selection or when selectedPosition does not
                    // point at an existing row.
                    if (selectList.size() > 0 && selectedPosition >= 0 && payloadBeans.size() > selectedPosition) {
                        keptPics.clear();
                        newPics.clear();

                        // The LinkedHashMap keeps the order the pictures were picked in, which
                        // becomes the upload order in newPics.
                        Map<String, SelectPicOfCompletionBean> newMap = new LinkedHashMap<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            SelectPicOfCompletionBean bean = new SelectPicOfCompletionBean();
                            bean.setLocalMedia(selectList.get(i));
                            bean.setAdd(false);
                            // Keyed by compress path, so two selected items with the same path
                            // collapse into one entry, the later one winning.
                            newMap.put(selectList.get(i).getCompressPath(), bean);
                        }

                        // 遍历旧列表，查找是否有相同 e 的图片
                        for (SelectPicOfCompletionBean oldBean : payloadBeans.get(selectedPosition).getSelectPicBeanList()) {
                            // Add placeholders have no LocalMedia and are skipped; an old picture
                            // whose path is still selected keeps its old bean, so it is not
                            // uploaded again.
                            if (oldBean.getLocalMedia() != null) {
                                SelectPicOfCompletionBean removed = newMap.remove(oldBean.getLocalMedia().getCompressPath());
                                if (removed != null) {
                                    keptPics.add(oldBean);
                                }
                            }
                        }

                        // Whatever the old list did not claim is new and must be uploaded.
                        for (Map.Entry<String, SelectPicOfCompletionBean> entry : newMap.entrySet()) {
                            newPics.add(entry.getValue());
                        }

                        // false marks the completion-picture list as the target.
                        startUpload(false);
                    }
                    break;
                // Barcode picker result, handled the same way as completion pictures but against
                // the row's barcode list.
                case 189:
                    ArrayList<LocalMedia> selectListBarcode = (ArrayList) CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                    if (selectListBarcode.size() > 0 && selectedPosition >= 0 && payloadBeans.size() > selectedPosition) {
                        keptPics.clear();
                        newPics.clear();

                        // A plain HashMap is used here, so newPics follows the map's iteration
                        // order, which need not match the order the barcode pictures were picked.
                        Map<String, SelectPicOfCompletionBean> newMap2 = new HashMap<>();
                        for (int i = 0; i < selectListBarcode.size(); i++) {
                            SelectPicOfCompletionBean bean = new SelectPicOfCompletionBean();
                            bean.setLocalMedia(selectListBarcode.get(i));
                            bean.setAdd(false);
                            newMap2.put(selectListBarcode.get(i).getCompressPath(), bean);
                        }

                        for (SelectPicOfCompletionBean oldBean : payloadBeans.get(selectedPosition).getSelectPicOfBarcodeBeanList()) {
                            if (oldBean.getLocalMedia() != null) {
                                SelectPicOfCompletionBean removed = newMap2.remove(oldBean.getLocalMedia().getCompressPath());
                                if (removed != null) {
                                    keptPics.add(oldBean);
                                }
                            }
                        }

                        for (Map.Entry<String, SelectPicOfCompletionBean> entry : newMap2.entrySet()) {
                            newPics.add(entry.getValue());
                        }

                        startUpload(true);
                    }
                    break;
            }
        }
    }

    /**
     * Returns at once while another upload runs. With no new pictures the row list is rebuilt from
     * the kept ones, which drops deselected pictures; with neither kept nor new pictures nothing
     * changes. Otherwise the batch starts at index 0 with a total of newPics.size().
     */
    public final void startUpload(boolean barcode) {
        if (uploading) {
            return;
        }
        if (newPics.size() == 0) {
            if (keptPics.size() > 0) {
                // Kept pictures go first; they already carry URLs, so nothing is uploaded for
                // them.
                newPics.addAll(0, keptPics);
                if (barcode) {
                    // The barcode list allows two images. With one kept barcode an add tile is
                    // appended, making two entries; with two kept there is no tile.
                    if (newPics.size() < 2) {
                        SelectPicOfCompletionBean addBean = new SelectPicOfCompletionBean();
                        addBean.setAdd(true);
                        newPics.add(addBean);
                    }
                    payloadBeans.get(selectedPosition).getSelectPicOfBarcodeBeanList().clear();
                    payloadBeans.get(selectedPosition).getSelectPicOfBarcodeBeanList().addAll(newPics);
                } else {
                    // The add tile stays only while the row is below maxPicCount; with the default
                    // 9 and 9 kept pictures no tile is added.
                    if (newPics.size() < maxPicCount) {
                        SelectPicOfCompletionBean addBean = new SelectPicOfCompletionBean();
                        addBean.setAdd(true);
                        newPics.add(addBean);
                    }
                    payloadBeans.get(selectedPosition).getSelectPicBeanList().clear();
                    payloadBeans.get(selectedPosition).getSelectPicBeanList().addAll(newPics);
                }
                picturesAdapter.notifyDataSetChanged();
            }
            return;
        }
        // From here uploading stays set until onUploadResult finishes the batch or one of
        // uploadPic's ending branches clears it.
        uploading = true;
        showLoading();
        uploadIndex = 0;
        uploadTotal = newPics.size();
        uploadPic(barcode);
    }

    public final void uploadPic(boolean barcode) {
        // imageLimit is still null when showImageLimit has not run yet; a default of 1 to 9
        // pictures is filled in here.
        if (imageLimit == null) {
            OrderFinishedImageLimitBean bean = new OrderFinishedImageLimitBean();
            OrderFinishedImageLimitBean.PayloadBean payloadBean = new OrderFinishedImageLimitBean.PayloadBean();
            payloadBean.setMiniCount(1);
            payloadBean.setMaxCount(9);
            bean.setPayload(payloadBean);
            imageLimit = bean;
        }
        // Uploads the file at uploadIndex only for state 0, 1 or 4. Every other branch ends the
        // batch: it clears the loading and uploading but does not rebuild the row, so the row
        // keeps the list it had before the picker result.
        switch (state) {
            // State -1 ends the batch with the system-error toast.
            case -1:
                updateProgressDialog(false);
                hideLoading();
                Log.e("TG", "uploadPic: hideLoading");
                uploading = false;
                ToastUtils.showToast(this, getResources().getString(R.string.litemall_system_error));
                break;
            case 0:
            case 1:
            case 4:
                // newPics entries come from the picker and all carry a LocalMedia; add tiles are
                // only appended to copies written back into rows, never into a running batch.
                if (newPics.size() > uploadIndex) {
                    LocalMedia multy = newPics.get(uploadIndex).getLocalMedia();
                    UploadPicPresenter presenter = (UploadPicPresenter) mPresenter;
                    // The compressed file is what gets sent, and its path is also the key used to
                    // match selections in onActivityResult.
                    File file = new File(multy.getCompressPath());
                    String fileName;
                    try {
                        // The file name is URL-encoded as UTF-8; if encoding fails the name
                        // becomes empty and the upload still goes out.
                        fileName = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (Exception exception) {
                        Log.e("TG", "URLEncoder.encode: " + exception.getMessage());
                        fileName = "";
                    }
                    // Posts the file under the form field "files"; UploadFileCallBack carries the
                    // LocalMedia and the barcode flag, and onUploadResult is where this batch
                    // continues.
                    EasyHttp.post("uploadByQualifiedWorker").params("files", file, fileName, null)
                            .execute(new UploadFileCallBack(presenter, multy, barcode));
                } else {
                    // Reached when uploadIndex has passed the end of newPics: the batch ends
                    // without uploading, and the first such case is logged remotely.
                    hideLoading();
                    Log.e("TG", "uploadPic4: hideLoading");
                    uploading = false;
                    if (!limitErrorReported) {
                        limitErrorReported = true;
                        AppHelper.uploadTLogOfAliPush(orderId, "selectedLocalMediaBeanList.size", "selectedLocalMediaBeanList.size()<=currentUploadCount");
                    }
                }
                break;
            // States 2 and 3 end the batch with a confirm dialog whose buttons only close it.
            case 2:
            case 3:
                updateProgressDialog(false);
                hideLoading();
                Log.e("TG", "uploadPic2: hideLoading");
                uploading = false;
                ConfirmFragment.Builder builder = new ConfirmFragment.Builder(this);
                builder.setTexts(getString(R.string.upload_error_message), "取消", "知道了", "null", "提示");
                ConfirmFragment confirmFragment = (ConfirmFragment) builder.create();
                confirmFragment.show(getSupportFragmentManager(), "easy-dialog");
                confirmFragment.setCancelable(false);
                confirmFragment.listener = new ConfirmFragment.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                    }
                };
                break;
            // Any other state value ends the batch the same way, after a single remote log entry
            // that records the value.
            default:
                if (!limitTypeRequested) {
                    limitTypeRequested = true;
                    AppHelper.uploadTLogOfAliPush(orderId, "api/Personal/GetLocksmithLimitType", "limitType=" + state);
                }
                // Any state other than -1, 0, 1, 2, 3 or 4 logs once, clears the loading and
                // clears uploading, so later startUpload and videoFile calls can run.
                updateProgressDialog(false);
                hideLoading();
                uploading = false;
        }
    }

    /**
     * Writes the outcome of a batch back into the row at selectedPosition. When finished, the row
     * gets kept pictures followed by all new ones; otherwise only the new ones uploaded before the
     * failure. For example, with newPics C, D and E and a failure on D, uploadIndex is 1, so the
     * row becomes the kept pictures plus C. The same add-tile rule as startUpload then applies.
     */
    public final void mergeSelectedPics(boolean finished, boolean barcode) {
        List<SelectPicOfCompletionBean> merged = new ArrayList<>();
        if (finished) {
            merged.addAll(keptPics);
            merged.addAll(newPics);
        } else {
            merged.addAll(keptPics);
            // 只保留已经上传成功的newPics部分
            List<SelectPicOfCompletionBean> uploaded = newPics.subList(0, uploadIndex);
            // subList is a view over newPics, but its entries are copied into merged right away,
            // so later clearing of newPics does not affect the row.
            merged.addAll(uploaded);
        }
        // Barcode lists get an add tile below two entries; picture lists get one below
        // maxPicCount.
        if (barcode) {
            if (merged.size() < 2) {
                SelectPicOfCompletionBean addBean = new SelectPicOfCompletionBean();
                addBean.setAdd(true);
                merged.add(addBean);
            }
            payloadBeans.get(selectedPosition).getSelectPicOfBarcodeBeanList().clear();
            payloadBeans.get(selectedPosition).getSelectPicOfBarcodeBeanList().addAll(merged);
        } else {
            if (merged.size() < maxPicCount) {
                SelectPicOfCompletionBean addBean = new SelectPicOfCompletionBean();
                addBean.setAdd(true);
                merged.add(addBean);
            }
            payloadBeans.get(selectedPosition).getSelectPicBeanList().clear();
            payloadBeans.get(selectedPosition).getSelectPicBeanList().addAll(merged);
        }
        picturesAdapter.notifyDataSetChanged();

    }


    /**
     * A null bean means the upload of newPics at uploadIndex failed. On success the row's label is
     * turned back to black, because scrollToEdit may have marked it red. The URL is then stored
     * and the next file is uploaded, or the batch is merged once all are done. On failure, the
     * pictures stored so far are merged and a two-button dialog is shown.
     */
    @Override
    public void onUploadResult(UploadFileBean bean, LocalMedia localMedia, boolean is_barcode) {
        if (bean != null) {//上传成功
            try {
                if (is_barcode) {
                    TextView tvImageHint = (TextView) picturesAdapter.getViewByPosition(recyclerView, selectedPosition, R.id.tv_barcode);
                    if (tvImageHint != null) {
                        tvImageHint.setTextColor(ContextCompat.getColor(this, R.color.font_black));
                    }
                } else {
                    TextView tvImageHint = (TextView) picturesAdapter.getViewByPosition(recyclerView, selectedPosition, R.id.tv_finished_image);
                    if (tvImageHint != null) {
                        tvImageHint.setTextColor(ContextCompat.getColor(this, R.color.font_black));
                    }
                }
                picturesAdapter.notifyDataSetChanged();
            } catch (Exception exception) {
                Log.e("TG", "onUploadFileByUrl: " + exception.getMessage());
            }
            // The URL goes into the barcode or picture field to match the list; submitFinished
            // collects only entries whose matching field is not null.
            if (is_barcode) {
                newPics.get(uploadIndex).setBarcode(bean.getUrl());
            } else {
                newPics.get(uploadIndex).setPic(bean.getUrl());
            }
            uploadIndex++;
            // For a batch of 3, the third success moves uploadIndex to 3, which equals
            // uploadTotal, so the batch ends with a full merge; before that, each success calls
            // uploadPic for the next file.
            if (uploadIndex == uploadTotal) {
                hideLoading();
                uploading = false;
                mergeSelectedPics(true, is_barcode);
            } else {
                uploadPic(is_barcode);
            }
            hasUploaded = true;
        } else {//上传失败
            // Clears the flag before the merge so a retry can start a new batch at once.
            hideLoading();
            Log.e("TG", "onUploadFileByUrl: dismissRequestDialog");
            uploading = false;
            // Keeps kept pictures and the new ones uploaded before this failure; the failed one
            // and the rest of the batch leave the row.
            mergeSelectedPics(false, is_barcode);
            TwoButtonFragment.TwoButtonBuilder builder = new TwoButtonFragment.TwoButtonBuilder(this);
            builder.args.putCharSequence("title", "");
            builder.args.putCharSequence("btnLeftText", "联系客服");
            builder.args.putCharSequence("btnRightText", "我再试试");
            TwoButtonFragment customDialog = (TwoButtonFragment) builder.create();
            customDialog.show(getSupportFragmentManager(), "easy-dialog");
            customDialog.setCancelable(false);
            // CallServiceDialog receives the barcode flag with this activity; its left and right
            // buttons read "联系客服" and "我再试试".
            customDialog.listener = new CallServiceDialog(this, is_barcode);
            if (!limitErrorReported) {
                limitErrorReported = true;
                AppHelper.uploadTLogOfAliPush(orderId, "uploadByQualifiedWorker", "上传图片失败");
            }
        }
    }

    /**
     * With show true the dialog is opened if needed and its message is filled from uploadIndex and
     * uploadTotal through R.string.percentage; with false it is closed if it is showing.
     */
    public final void updateProgressDialog(boolean show) {
        if (show) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            String content = TextUtils.isEmpty(null) ? String.format(getString(R.string.percentage), uploadIndex, uploadTotal) : null;
            progressDialog.setMessage(content);
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The shared listener is called with a null view, so it must not rely on its view argument.
     */
    @Override
    public void onBackPressedSupport() {
        backClickListener.onClick(null);
    }

    /**
     * Unregisters from the router that initView registered with, so no video is delivered to this
     * activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        com.silencedut.router.Router.instance().unregister(this);
    }

    /**
     * The submit button always sends hasShowWin true; only the "13084" dialog in showBaseError
     * sends false.
     */
    @OnClick({
            R.id.tv_submit,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitFinished(true);
                break;
        }
    }

    /**
     * Walks the rows in order and stops at the first problem, scrolling to that row and showing
     * its message as a toast. Checks per row: a row that needs a barcode must have at least one
     * uploaded barcode; a row with a picture list must have at least the minimum and at most
     * maxPicCount uploaded pictures. For example, with a minimum of 2, a row holding one uploaded
     * picture plus the add tile counts 1 and fails. When every row passes, the refund check runs
     * and then the finish request is posted.
     */
    public final void submitFinished(boolean hasShowWin) {
        if (imageLimit == null) {
            // Same default limit as in uploadPic when showImageLimit has not stored one yet.
            OrderFinishedImageLimitBean bean = new OrderFinishedImageLimitBean();
            OrderFinishedImageLimitBean.PayloadBean payloadBean = new OrderFinishedImageLimitBean.PayloadBean();
            payloadBean.setMiniCount(1);
            payloadBean.setMaxCount(9);
            bean.setPayload(payloadBean);
            imageLimit = bean;
        }

        //获取添加的图片
        ArrayList<OrderPicOfBarcodeBean> picOfBarcodeBeanArrayList = new ArrayList<>();
        ArrayList<OrderImgList> orderImgListArrayList = new ArrayList<>();
        ArrayList<OrderVideoListBean> orderVideoListBeanArrayList = new ArrayList<>();
        // An empty first value means no problem was found; on a problem the second value becomes
        // null, and only the success path reads the three lists.
        Pair<String, Triple<ArrayList<OrderPicOfBarcodeBean>, ArrayList<OrderImgList>, ArrayList<OrderVideoListBean>>> result = new Pair<>("", new Triple<>(picOfBarcodeBeanArrayList, orderImgListArrayList, orderVideoListBeanArrayList));
        // With no rows at all the loop is skipped and the request goes out with empty lists.
        if (payloadBeans != null && payloadBeans.size() > 0) {
            for (int j = 0; j < payloadBeans.size(); j++) {
                if (payloadBeans.get(j) != null) {
                    if (payloadBeans.get(j).getNeedOrderBarcode()) {//需要上传条形码
                        // A null or empty barcode list is not checked; showOrderMgList gives each
                        // barcode row one add placeholder, so the list is never empty there.
                        if (payloadBeans.get(j).getSelectPicOfBarcodeBeanList() != null && payloadBeans.get(j).getSelectPicOfBarcodeBeanList().size() > 0) {
                            int barcodePicSize = 0;
                            for (int i = 0; i < payloadBeans.get(j).getSelectPicOfBarcodeBeanList().size(); i++) {
                                // Add placeholders and pictures whose upload never stored a URL
                                // are not counted.
                                if (payloadBeans.get(j).getSelectPicOfBarcodeBeanList().get(i) != null && !payloadBeans.get(j).getSelectPicOfBarcodeBeanList().get(i).isAdd() && payloadBeans.get(j).getSelectPicOfBarcodeBeanList().get(i).getBarcode() != null) {
                                    OrderPicOfBarcodeBean item = new OrderPicOfBarcodeBean(payloadBeans.get(j).getId(), payloadBeans.get(j).getSelectPicOfBarcodeBeanList().get(i).getBarcode());
                                    barcodePicSize += 1;
                                    picOfBarcodeBeanArrayList.add(item);
                                }
                            }
                            if (barcodePicSize == 0) {
                                scrollToEdit("条形码", j);
                                result = new Pair<>("请上传产品条形码/二维码图片", null);
                                // The break leaves the row loop, so only the first row with a
                                // problem is reported.
                                break;
                            }
                        }
                    }
                    // A row whose picture list is null or empty skips the picture check.
                    if (payloadBeans.get(j).getSelectPicBeanList() != null && payloadBeans.get(j).getSelectPicBeanList().size() > 0) {
                        int picTotal = 0;
                        for (int i = 0; i < payloadBeans.get(j).getSelectPicBeanList().size(); i++) {
                            if (payloadBeans.get(j).getSelectPicBeanList().get(i) != null && !payloadBeans.get(j).getSelectPicBeanList().get(i).isAdd() && payloadBeans.get(j).getSelectPicBeanList().get(i).getPic() != null) {
                                OrderImgList orderImgList = new OrderImgList(payloadBeans.get(j).getId(), payloadBeans.get(j).getSelectPicBeanList().get(i).getPic());
                                picTotal += 1;
                                orderImgListArrayList.add(orderImgList);
                            }
                        }
                        // Zero uploaded pictures gives "还有商品没有上传图片"; a count outside the allowed
                        // range gives the not-enough message instead.
                        if (picTotal > 0) {
                            // Both bounds are inclusive, and the upper bound is maxPicCount rather
                            // than the limit bean's own maximum.
                            if (picTotal >= imageLimit.getPayload().getMiniCount() && picTotal <= maxPicCount || !StringUtils.isTrimEmpty("")) {
                            } else {
                                scrollToEdit("完工图片", j);
                                result = new Pair<>("商品上传图片张数不够，请检查", null);
                                break;
                            }
                        } else {
                            scrollToEdit("完工图片", j);
                            result = new Pair<>("还有商品没有上传图片", null);
                            break;
                        }
                    }
                    // A video is sent only when both the file and its URL are set, and putVideo's
                    // success callback sets the two together.
                    if (payloadBeans.get(j).getFile() != null && payloadBeans.get(j).getVideo() != null) {
                        orderVideoListBeanArrayList.add(new OrderVideoListBean(payloadBeans.get(j).getId(), payloadBeans.get(j).getVideo()));
                    }
                }
            }
        }
        // The empty first value is the success case checked above.
        if (StringUtils.isTrimEmpty(result.getFirst())) {
            showLoading("提交中...");
            // Copied into final locals so the anonymous callback below can read them after the
            // refund check returns.
            final Pair<String, Triple<ArrayList<OrderPicOfBarcodeBean>, ArrayList<OrderImgList>, ArrayList<OrderVideoListBean>>> submitResult = result;
            String refundOrderId = orderId;
            // RefundCheckObserver is handed this callback: onContinue sends the finish request,
            // and onIntercepted only hides the "提交中..." loading.
            ActionCallback submitCallback = new ActionCallback() {
                @Override
                public void onContinue() {
                    List<OrderPicOfBarcodeBean> barcodeList = submitResult.getSecond().getFirst();
                    List<OrderImgList> imgList = submitResult.getSecond().getSecond();
                    List<OrderVideoListBean> videoList = submitResult.getSecond().getThird();
                    UploadPicPresenter presenter = (UploadPicPresenter) mPresenter;
                    // The body always carries payOrderId, orderImgList and hasShowWin; barcode and
                    // video lists are added only when not empty.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("payOrderId", orderId);
                    map.put("orderImgList", imgList);
                    if (barcodeList != null && barcodeList.size() > 0) {
                        map.put("orderBarcodeList", barcodeList);
                    }
                    if (videoList != null && videoList.size() > 0) {
                        map.put("orderVideoList", videoList);
                    }
                    map.put("hasShowWin", hasShowWin);
                    // The map is sent as a UTF-8 JSON body built by GsonUtils;
                    // HideLoadingOnErrorAction and StringDataObserver receive the presenter.
                    RetrofitManager.getService(IOrderApiService.class)
                            .postOrderFinished(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map)))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(IgnoreResultConsumer.INSTANCE)
                            .doFinally(new HideLoadingOnErrorAction(presenter)).subscribe(new StringDataObserver(presenter));
                }

                @Override
                public void onIntercepted() {
                    UploadPicActivity.this.hideLoading();
                }
            };
            // 先检查是否有退款申请，再提交完工
            RetrofitManager.getService(IOrderApiService.class).getHasApplyRefund(refundOrderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new RefundCheckSubscribeConsumer(this)).doFinally(new RefundCheckFinallyAction(this))
                    .subscribe(new RefundCheckObserver(this, refundOrderId, submitCallback));
        } else {
            // The first problem found is shown as a toast and nothing is sent.
            OrderHelper.showToast(UploadPicActivity.this, result.getFirst(), 0);
        }
    }


    /**
     * Scrolls nsv so the row's image-type block lands just below the toolbar, then marks the right
     * label red. The distance is the block's top on screen minus the status bar and action bar
     * heights minus 2 pixels: a top of 1500 with heights 60 and 140 scrolls by 1298. When the row
     * view cannot be found the location stays 0, so the scroll is negative by the bar heights. Any
     * exception is only logged.
     */
    public final void scrollToEdit(String hintType, int position) {
        try {
            int[] location = new int[2];
            View view = picturesAdapter.getViewByPosition(recyclerView, position, R.id.ll_images_back_type);
            if (view != null) {
                view.getLocationOnScreen(location);
            }
            // 滚动到对应位置
            nsv.smoothScrollBy(0, location[1] - com.blankj.utilcode.util.BarUtils.getStatusBarHeight() - com.blankj.utilcode.util.BarUtils.getActionBarHeight() - 2);
            // Labels marked earlier are turned back to black first, so at most one barcode label
            // and one picture label are red at a time.
            if (barcodeHintView != null) {
                barcodeHintView.setTextColor(ContextCompat.getColor(this, R.color.font_black));
            }
            if (finishedImageHintView != null) {
                finishedImageHintView.setTextColor(ContextCompat.getColor(this, R.color.font_black));
            }
            // The hint type picks the label: "条形码" marks the barcode label, "完工图片" the
            // completion-picture label.
            if (StringUtils.equals("条形码", hintType)) {
                barcodeHintView = (TextView) picturesAdapter.getViewByPosition(recyclerView, position, R.id.tv_barcode);
                if (barcodeHintView != null) {
                    barcodeHintView.setTextColor(ContextCompat.getColor(this, R.color.button_red));
                }
            }
            if (StringUtils.equals("完工图片", hintType)) {
                finishedImageHintView = (TextView) picturesAdapter.getViewByPosition(recyclerView, position, R.id.tv_finished_image);
                if (finishedImageHintView != null) {
                    finishedImageHintView.setTextColor(ContextCompat.getColor(this, R.color.button_red));
                }
            }
            picturesAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            Log.e("TG", "scrollToEdit: " + exception.getMessage());
        }
    }


    /**
     * Draws the default notice into tvHint: a bold black "注意：", the rules text in red, and an
     * underlined link that opens the help article. Any exception while building it is only logged.
     */
    public final void drawHintText() {
        try {
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.fine);
            int createWidth = (int) CommonUtils.dipToPx(getResources(), 14f);
            int createHeight = (int) CommonUtils.dipToPx(getResources(), 14f);
            int w = mBitmap.getWidth(), h = mBitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) createWidth / w);
            float scaleHeight = ((float) createHeight / h);
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
            SpanUtils spanUtils = new SpanUtils(tvHint);
            spanUtils.append("     注意：");
            spanUtils.setBold();
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.font_black));
            spanUtils.append("必须真实完工并得到业主认可，才能上传完工图片申请验收，还没完成施工就提交完工图或提交的不是商品完工图片，属于虚假完工，平台核实后将进行扣分处罚。详见");
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.button_red_big));
            spanUtils.append("《惩罚规则》");
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.topic_text_color));
            spanUtils.setUnderline();
            // The click span covers only the last appended piece, so only "《惩罚规则》" opens the help
            // article.
            spanUtils.setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(UploadPicActivity.this, HelpCenterDetailActivity.class);
                    intent.putExtra("id", "1610929266737156097");
                    UploadPicActivity.this.startActivity(intent);
                }
            });
            spanUtils.create();
        } catch (Exception exception) {
            Log.e("TG", "drawHintText: " + exception.getMessage());
        }
    }

    /**
     * Router callback carrying the video shot for a row. It is ignored while any upload runs.
     * Otherwise it sets selectedPosition to that row, makes the file the only entry of videoFiles
     * and requests temporary credentials for "completionVideo"; showCredentials is the view method
     * that then starts putVideo.
     */
    @Override
    public void videoFile(File file, int position) {
        if (uploading) {
            return;
        }
        uploading = true;
        showLoading();
        selectedPosition = position;
        // videoFiles is cleared first, so each call uploads exactly one video and any earlier
        // entry is gone.
        videoFiles.clear();
        // position must be a valid row index, or get throws before any request is made.
        videoFiles.add(new VideoFileListBean(payloadBeans.get(position).getId(), file));
        UploadPicPresenter presenter = (UploadPicPresenter) mPresenter;
        RetrofitManager.getService(IVideoApiService.class).getTemporaryAccessCredentials("completionVideo").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CredentialsObserver(presenter));
    }

    /**
     * Uploads videoFiles at index to the bucket from the credentials, under the key made of the
     * dir, a slash and the file name, as public-read standard storage. The client is built for
     * each call from the temporary key, secret and token, with 20-second connect and socket
     * timeouts, at most 5 concurrent requests and no retries. An index past the end ends the
     * upload with a toast and a single remote log entry.
     */
    public final void putVideo(int index, TemporaryAccessCredentialsBean.PayloadBean payloadBean) {
        if (videoFiles.size() > index) {
            try {
                // 构造上传请求。
                PutObjectRequest put = new PutObjectRequest(payloadBean.getBucket(), payloadBean.getDir() + "/" + videoFiles.get(index).getVideoFile().getName(), videoFiles.get(index).getVideoFile().getAbsolutePath());
                // The header values set the object's access control and storage class in the
                // storage request.
                ObjectMetadata metadata = new ObjectMetadata();
                // 设置访问权限和存储类型。
                metadata.setHeader("x-oss-object-acl", "public-read");
                metadata.setHeader("x-oss-storage-class", "Standard");
                put.setMetadata(metadata);
                String endpoint = payloadBean.getOssEndpoint();
                String accessKeyId = payloadBean.getAccessKeyId();
                String accessKeySecret = payloadBean.getAccessKeySecret();
                String securityToken = payloadBean.getSecurityToken();
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(20 * 1000); // 连接超时
                conf.setSocketTimeout(20 * 1000); // Socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(0); // 失败后最大重试次数
                OSSClient oss = new OSSClient(App.instance, endpoint, credentialProvider, conf);
                // Completion is asynchronous; the anonymous subclass keeps index and the
                // credentials, which UploadSuccessRunnable and UploadFailureRunnable read through
                // it.
                oss.asyncPutObject(put, new VideoUploadCallback(index, payloadBean) {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Called on the storage SDK's callback thread, which is why the screen
                        // updates below go through runOnUiThread.
                        VideoFileListBean videoFileListBean = videoFiles.get(index);
                        // Writes into the row chosen when videoFile started; the uploading flag
                        // blocks another videoFile or picture batch from changing selectedPosition
                        // before this runs.
                        payloadBeans.get(selectedPosition).setFile(videoFileListBean.getVideoFile());
                        // The stored URL is https, then the bucket, a dot, the endpoint, a slash,
                        // the dir, a slash and the file name.
                        payloadBeans.get(selectedPosition).setVideo("https://" + payloadBean.getBucket() + "." + payloadBean.getOssEndpoint() + "/" + payloadBean.getDir() + "/" + videoFiles.get(index).getVideoFile().getName());
                        // Moves on to the next file while any remain; with the single entry
                        // videoFile adds, this goes straight to UploadSuccessRunnable.
                        int nextPosition = index + 1;
                        if (videoFiles.size() > nextPosition) {
                            putVideo(nextPosition, payloadBean);
                        } else {
                            runOnUiThread(new UploadSuccessRunnable(this));
                        }
                        hasUploaded = true;
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Both exception arguments are handed to UploadFailureRunnable, which runs
                        // on the UI thread.
                        runOnUiThread(new UploadFailureRunnable(this, serviceException, clientException));
                    }
                });
            } catch (Exception exception) {
                // Failures while building the request or the client land here; the reset and the
                // toast are posted to the UI thread, and only the first such failure is logged
                // remotely.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissRequestDialog();
                        uploading = false;
                        ToastUtils.showToast(UploadPicActivity.this, "视频上传失败，请重新上传");
                        if (!ossErrorReported) {
                            ossErrorReported = true;
                            AppHelper.uploadTLogOfAliPush(orderId, "OSSUtil.init", exception.getMessage());
                        }
                    }
                });
            }
        } else {
            // Reached when index is past the end of videoFiles.
            dismissRequestDialog();
            Log.e("TG", "putVideo3: dismissRequestDialog");
            uploading = false;
            ToastUtils.showToast(UploadPicActivity.this, "视频上传失败，请重新上传");
            if (!videoErrorReported) {
                videoErrorReported = true;
                AppHelper.uploadTLogOfAliPush(orderId, "videoFileList.size", "videoFileList.size()<=index");
            }
        }
    }

    /** The adapter's callback; the row click listeners reach this screen through it. */
    public class UploadPicActivityCallback implements UploadPicturesAdapter.PictureCallback {
        public final UploadPicActivity activity = UploadPicActivity.this;
    }

    /**
     * OSS completion callback of one video upload; the UI runnables read the screen, the upload
     * credentials and the file index from it.
     */
    public abstract class VideoUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        /**
         * Outer screen instance the UI runnables use to reach the rows and the upload state.
         */
        public final UploadPicActivity activity = UploadPicActivity.this;
        /**
         * Temporary credentials of this upload, kept so success and failure handlers can rebuild
         * the stored location or continue with the next file.
         */
        public final TemporaryAccessCredentialsBean.PayloadBean ossInfo;
        /**
         * Position in videoFiles of the file this upload carries.
         */
        public final int index;

        public VideoUploadCallback(int index, TemporaryAccessCredentialsBean.PayloadBean ossInfo) {
            this.index = index;
            this.ossInfo = ossInfo;
        }
    }
}
