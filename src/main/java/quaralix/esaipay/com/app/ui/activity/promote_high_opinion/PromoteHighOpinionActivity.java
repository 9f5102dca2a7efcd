/*
 * Lets a worker upload a photo of a customer's good review for a payment order, submit it, and
 * then follow the merchant's check of it. initView reads the order id and asks the AttachPresenter
 * to load the attach info. showAttachInfo then shows either the upload form or the status panel.
 * Picking a picture ends in onActivityResult, which uploads the file. showUploadedUrl, the view
 * hook for the uploaded file's url, stores the url that the submit button posts together with
 * payOrderId. After a successful submit, dismissing the toast reloads the info, so the screen
 * moves on to the status panel.
 */
package quaralix.esaipay.com.app.ui.activity.promote_high_opinion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;

import app.order.attach.AttachPresenter;
import app.order.attach.AttachView;
import app.order.attach.HideLoadingFinallyAction;
import app.order.attach.SubmitLoadingConsumer;
import app.order.attach.AttachInfoObserver;
import app.order.attach.UploadFileCallBack;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.format.AppHelper;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AttachInfoBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 好评费佣金
 *
 */
@SuppressLint("NonConstantResourceId")
public class PromoteHighOpinionActivity extends BaseMvpActivity implements AttachView {

    /**
     * 默认下标
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.nsv_submit)
    public NestedScrollView nsvSubmit;
    @BindView(R.id.nsv_status)
    public NestedScrollView nsvStatus;
    @BindView(R.id.tv_tip1)
    public TextView tvTip1;
    @BindView(R.id.tv_tip3)
    public TextView tvTip3;
    @BindView(R.id.ll_taking_pictures)
    public LinearLayout llTakingPictures;
    @BindView(R.id.iv_selected)
    public ImageView ivSelected;
    @BindView(R.id.iv_result)
    public ImageView ivResult;
    @BindView(R.id.rl_praise_picture)
    public RelativeLayout rlPraisePicture;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_status_tip)
    public TextView tvStatusTip;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.rl_picture)
    public RelativeLayout rlPicture;

    /**
     * Read from the "Id" extra. It is used both to load the attach info and in the submit body.
     */
    public String payOrderId;

    /**
     * The already submitted picture as reported by the server, set only in showAttachInfo. Tapping
     * the result image does nothing while it is blank.
     */
    public String praiseImageUrl;

    /**
     * The url of the newly uploaded picture, set by showUploadedUrl. Submit is refused while it is
     * blank.
     */
    public String imageUrl;

    @Override
    public int getLayoutId() {
        return 2131493014;
    }

    @Override
    public BasePresenter initPresenter() {
        return new AttachPresenter(this);
    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        toolbarTitle.setText("促好评");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        // Loading starts as soon as the views are set up. A missing extra is passed on as null.
        payOrderId = getIntent().getStringExtra("Id");
        ((AttachPresenter) mPresenter).loadAttachInfo(payOrderId);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_result, R.id.tv_submit, R.id.rl_picture, R.id.guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit: {
                // Blank or whitespace-only counts as not uploaded, so the user gets a prompt toast
                // instead of a request.
                if (StringUtils.isTrimEmpty(imageUrl)) {
                    OrderHelper.showToast(this, "请上传好评凭证", Toast.LENGTH_SHORT);
                    return;
                }
                AttachPresenter presenter = (AttachPresenter) mPresenter;
                HashMap<String, Object> params = new HashMap<>();
                params.put("payOrderId", payOrderId);
                params.put("imageUrl", imageUrl);
                // Network work runs on the io scheduler and results come back on the main thread.
                // The loading dialog is shown on subscribe and hidden in doFinally, so it closes
                // on both success and error.
                RetrofitManager.create(IOrderApiService.class).saveReceivePraise(CommonUtils.createJsonBody(params))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new SubmitLoadingConsumer(presenter))
                        .doFinally(new HideLoadingFinallyAction(presenter))
                        .subscribe(new AttachInfoObserver(presenter));
                break;
            }
            case R.id.iv_result:
                if (!StringUtils.isTrimEmpty(praiseImageUrl)) {
                    ArrayList<String> paths = new ArrayList<>();
                    // The viewer takes a list, so the single url is wrapped in a one-element list
                    // under the extra key it reads.
                    paths.add(praiseImageUrl);
                    Intent intent = new Intent(this, FixImgActivity.class);
                    intent.putStringArrayListExtra("图片地址", paths);
                    startActivity(intent);
                }
                break;
            case R.id.rl_picture:
                // The pick result comes back to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                CommonUtils.pickOnePicture(this, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.guide:
                ActivityUtils.startActivity(this, HighOpinionGuideActivity.class);
                break;
            default:
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showAttachInfo(AttachInfoBean attachInfoBean) {
        // On a missing bean or payload the views keep whatever state they had.
        if (attachInfoBean == null || attachInfoBean.getPayload() == null) {
            return;
        }
        // Status 0 shows the upload form, and any other value shows the status panel. Within the
        // panel, 1, 2 and 3 choose the icon and texts. Any other nonzero value leaves those three
        // views as they were.
        if (attachInfoBean.getPayload().getCheckStatus() == 0) {
            //未提交
            viewLine.setVisibility(View.GONE);
            nsvSubmit.setVisibility(View.VISIBLE);
            nsvStatus.setVisibility(View.GONE);

            // The tip is built from three segments, and create() writes the styled text into
            // tvTip1.
            SpanUtils tip1Span = new SpanUtils(tvTip1);
            tip1Span.append("1、完工后，引导业主给商家店铺的商品“好评”，并将");
            tip1Span.append("业主对商家好评的界面拍照、上传");
            // colours the segment appended just before
            tip1Span.setForegroundColor(getResources().getColor(2131099888));
            tip1Span.append("；商家审核通过，即可获得好评费。");
            tip1Span.create();
            // Tip 3 is shown only when the server sends a non-blank praise demand.
            if (StringUtils.isTrimEmpty(attachInfoBean.getPayload().getPraiseDemand())) {
                tvTip3.setVisibility(View.GONE);
            } else {
                tvTip3.setVisibility(View.VISIBLE);
                SpanUtils tip3Span = new SpanUtils(tvTip3);
                tip3Span.append("3、");
                tip3Span.append("好评要求");
                tip3Span.setForegroundColor(getResources().getColor(2131099888));
                tip3Span.append("：" + attachInfoBean.getPayload().getPraiseDemand());
                tip3Span.create();
            }

        } else {
            //已提交
            viewLine.setVisibility(View.VISIBLE);
            nsvSubmit.setVisibility(View.GONE);
            nsvStatus.setVisibility(View.VISIBLE);
            if (attachInfoBean.getPayload().getCheckStatus() == 1) {
                //审核中
                ivStatus.setImageResource(2131624295);
                tvStatus.setText("审核中");
                tvStatusTip.setText("待商家审核，请耐心等候...");
            } else if (attachInfoBean.getPayload().getCheckStatus() == 2) {
                //审核通过
                ivStatus.setImageResource(2131624313);
                tvStatus.setText("恭喜您，审核已通过");
                tvStatusTip.setText("好评费将与工钱一起结算至您的账户钱包~");
            } else if (attachInfoBean.getPayload().getCheckStatus() == 3) {
                //审核不通过
                ivStatus.setImageResource(2131624304);
                tvStatus.setText("审核不通过");
                // The reason line is hidden when the server gives no reason.
                if (StringUtils.isTrimEmpty(attachInfoBean.getPayload().getHighOpinionNoPassedReason())) {
                    tvStatusTip.setVisibility(View.GONE);
                } else {
                    tvStatusTip.setVisibility(View.VISIBLE);
                    tvStatusTip.setText("原因：" + attachInfoBean.getPayload().getHighOpinionNoPassedReason());
                }
            }

            // The preview section is shown only when a submitted picture url exists. That url also
            // becomes what the result-image tap opens.
            if (StringUtils.isTrimEmpty(attachInfoBean.getPayload().getPraiseImageUrl())) {
                rlPraisePicture.setVisibility(View.GONE);
            } else {
                praiseImageUrl = attachInfoBean.getPayload().getPraiseImageUrl();
                rlPraisePicture.setVisibility(View.VISIBLE);
                App app = App.instance;
                // rounded-corner preview of the submitted picture
                Glide.with(BaseApp.appContext).load(praiseImageUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0)))
                        .into(ivResult);
            }

        }

    }

    @Override
    public void showSubmitResult(BaseBean baseBean) {
        // The reload runs only after the toast is dismissed, so the user sees the confirmation
        // before the screen switches to the status view.
        OrderHelper.showDefaultToast(this,"提交成功",new TRToast.OnDismissListener(){
            @Override
            public void onDismiss() {
                ((AttachPresenter) mPresenter).loadAttachInfo(payOrderId);
            }
        });
    }

    @Override
    public void showUploadedUrl(String url) {
        // The url is kept for submit, the placeholder is swapped for the preview, and the
        // backgrounds change to mark the picture as chosen.
        imageUrl = url;
        llTakingPictures.setVisibility(View.GONE);
        ivSelected.setVisibility(View.VISIBLE);
        rlPicture.setBackgroundResource(2131231200);

        App app = App.instance;
        Glide.with(BaseApp.appContext).load(imageUrl)
                .apply(new com.bumptech.glide.request.RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0)))
                .into(ivSelected);

        tvSubmit.setBackgroundResource(2131231286);
    }

    @Override
    public void showLoading() {
        // The three loading hooks map onto the base activity's request dialog.
        showRequestDialog();
    }

    @Override
    public void showLoading(String message) {
        showRequestDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showErrorToast(String errorMsg) {
        // Server and validation errors both end up as a short toast.
        OrderHelper.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only the picture-chooser request code is acted
        // on.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture chooser result
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first picked item is used. If it has a non-blank compressed path,
                    // that copy is uploaded instead of the original.
                    List<LocalMedia> result = (ArrayList) CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                    if (result.size() > 0) {
                        String path = result.get(0).getPath();
                        if (!StringUtils.isTrimEmpty(result.get(0).getCompressPath())) {
                            path = result.get(0).getCompressPath();
                        }

                        AttachPresenter presenter = (AttachPresenter) mPresenter;
                        // A blank path means nothing is uploaded, and imageUrl stays as it was.
                        if (!StringUtils.isTrimEmpty(path)) {
                            File file = new File(path);
                            String fileName;
                            try {
                                // The file name is URL-encoded as UTF-8. If encoding fails, the
                                // error is logged and an empty name is sent instead.
                                fileName = URLEncoder.encode(file.getName(), "UTF-8");
                            } catch (Exception e) {
                                AppHelper.logError(e, AppHelper.newStringBuilderFromString("URLEncoder.encode: "), "TG");
                                fileName = "";
                            }
                            // The file goes to the "upload" endpoint as the "files" part.
                            // UploadFileCallBack, built with the presenter, handles the reply.
                            EasyHttp.post("upload").params("files", file, fileName, null)
                                    .execute(new UploadFileCallBack(presenter));
                        }
                    }
                    break;
            }
        }
    }

}
