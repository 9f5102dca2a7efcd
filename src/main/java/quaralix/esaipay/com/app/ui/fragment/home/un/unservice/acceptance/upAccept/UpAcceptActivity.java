/*
 * Screen for uploading a photo as proof of a good review, for the order whose id arrives in the
 * "Id" intent extra. initView fetches the order's attachment info, and showAttachInfo switches the
 * widgets according to its check status. Picking a photo stores its compressed path in imagePath,
 * and tapping sure uploads that file. submitPraise posts the order id and an image URL with a
 * Bearer token, and onPraiseSubmitted shows the server message, requests storage permission and
 * closes the screen. The swipe-refresh layout serves only as a loading spinner, because its pull
 * gesture is turned off.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.upAccept;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AttachInfoBean;
import quaralix.esaipay.com.app.bean.ReceiveProise;
import quaralix.esaipay.com.app.net.ServiceFactory;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements UpAcceptView so that UpAcceptPresenter can call back into it; mPresenter is cast to
 * UpAcceptPresenter wherever it is used, so initPresenter must keep returning that type.
 */
@SuppressLint("NonConstantResourceId")
public class UpAcceptActivity extends BaseMvpActivity implements UpAcceptView {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tvZhengshushenhe)
    public TextView tvZhengshushenhe;
    @BindView(R.id.sure)
    public LinearLayout sure;
    @BindView(R.id.linPaizhaoshangchuan)
    public LinearLayout linPaizhaoshangchuan;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.imgZhengshu)
    public ImageView imgZhengshu;
    @BindView(R.id.tvYindaoyezhu)
    public TextView tvYindaoyezhu;
    @BindView(R.id.tvShangchaunshi)
    public TextView tvShangchaunshi;
    @BindView(R.id.tvJinggao)
    public TextView tvJinggao;
    @BindView(R.id.tvChakanchuhaopingshili)
    public TextView tvChakanchuhaopingshili;
    /**
     * 相片或者视频选择结果
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * 所选图片的本地路径
     */
    public String imagePath;

    @Override
    public int getLayoutId() {
        // Raw layout resource id; the layout must contain every id that
        // UpAcceptActivity_ViewBinding looks up, or binding fails.
        return 2131493039;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePresenter initPresenter() {
        //初始化P层
        return new UpAcceptPresenter(this);
    }

    @Override
    public void initView() {
        //初始化控件操作
        setToolBar(toolBar, "");
        toolbarTitle.setText("上传好评凭证");
        // Builds the guide text from two appended segments; SpanUtils applies setForegroundColor
        // to the segment appended last, so only the second sentence is coloured.
        SpanUtils utils = new SpanUtils(tvYindaoyezhu);
        utils.append("1.完工后，");
        utils.append("引导业主到商家店铺进行好评，并将业主对商家好评的界面拍照，上传。");
        utils.setForegroundColor(getResources().getColor(R.color.colorPrimary));
        utils.create();
        SpanUtils exampleUtils = app.util.OutlinedCalls.spanStartingWith(tvChakanchuhaopingshili, "查看促好评示例");
        exampleUtils.setUnderline();
        exampleUtils.create();

        // Gives the status bar dark icons and pushes the toolbar down by the status bar height, so
        // it is not drawn underneath the bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100102));
        // The pull gesture is disabled, but the spinner is still driven by showSwipLoading,
        // hideSwipLoading and showError.
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        UpAcceptPresenter presenter = (UpAcceptPresenter) mPresenter;
        // Order id from the launching intent; a missing extra gives null, which is passed on
        // unchanged. submitPraise reads the same extra again.
        String id = getIntent().getStringExtra("Id");
        // The request runs on the io scheduler and results arrive on the main thread. Show-loading
        // and hide-loading actions wrap the call, with the hide step running after success or
        // error. A result goes to AttachInfoConsumer with the presenter, and an error goes to
        // showError.
        ServiceFactory.create(IOrderApiService.class).getAttachInfo(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(presenter))
                .doFinally(new HideLoadingAction(presenter))
                .subscribe(new AttachInfoConsumer(presenter), new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick, meaning any result other than RESULT_OK, leaves mediaList
        // and imagePath unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code that onViewClicked passes to CommonUtils.takePhoto; the
                // two values must stay equal or the result is ignored.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mediaList = CommonUtils.copyPickedMedia(selectList);
                    // With several returned items, the loop leaves imagePath at the last item's
                    // compressed path; an empty list keeps the previous value.
                    for (LocalMedia media : mediaList) {
                        String path = media.getCompressPath();
                        imagePath = path;
                    }
                    // isTrimEmpty treats null as empty too, so a null or blank path loads no
                    // preview.
                    if (!StringUtils.isTrimEmpty(imagePath)) {
                        com.bumptech.glide.Glide.with(this).load(imagePath).into(imgZhengshu);
                    }
                    break;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.linPaizhaoshangchuan, R.id.sure, R.id.tvChakanchuhaopingshili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linPaizhaoshangchuan:
                CommonUtils.takePhoto(this, 188);
                break;
            case R.id.sure:
                // Upload is refused until a photo has been picked, because the file is built from
                // imagePath.
                if (StringUtils.isEmpty(imagePath)) {
                    es.dmoral.toasty.Toasty.error(this, "请选择图片拍照上传").show();
                    return;
                }
                UpAcceptPresenter presenter = (UpAcceptPresenter) mPresenter;
                // The picked file is sent as the "files" part to the upload endpoint, and
                // UploadCallback, built around the presenter, receives the reply.
                File file = new File(imagePath);
                String fileName;
                // The file name is URL-encoded as UTF-8; if encoding throws, the error is logged
                // under tag TG and an empty name is sent instead.
                try {
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                    fileName = "";
                }
                ((PostRequest) EasyHttp.post("upload").params("files", file, fileName, null))
                        .execute(new UploadCallback(presenter));
                break;
            case R.id.tvChakanchuhaopingshili:
                // Opens CourseActivity, passing a string-literal key and value as the only extra.
                Intent intent = new Intent(this, CourseActivity.class);
                intent.putExtra("示例", "促好评");
                startActivity(intent);
                break;
        }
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
     * Left empty; loading feedback on this screen goes through the swipe-refresh spinner instead.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * The message is not shown; only the spinner is stopped, so a failed request does not leave it
     * running.
     */
    @Override
    public void showError(String msg) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Chooses the widgets from payload.checkStatus. Status 0 shows every upload control. Statuses
     * 1 and 3 hide them all and show the stored image with a dialog. Status 2 shows the stored
     * image with the approved label. Null data, a null payload or any other status leaves the
     * views as they are.
     */
    @Override
    public void showAttachInfo(AttachInfoBean data) {
        if (data == null || data.getPayload() == null) {
            return;
        }
        if (data.getPayload().getCheckStatus() == 0) {       // 可上传凭证
            tvZhengshushenhe.setVisibility(View.GONE);
            linPaizhaoshangchuan.setVisibility(View.VISIBLE);
            tvShangchaunshi.setVisibility(View.VISIBLE);
            tvChakanchuhaopingshili.setVisibility(View.VISIBLE);
            tvYindaoyezhu.setVisibility(View.VISIBLE);
            tvJinggao.setVisibility(View.VISIBLE);
            sure.setVisibility(View.VISIBLE);
        } else if (data.getPayload().getCheckStatus() == 1) { // 待审核
            tvZhengshushenhe.setVisibility(View.GONE);
            tvShangchaunshi.setVisibility(View.GONE);
            tvChakanchuhaopingshili.setVisibility(View.GONE);
            linPaizhaoshangchuan.setVisibility(View.GONE);
            tvYindaoyezhu.setVisibility(View.GONE);
            tvJinggao.setVisibility(View.GONE);
            sure.setVisibility(View.GONE);

            // The image URL from the server replaces any local preview in imgZhengshu.
            com.bumptech.glide.Glide.with(this).load(data.getPayload().getPraiseImageUrl()).into(imgZhengshu);

            // The dialog body is a one-item list built from this single message.
            String message = "促好评凭证正在审核中...";
            ContentDialog commonDialog = new ContentDialog(this);
            commonDialog.title = "提示";
            String[] lines = {message};
            // An exception while filling listItems is logged under tag TG, and the dialog is still
            // shown.
            try {
                commonDialog.listItems = new ArrayList<>();
                commonDialog.listItems.addAll(Arrays.asList(lines));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            commonDialog.positiveText = "知道了";
            commonDialog.show();

        } else if (data.getPayload().getCheckStatus() == 2) { // 审核通过
            com.bumptech.glide.Glide.with(this).load(data.getPayload().getPraiseImageUrl()).into(imgZhengshu);
            tvZhengshushenhe.setVisibility(View.VISIBLE);
            tvZhengshushenhe.setText("审核已通过！");
            linPaizhaoshangchuan.setVisibility(View.GONE);
            tvChakanchuhaopingshili.setVisibility(View.GONE);
            tvShangchaunshi.setVisibility(View.GONE);
            tvYindaoyezhu.setVisibility(View.GONE);
            tvJinggao.setVisibility(View.GONE);
            sure.setVisibility(View.GONE);
        } else if (data.getPayload().getCheckStatus() == 3) { // 审核未通过
            tvZhengshushenhe.setVisibility(View.GONE);
            tvShangchaunshi.setVisibility(View.GONE);
            tvChakanchuhaopingshili.setVisibility(View.GONE);
            tvYindaoyezhu.setVisibility(View.GONE);
            linPaizhaoshangchuan.setVisibility(View.GONE);
            tvJinggao.setVisibility(View.GONE);
            sure.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this).load(data.getPayload().getPraiseImageUrl()).into(imgZhengshu);

            String message = "";
            // Orders flagged isIsJdOrder get a fixed message instead of the rejection reason, even
            // though the status is 3.
            if (data.getPayload().isIsJdOrder()) {
                message = "客服审核中...";
            } else {
                // The reason is concatenated as returned; a null reason appears as the text
                // "null".
                message = "很抱歉，您的好评凭证审核未通过。原因是：" + data.getPayload().getHighOpinionNoPassedReason();
            }
            ContentDialog commonDialog = new ContentDialog(this);
            commonDialog.title = "提示";
            String[] lines = {message};
            try {
                commonDialog.listItems = new ArrayList<>();
                commonDialog.listItems.addAll(Arrays.asList(lines));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            commonDialog.positiveText = "知道了";
            commonDialog.show();
        }
    }

    /**
     * Builds a JSON body from a map of PayOrderId (the Id extra) and ImageUrl, serialised by
     * GsonUtils. It is posted to api/Order/ReceiveProise after addTokenHeader is given a "Bearer "
     * builder and the Authorization name. SubmitPraiseCallback, built around the presenter,
     * handles the reply.
     */
    @Override
    public void submitPraise(String imageUrl) {
        UpAcceptPresenter presenter = (UpAcceptPresenter) mPresenter;
        String id = getIntent().getStringExtra("Id");
        HashMap map = app.util.OutlinedCalls.mapOf("PayOrderId", id, "ImageUrl", imageUrl);
        PostRequest request = EasyHttp.post("api/Order/ReceiveProise");
        ((PostRequest) ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .upJson(com.blankj.utilcode.util.GsonUtils.toJson(map))).execute(new SubmitPraiseCallback(presenter));
    }

    @Override
    public void onPraiseSubmitted(ReceiveProise data) {
        // The success toast shows the message from data.getResult().
        es.dmoral.toasty.Toasty.success(this, data.getResult().getMsg()).show();
        // finish() follows immediately after subscribing, without waiting for the permission
        // result delivered to PermissionResultConsumer.
        new app.permission.PermissionHelper(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this));
        finish();
    }
}
