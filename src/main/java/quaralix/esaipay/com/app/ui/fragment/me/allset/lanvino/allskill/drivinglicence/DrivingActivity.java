/*
 * Screen for a driving-licence certificate: it loads the certification record named by the
 * intent's "Id" extra, shows its review state, lets the user pick one photo and submits it.
 * initView starts the load through the presenter, and showDetail stores the record in
 * certificationDetail and switches the layout by check status. A picked photo's compressed path
 * lands in picPath through onActivityResult, and the sure button passes it to the presenter's
 * uploadPicUrl. showPicUrl posts a picture URL either as a resubmission or as a first submission,
 * chosen by the stored status. The SwipeRefreshLayout serves only as a busy spinner driven by the
 * loading callbacks.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.drivinglicence;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;
import app.permission.PermissionHelper;
import quaralix.esaipay.com.app.service.ICertificateApiService;
import app.ui.certification.BooleanResultObserver;
import app.ui.certification.CertificationPresenter;
import app.ui.certification.CertificationPresenterImpl;
import app.ui.certification.CertificationView;
import app.ui.certification.CertificationViewHelper;
import app.ui.certification.HideSwipLoadingAction;
import app.ui.certification.HideSwipLoadingOnComplete;
import app.ui.certification.ShowSwipLoadingConsumer;
import app.ui.certification.ShowSwipLoadingOnSubscribe;
import app.ui.certification.SubmitResultObserver;
import app.util.RetrofitManager;
import app.base.listener.ViewUtils;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.cert.driving.DrivingResultObserver;
import app.cert.driving.LoadDrivingIdTask;

/**
 * 驾驶证页面
 */
@SuppressLint("NonConstantResourceId")
public class DrivingActivity extends BaseActivity implements CertificationView {
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131296662)
    public ImageView imgJiashizheng;
    @BindView(2131298147)
    public TextView tvShenhetongguo;
    @BindView(2131297601)
    public LinearLayout sure;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297121)
    public LinearLayout llQingshangchuanjiashizheng;
    @BindView(2131297938)
    public TextView tvJieshao;
    @BindView(2131297935)
    public TextView tvJiashizheng;
    /**
     * Replaced as a whole by each successful pick result, and only read back through picPath.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Local compressed path of the picked photo; the sure button refuses to upload while it is
     * null or empty.
     */
    public String picPath;
    /**
     * Built during field initialisation with this activity as its view, and cast to
     * CertificationPresenterImpl wherever the load, upload and submit calls are made.
     */
    public CertificationPresenter presenter = new CertificationPresenterImpl(this);
    /**
     * Set by showDetail and read by showPicUrl without a null check, so a detail must have arrived
     * before a picture URL is submitted.
     */
    public GetCertificationDetail.PayloadBean certificationDetail;

    @Override
    public int getLayoutId() {
        return 2131492946;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showDetail(GetCertificationDetail.PayloadBean detail) {
        // Returns early when CommonUtils reports the activity gone, before any field or view is
        // touched.
        if (CommonUtils.isActivityGone(this)) {
            return;
        }
        // Stored before the status switch so showPicUrl can later choose between resubmitting and
        // a first submission.
        certificationDetail = detail;
        // Statuses 0 and 3 both reveal the upload controls, 1 and 2 leave them as the layout
        // defines them, and any other status changes nothing but the stored record.
        if (detail.getCheckStatus() == 0) {
            // 待上传
            sure.setVisibility(View.VISIBLE);
            llQingshangchuanjiashizheng.setVisibility(View.VISIBLE);
            tvJieshao.setVisibility(View.VISIBLE);
            tvJiashizheng.setVisibility(View.VISIBLE);

        } else if (detail.getCheckStatus() == 1) {
            // 待审核
            if (!CommonUtils.isActivityGone(this)) {
                com.bumptech.glide.Glide.with(this).load(detail.getPicUrl()).into(imgJiashizheng);
                // Only a negative button is set here, and pressing it closes the screen, so a
                // record under review cannot be uploaded again from this dialog.
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "提示";
                String[] contents = {"技能证书待审核..."};
                try {
                    // The single message goes in as a one-item list; if filling it fails, the
                    // error is only logged and the dialog is still shown.
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "确定";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                };
                dialog.show();
            }

        } else if (detail.getCheckStatus() == 2) {
            // 审核通过
            if (!CommonUtils.isActivityGone(this)) {
                com.bumptech.glide.Glide.with(this).load(detail.getPicUrl()).into(imgJiashizheng);
            }
            // Approved: the stored picture and the approved label are shown, and the upload
            // controls stay hidden unless the layout shows them.
            tvShenhetongguo.setVisibility(View.VISIBLE);

        } else if (detail.getCheckStatus() == 3) {
            // 审核失败
            sure.setVisibility(View.VISIBLE);
            llQingshangchuanjiashizheng.setVisibility(View.VISIBLE);
            tvJieshao.setVisibility(View.VISIBLE);
            tvJiashizheng.setVisibility(View.VISIBLE);
            if (!CommonUtils.isActivityGone(this)) {
                com.bumptech.glide.Glide.with(this).load(detail.getPicUrl()).into(imgJiashizheng);
                String failReason = detail.getFailReason();
                String content = "很抱歉，证书信息审核未通过！";
                // A null, blank or whitespace-only reason keeps the bare message; a reason
                // "blurry" yields "很抱歉，证书信息审核未通过！原因是：blurry".
                if (!StringUtils.isTrimEmpty(failReason)) {
                    content = "很抱歉，证书信息审核未通过！" + "原因是：" + failReason;
                }
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "提示";
                String[] contents = {content};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "取消";
                dialog.positiveText = "重新上传";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        // Re-upload opens the same single-picture picker as tapping the image, so
                        // its result also arrives in onActivityResult.
                        CommonUtils.pickOnePicture(DrivingActivity.this, PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                dialog.show();
            }

        }
    }

    @Override
    public void showSubmitResult(boolean b) {
        if (b) {
            com.hjq.toast.ToastUtils.setView(2131493163);
            com.hjq.toast.ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            com.hjq.toast.ToastUtils.show("提交成功");
            // A Handler built with no arguments uses the calling thread's looper; after 3000 ms it
            // runs LoadDrivingIdTask with this activity.
            Handler handler = new Handler();
            handler.postDelayed(new LoadDrivingIdTask(this), 3000);
        } else {
            com.hjq.toast.ToastUtils.setView(2131493163);
            com.hjq.toast.ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            com.hjq.toast.ToastUtils.show("提交失败");
        }

        // Runs after either outcome: a storage-permission request whose result goes to
        // DrivingResultObserver.
        new PermissionHelper(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new DrivingResultObserver(this));
    }

    @Override
    public void showLocksmithResult(boolean b) {
        CertificationViewHelper.showLocksmithResult(this, b);
    }

    @Override
    public void showCertificateUrl(String certificationDetail) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String msg) {
        // An error only stops the spinner; msg is not shown here.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("驾驶证");
        // Pull-to-refresh is disabled, so the spinner appears only when showSwipLoading or
        // hideSwipLoading set it.
        swipeRefresh.setEnabled(false);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        ((CertificationPresenterImpl) presenter).loadCertificationDetail(getIntent().getStringExtra("Id"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves picPath and the preview unchanged.
        if (resultCode == RESULT_OK) {
            // 188 must match the request code passed to pickOnePicture from the image click and from the
            // "重新上传" button, or the picked picture is ignored.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片、视频、声音选择结果回调
                selectedMedia = CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                // With several items the last one's compressed path wins; with none, picPath keeps
                // its earlier value.
                for (LocalMedia localMedia : selectedMedia) {
                    picPath = localMedia.getCompressPath();
                }
                // If the last item has no compressed path, picPath becomes null, no preview is
                // loaded and the sure button will refuse to upload.
                if (!StringUtils.isTrimEmpty(picPath)) {
                    com.bumptech.glide.Glide.with(this).load(picPath).into(imgJiashizheng);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.img_jiashizheng, R.id.sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only two views are bound to this handler: the image opens the picker and sure starts the
        // upload.
        if (id != R.id.img_jiashizheng) {
            if (id == R.id.sure) {
                // With no photo picked, the user gets an error toast and no upload starts.
                if (StringUtils.isEmpty(picPath)) {
                    es.dmoral.toasty.Toasty.error(this, "请选择图片拍照上传").show();
                    return;
                }
                ((CertificationPresenterImpl) presenter).uploadPicUrl(picPath);
            }
        } else {
            CommonUtils.pickOnePicture(this, PictureConfig.CHOOSE_REQUEST);
        }
    }


    @Override
    public void showTrToast(String errorMessage) {
        ViewUtils.showDialog(this, errorMessage);
    }

    @Override
    public void showPicUrl(String s) {
        // Status 3 (failed review) resubmits against the existing record by its
        // locksmithCertificationId; every other status sends the intent's "Id" extra as
        // certificationTypeId.
        if (certificationDetail.getCheckStatus() == 3) {
            String locksmithCertificationId = certificationDetail.getLocksmithCertificationId();
            String title = getIntent().getStringExtra("主题");
            CertificationPresenterImpl presenterImpl = (CertificationPresenterImpl) presenter;
            // Both branches send picUrlTwo as an empty string and title from the intent's "主题"
            // extra, serialised as a JSON body.
            HashMap map = new HashMap<>();
            map.put("locksmithCertificationId", locksmithCertificationId);
            map.put("picUrl", s);
            map.put("picUrlTwo", "");
            map.put("title", title);
            // The request runs on the io scheduler and delivers on the main thread; doOnSubscribe
            // and doFinally bracket it with the presenter's show and hide loading steps, and
            // SubmitResultObserver takes the result.
            RetrofitManager.create(ICertificateApiService.class)
                    .postLocksmithCertification(RetrofitManager.toRequestBody(map,
                            MediaType.parse("application/json;charset=utf-8")))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new ShowSwipLoadingConsumer(presenterImpl))
                    .doFinally(new HideSwipLoadingAction(presenterImpl))
                    .subscribe(new SubmitResultObserver(presenterImpl));
        } else {
            String certificationTypeId = getIntent().getStringExtra("Id");
            String title = getIntent().getStringExtra("主题");
            CertificationPresenterImpl presenterImpl = (CertificationPresenterImpl) presenter;
            HashMap map = new HashMap<>();
            map.put("certificationTypeId", certificationTypeId);
            map.put("picUrl", s);
            map.put("picUrlTwo", "");
            map.put("title", title);
            // Same request as the resubmission branch, but using the ShowSwipLoadingOnSubscribe,
            // HideSwipLoadingOnComplete and BooleanResultObserver set.
            RetrofitManager.create(ICertificateApiService.class)
                    .postLocksmithCertification(RetrofitManager.toRequestBody(map,
                            MediaType.parse("application/json;charset=utf-8")))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new ShowSwipLoadingOnSubscribe(presenterImpl))
                    .doFinally(new HideSwipLoadingOnComplete(presenterImpl))
                    .subscribe(new BooleanResultObserver(presenterImpl));
        }
    }

    @Override
    public void showPicUrlTwo(String s) {
        // The second picture URL is passed to CertificationViewHelper and is not submitted from
        // this screen.
        CertificationViewHelper.setText(this, s);
    }

    @Override
    public void showErrorToast(String errorMessage) {
        ViewUtils.showSnackbar(this, errorMessage);

    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showTip(this, msg);

    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showLoadingDialog(this, msg);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.dismissLoadingDialog(this);
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.finishRefreshOrLoadMore(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);

    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);

    }

    /**
     * Left empty, so this callback has no visible effect on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);

    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);

    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);

    }
}
