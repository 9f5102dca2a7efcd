/*
 * Shows one certificate-photo screen: it loads the certificate's review details, lays out the
 * screen for the returned status, lets the user pick a single picture, uploads it and then submits
 * it. initView reads the "Id" extra and calls presenter.loadCertificationDetail, and the presenter
 * answers through showDetail, which stores the result in certificationDetail and switches panels
 * by getCheckStatus. The picker is opened with PictureConfig.CHOOSE_REQUEST, and onActivityResult
 * keeps the compressed path in selectedImagePath. A submit tap uploads that path, and showPicUrl
 * then submits the returned URL together with certificationDetail's id, so the details must have
 * loaded first. After a successful submit the details are reloaded, which redraws the screen for
 * the new status.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import com.uber.autodispose.AutoDisposeConverter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.PictureSelector;

import io.reactivex.Observer;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;
import app.base.listener.ViewUtils;
import app.permission.PermissionHelper;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import app.ui.dialog.common.ContentDialog;
import app.ui.certification.CertificationPresenter;
import app.ui.certification.CertificationViewHelper;
import app.ui.certification.CertificationView;
import app.ui.certification.CertificationPresenterImpl;

/**
 * Implements CertificationView so that the presenter built in the presenter field can call back
 * into the show and hide methods below.
 */
public class AllSkillUpActivity extends BaseActivity implements CertificationView {


    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_zhengshushenhe)
    public TextView tvZhengshushenhe;
    @BindView(R.id.sure)
    public LinearLayout sure;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.img_zhengshu)
    public ImageView imgZhengshu;
    @BindView(R.id.ll_sample)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout llSample;
    @BindView(R.id.ll_photo)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout llPhoto;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.ll_sample_tip)
    public LinearLayout llSampleTip;
    @BindView(R.id.tv_status_tip)
    public TextView tvStatusTip;
    @BindView(R.id.tv_bottom_tip)
    public TextView tvBottomTip;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * Created with this activity as its view while the instance is constructed, so it already
     * exists when initView issues the first load.
     */
    public CertificationPresenter presenter = new CertificationPresenterImpl(this);
    /**
     * Replaced with a fresh copy on every successful picker result; it is only read inside
     * onActivityResult.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Null until a picture is picked, and in that state a tap on submit shows a toast instead of
     * uploading.
     */
    public String selectedImagePath;
    /**
     * Set only by showDetail with a non-null result; showPicUrl refuses to submit while it is
     * still null.
     */
    public GetCertificationDetail.PayloadBean certificationDetail;

    @Override
    public void showLoadingDialog(String s) {
        ViewUtils.showWarning(this,s);
    }

    @Override
    public void showLoading() {
        ViewUtils.showDialog(this);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String errorMsg) {
        // Stops the swipe spinner so that a failed load does not leave it running, since
        // pull-to-refresh is disabled and nothing else would clear it.
        swipeRefresh.setRefreshing(false);
        OrderHelper.showToast(this, errorMsg, 0);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return 2131492903;
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showTrToast(String trToast) {
        ViewUtils.showDialog(this,trToast);
    }

    @Override
    public void showErrorToast(String trToast) {
        ViewUtils.showToast(this,trToast);
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showTip(this,msg);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.img_camera, R.id.img_album, R.id.sure, R.id.course})
    public void onViewClicked(View view) {
        // Camera and album both open the same single-picture picker, and either one's result
        // arrives in onActivityResult under the same request code.
        switch (view.getId()) {
            case R.id.img_camera:
            case R.id.img_album:
                CommonUtils.pickOnePicture(
                        AllSkillUpActivity.this, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.sure:
                // The button text decides the action: "确定提交", set for status 0 and after a fresh
                // pick, uploads the picture, while any other text ("更新证书" for status 2 or 3) only
                // asks for confirmation and reopens the picker, so a second tap is needed to
                // submit.
                if (app.util.OutlinedCalls.hasText(tvSubmit, "确定提交")) {
                    if (StringUtils.isEmpty(selectedImagePath)) {
                        OrderHelper.showToast(this, "请选择图片拍照上传", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The upload result comes back through showPicUrl, which performs the actual
                    // submission.
                    presenter.uploadPicUrl(selectedImagePath);
                } else {
                    //显示 确定修改
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"确定修改证件信息？"};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        app.util.OutlinedCalls.logError(ex, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "取消";
                    dialog.positiveText = "确定";
                    // Only the positive button reopens the picker; cancelling leaves the screen as
                    // it was.
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            CommonUtils.pickOnePicture(
                                    AllSkillUpActivity.this, PictureConfig.CHOOSE_REQUEST);
                        }

                        @Override
                        public void onNegative() {

                        }
                    };
                    dialog.show();
                }
                break;
            case R.id.course:
                ActivityUtils.startActivity(this,CourseActivity.class);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The toolbar title is left empty here because the "主题" extra is shown in toolbarTitle and
        // is reused in the title text, the tip and the final submission.
        setToolBar(toolBar,"");
        toolbarTitle.setText(getIntent().getStringExtra("主题"));
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this,
                androidx.core.content.ContextCompat.getColor(this, 2131100104),
                false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("上传" + getIntent().getStringExtra("主题") + "照片");
        tvTip.setText("请上传本人的" + getIntent().getStringExtra("主题") + "照片，并保持照片完整和清晰");
        // Pull-to-refresh is disabled, so the spinner appears only when the presenter calls
        // showSwipLoading and disappears with hideSwipLoading or showError.
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh,true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The same "Id" extra is read again on each reload and submission, so it must stay in the
        // launching intent.
        String id = getIntent().getStringExtra("Id");
        presenter.loadCertificationDetail(id);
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
    public void showDetail(GetCertificationDetail.PayloadBean detail) {
        // Returns early when the activity is gone so that late results do not touch views. A null
        // detail also returns early, leaving certificationDetail and the screen unchanged.
        if (CommonUtils.isActivityGone(this))
            return;
        if (detail == null) {
            return;
        }
        certificationDetail = detail;
        //0显示上传示例 1是审核中 2是审核通过 3是审核未通过
        if (detail.getCheckStatus() == 0) {
            // Status 0 shows the sample panel and a submit button with no stored picture, so the
            // user must pick a picture before submitting.
            llSampleTip.setVisibility(View.VISIBLE);
            tvStatusTip.setVisibility(View.GONE);
            llSample.setVisibility(View.VISIBLE);
            llPhoto.setVisibility(View.GONE);
            tvBottomTip.setVisibility(View.GONE);
            sure.setVisibility(View.VISIBLE);
            tvSubmit.setBackgroundResource(2131231288);
            tvSubmit.setText("确定提交");
        } else {
            // Any non-zero status shows the stored picture and status tip. A value other than 1, 2
            // or 3 matches no case below, so the tip text and button keep whatever state they had
            // before.
            llSampleTip.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.VISIBLE);
            llSample.setVisibility(View.GONE);
            llPhoto.setVisibility(View.VISIBLE);

            // Rounds the picture's corners by 10 dp, converted to pixels for the current screen
            // density.
            RequestOptions options = new RequestOptions().transform(
                    new GlideRoundTransform(
                            CommonUtils.dpToPx(this, 10f), 0
                    ));
            Glide.with(this).
                    load(detail.getPicUrl()).
                    apply(options).
                    into(imgZhengshu);

            switch (detail.getCheckStatus()) {
                case 1: {
                    //审核中
                    tvStatusTip.setText("证书审核中…");
                    tvStatusTip.setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131099888));

                    tvBottomTip.setVisibility(View.GONE);
                    sure.setVisibility(View.GONE);

                    // While the certificate is under review, the dialog's only button is the
                    // negative "确定", and it finishes the activity.
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"技能证书待审核..."};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        app.util.OutlinedCalls.logError(ex, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "确定";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                            AllSkillUpActivity.this.finish();
                        }

                        @Override
                        public void onPositive() {

                        }
                    };
                    dialog.show();
                    break;
                }
                // Approved certificates show "更新证书", and a tap on it goes through the confirmation
                // dialog in onViewClicked before the picker opens.
                case 2:
                    //通过
                    tvStatusTip.setText("恭喜您，证书审核已通过");
                    tvStatusTip.setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131100028));
                    tvBottomTip.setVisibility(View.VISIBLE);
                    tvBottomTip.setText("如您的证书信息有变更，可点击底部更新证书按钮更新证书");
                    sure.setVisibility(View.VISIBLE);
                    tvSubmit.setBackgroundResource(2131231285);
                    tvSubmit.setText("更新证书");
                    tvZhengshushenhe.setVisibility(View.VISIBLE);
                    break;
                case 3: {
                    tvStatusTip.setText("证书审核未通过");
                    tvStatusTip.setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131100028));
                    sure.setVisibility(View.VISIBLE);
                    tvSubmit.setBackgroundResource(2131231285);
                    tvSubmit.setText("更新证书");

                    // For example, a fail reason of "blurry" gives the message
                    // "很抱歉，证书信息审核未通过！原因是：blurry", while a blank reason leaves the first sentence
                    // alone.
                    String tip = "很抱歉，证书信息审核未通过！";
                    // The reason suffix is added only when StringUtils.isTrimEmpty does not flag getFailReason().
                    if (!StringUtils.isTrimEmpty(
                            detail.getFailReason())) {
                        tip = tip + "原因是：" + detail.getFailReason();
                    }
                    //隐藏底部小字
                    tvBottomTip.setVisibility(View.GONE);
                    //显示 提示框
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {tip};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        app.util.OutlinedCalls.logError(ex, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "取消";
                    // "重新上传" reopens the picker, and a successful pick switches the button back to
                    // "确定提交" through onActivityResult.
                    dialog.positiveText = "重新上传";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            CommonUtils.pickOnePicture(
                                    AllSkillUpActivity.this, PictureConfig.CHOOSE_REQUEST);

                        }

                        @Override
                        public void onNegative() {

                        }
                    };
                    dialog.show();
                    break;
                }
            }
        }

    }

    @Override
    public void showPicUrl(String s) {
        // If the upload finishes before any details were loaded, there is no certification id to
        // submit with, so only the failure toast is shown.
        if (certificationDetail == null) {
            OrderHelper.showToast(this, "提交失败", 2131624293);
            return;
        }
        // Submits the page Id, the loaded certification's id, the uploaded URL s, two nulls and
        // the "主题" title; the presenter reports back through the result callbacks below.
        presenter.submitLocksmithCertification(getIntent().getStringExtra("Id"),
                certificationDetail.getLocksmithCertificationId(),
                s,
                null,null,getIntent().getStringExtra("主题"));
    }

    @Override
    public void showPicUrlTwo(String s) {
        CertificationViewHelper.setText(this,s);
    }

    @Override
    public void showCertificateUrl(String s) {

    }

    /**
     * On grant, calls PictureFileUtils.deleteCacheDirFile with 0; on denial, shows a short toast. Errors and completion are
     * ignored.
     */
    @SuppressLint("AutoDispose")
    public final void requestStoragePermission() {
        new PermissionHelper(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        // The emitted item is cast to boolean, so the request is expected to emit
                        // whether the permission was granted.
                        if ((boolean) aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(AllSkillUpActivity.this, 0);
                        } else {
                            Toast.makeText(AllSkillUpActivity.this, getString(2131755418), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                });
    }


    @Override
    public void showLocksmithResult(boolean isSuccess) {
        if (isSuccess) {
            // The details are reloaded only after the success toast is dismissed, so showDetail
            // then redraws the screen for the new status, for example the review-pending layout
            // for status 1.
            OrderHelper.showDefaultToast(this, "提交成功", new TRToast.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.loadCertificationDetail(getIntent().getStringExtra("Id"));
                }
            });
        } else {
            OrderHelper.showToast(this, "提交失败", 2131624293);
        }
        // Runs after both success and failure, so the cache cleanup on grant does not depend on
        // the outcome.
        requestStoragePermission();
    }

    @Override
    public void showSubmitResult(boolean isSuccess) {
        // Same flow as showLocksmithResult: on success it reloads after the toast, on failure it
        // shows a toast, and in both cases it then requests the permission.
        if (isSuccess) {
            OrderHelper.showDefaultToast(this, "提交成功", new TRToast.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.loadCertificationDetail(getIntent().getStringExtra("Id"));
                }
            });
        } else {
            OrderHelper.showToast(this, "提交失败", 2131624293);
        }
        requestStoragePermission();
    }





    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);

    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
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
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores every other request code and any cancelled pick, so a cancelled pick keeps the
        // previous selection and preview.
        if (resultCode == RESULT_OK
                && requestCode == PictureConfig.CHOOSE_REQUEST) {

            selectedMedia = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
            // Each pass overwrites the path, so the last item's compressed path wins; with an
            // empty result the earlier path is kept unchanged.
            for (int i = 0; i < selectedMedia.size(); i++) {
                LocalMedia media = selectedMedia.get(i);
                selectedImagePath = media.getCompressPath();
            }
            // The preview and the button change only when the resulting path passes the StringUtils.isTrimEmpty check.
            if (!StringUtils.isTrimEmpty(
                    selectedImagePath)) {
                RequestOptions options = new RequestOptions().transform(
                        new GlideRoundTransform(
                                CommonUtils.dpToPx(this, 10f), 0
                        ));

                // Swaps the sample panel for the preview and sets the button to "确定提交", so the
                // next tap on it uploads instead of asking for confirmation.
                llSample.setVisibility(View.GONE);
                llPhoto.setVisibility(View.VISIBLE);
                Glide.with(this).
                        load(selectedImagePath).
                        apply(options).
                        into(imgZhengshu);
                sure.setVisibility(View.VISIBLE);
                tvSubmit.setBackgroundResource(2131231285);
                tvSubmit.setText("确定提交");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
