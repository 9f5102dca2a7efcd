/*
 * Android screen that loads a certification record using the "Id" intent extra, shows its three
 * photo slots according to the record's check status, and lets the user pick new photos and
 * resubmit them. The presenter works in both directions: this activity calls its load, upload and
 * submit methods, and the presenter answers through the CertificationView callbacks implemented
 * here. Picked photos arrive in onActivityResult keyed by request codes 1 to 3, which
 * onViewClicked passes to the picker. On submit, uploads are chained through showPicUrl,
 * showCertificateUrl and showPicUrlTwo; each one either starts the next upload or sends the final
 * submission, and the result callbacks then request storage permission to clear the picker cache.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.realcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.permission.PermissionHelper;
import app.verify.vehicle.realcar.RealCarDismissListener;
import app.verify.vehicle.realcar.RealCarDismissSecondListener;
import app.ui.certification.CertificationPresenter;
import app.ui.certification.CertificationPresenterImpl;
import app.ui.certification.CertificationView;
import app.util.OrderHelper;
import app.base.listener.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.core.content.ContextCompat;
import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.format.AppHelper;
import com.uber.autodispose.AutoDisposeConverter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.blankj.utilcode.util.BarUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

public class RealCarActivity extends BaseActivity implements CertificationView {

    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.iv_photo_vehicle_license)
    public ImageView ivPhotoVehicleLicense;
    @BindView(R.id.iv_photo_car)
    public ImageView ivPhotoCar;
    @BindView(R.id.ll_photo_vehicle_license)
    public LinearLayout llPhotoVehicleLicense;
    @BindView(R.id.ll_photo_car)
    public LinearLayout llPhotoCar;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_sample_vehicle_license)
    public LinearLayout llSampleVehicleLicense;
    @BindView(R.id.ll_sample_car)
    public LinearLayout llSampleCar;
    @BindView(R.id.ll_sample_tip)
    public LinearLayout llSampleTip;
    @BindView(R.id.rl_no_pass_pic_1)
    public RelativeLayout rl_no_pass_pic_1;
    @BindView(R.id.rl_no_pass_pic_2)
    public RelativeLayout rl_no_pass_pic_2;
    @BindView(R.id.tv_status_tip)
    public TextView tvStatusTip;
    @BindView(R.id.tv_bottom_tip)
    public TextView tvBottomTip;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * Media last returned by the picker for each slot; the submit check requires every one of
     * these lists to hold at least one item.
     */
    public List<LocalMedia> vehicleLicenseMedia = new ArrayList<>();
    public List<LocalMedia> carMedia = new ArrayList<>();
    public List<LocalMedia> businessMedia = new ArrayList<>();
    /**
     * Compressed local paths of the picked photos; an empty value means that slot has no new
     * photo, and the upload chain then skips it.
     */
    public String vehicleLicensePicPath;
    public String carPicPath;
    public String businessPicPath;
    /**
     * URLs the server already holds, copied from the detail in showDetail; they are sent for any
     * slot that is not uploaded again.
     */
    public String vehicleLicenseUrl;
    public String carPicUrl;
    public String businessPicUrl;
    /**
     * Created during field initialisation with this activity as its view; the calls below cast it
     * to CertificationPresenterImpl to reach the load, upload and submit methods.
     */
    public CertificationPresenter presenter = new CertificationPresenterImpl(this);
    /**
     * Set by the upload callbacks and preferred over the server URLs when the submission is built.
     */
    public String uploadedLicenseUrl;
    public String uploadedCarUrl;
    @BindView(R.id.tv_status_desc)
    public TextView tvStatusDesc;
    /**
     * Stored by showDetail; every submit call reads getLocksmithCertificationId from it, so the
     * detail must have loaded before any submission goes out.
     */
    public GetCertificationDetail.PayloadBean certificationDetail;
    @BindView(R.id.sure)
    public LinearLayout sure;
    @BindView(R.id.tv_modify)
    public TextView tv_modify;
    @BindView(R.id.ll_update_car_bottom)
    public LinearLayout ll_update_car_bottom;
    @BindView(R.id.llSampleBusiness)
    public LinearLayout ll_sample_business;
    @BindView(R.id.rl_photo_business)
    public RelativeLayout rl_photo_business;
    @BindView(R.id.rl_photo_vehicle_license)
    public RelativeLayout rl_photo_vehicle_license;
    @BindView(R.id.rl_photo_car)
    public RelativeLayout rl_photo_car;
    @BindView(R.id.ll_photo_business)
    public LinearLayout ll_photo_business;
    @BindView(R.id.iv_photo_business)
    public ImageView iv_photo_business;
    @BindView(R.id.rl_no_pass_pic_3)
    public RelativeLayout rl_no_pass_pic_3;
    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    @Override
    public int getLayoutId() {
        return 2131493021;
    }

    /**
     * Sets up the bar and the texts, then starts the detail load whose answer arrives in
     * showDetail.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("营运车辆");

        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        BarUtils.setStatusBarColor(this,ContextCompat.getColor(this, 2131100104), false);
        BarUtils.setStatusBarLightMode(this,true);


        // Both the title and the tip insert the "主题" extra, the same value later passed with the
        // submission.
        tvTitle.setText(new StringBuilder()
                .append("上传")
                .append(getIntent().getStringExtra("主题"))
                .append("相关照片").toString());

        tvTip.setText(new StringBuilder()
                .append("请正确上传本人的")
                .append(getIntent().getStringExtra("主题"))
                .append("相关的照片，模糊、遮挡会导致审核不通过（车头照要求全景拍，车牌不能遮挡）").toString());

        // Pull-to-refresh is switched off; the layout's spinner is stopped only in showError.
        swipeRefresh.setEnabled(false);
        AppHelper.applyRefreshOffset(4,swipeRefresh,true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        ((CertificationPresenterImpl) presenter).loadCertificationDetail(getIntent().getStringExtra("Id"));
    }

    @Override
    public void initListener() {

    }

    /**
     * Each pair of ids opens the one-picture picker with the same request code, so
     * onActivityResult fills the same slot whichever of the two views was tapped.
     */
    @OnClick({2131297116, 2131297135, 2131297458, 2131297466, 2131297460, 2131297467, 2131297992, R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297116:
            case 2131297135:
                CommonUtils.pickOnePicture(this,3);
                break;
            case 2131297458:
            case 2131297466:
                CommonUtils.pickOnePicture(this,2);
                break;
            case 2131297460:
            case 2131297467:
                CommonUtils.pickOnePicture(this,1);
                break;
            // Reuses the status-0 layout from showDetail and also shows the first two failure
            // overlays until new photos replace them.
            case 2131297992:
                // Back to the upload state so the vehicle photos can be sent again
                rl_photo_vehicle_license.setClickable(false);
                rl_photo_car.setClickable(false);
                ll_photo_business.setClickable(false);
                llSampleTip.setVisibility(View.VISIBLE);
                tvStatusTip.setVisibility(View.GONE);
                llSampleVehicleLicense.setVisibility(View.VISIBLE);
                llSampleCar.setVisibility(View.VISIBLE);
                ll_sample_business.setVisibility(View.VISIBLE);
                ll_photo_business.setVisibility(View.GONE);
                llPhotoVehicleLicense.setVisibility(View.GONE);
                llPhotoCar.setVisibility(View.GONE);
                tvBottomTip.setVisibility(View.GONE);
                sure.setVisibility(View.GONE);
                ll_update_car_bottom.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                tvSubmit.setBackgroundResource(2131231288);
                tvSubmit.setText("确定提交");
                rl_no_pass_pic_1.setVisibility(View.VISIBLE);
                rl_no_pass_pic_2.setVisibility(View.VISIBLE);
                // Clearing the licence and car paths and media means both photos must be picked
                // again before the submit check passes. businessPicPath and businessMedia are
                // kept, so a business photo picked earlier still counts. Emptying businessPicUrl
                // means a submission that does not upload a business photo sends an empty value
                // for it.
                carPicPath = "";
                vehicleLicensePicPath = "";
                vehicleLicenseMedia.clear();
                carMedia.clear();
                businessPicUrl = "";
                break;
            case R.id.tv_submit:
                // All three local paths must pass OrderHelper.isValid and all three media lists
                // must be non-empty; otherwise a toast is shown and nothing is uploaded.
                if (!OrderHelper.isValid(vehicleLicensePicPath)
                        || !OrderHelper.isValid(carPicPath)
                        || !OrderHelper.isValid(businessPicPath)
                        || vehicleLicenseMedia.size() < 1
                        || carMedia.size() < 1
                        || businessMedia.size() < 1) {
                    OrderHelper.showToast(this, "请上传照片", 0);
                    return;
                }
                // Starts the upload chain at the first slot that has a local path, and the
                // callbacks continue from there. Example: with the licence and car paths set,
                // uploadPicUrl runs, showPicUrl then uploads the car photo, and showCertificateUrl
                // either moves on to the business photo or submits.
                if (!StringUtils.isEmpty(vehicleLicensePicPath)) {
                    ((CertificationPresenterImpl) presenter).uploadPicUrl(vehicleLicensePicPath);
                } else if (!StringUtils.isEmpty(carPicPath)) {
                    ((CertificationPresenterImpl) presenter).uploadCertificateUrl(carPicPath);
                } else {
                    ((CertificationPresenterImpl) presenter).uploadPicUrlTwo(businessPicPath);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each loading and message callback below forwards to one ViewUtils helper and keeps no state
     * in this activity.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {
        ViewUtils.showTip(this, message);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void showErrorToast(String message) {
        ViewUtils.showSnackbar(this, message);
    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showWarning(this, msg);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void showTrToast(String message) {
        ViewUtils.showDialog(this, message);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    /**
     * Runs after the licence photo upload and keeps its URL. If no car photo was picked, it
     * submits straight away using the server's car and business URLs; otherwise it uploads the car
     * photo next.
     */
    @Override
    public void showPicUrl(String picUrl) {
        uploadedLicenseUrl = picUrl;
        if (StringUtils.isEmpty(carPicPath)) {
            ((CertificationPresenterImpl) presenter).submitLocksmithCertification(getIntent().getStringExtra("Id"),
                    certificationDetail.getLocksmithCertificationId(), uploadedLicenseUrl,
                    carPicUrl,businessPicUrl,
                    getIntent().getStringExtra("主题"));
        } else {
            ((CertificationPresenterImpl) presenter).uploadCertificateUrl(carPicPath);
        }

    }

    /**
     * Last step of the chain, after the business photo upload. The parameter hides the field of
     * the same name, so the fresh URL is sent while the field keeps the server value.
     */
    @Override
    public void showPicUrlTwo(String businessPicUrl) {
        // Each of the other two slots prefers a URL uploaded during this activity's lifetime and
        // falls back to the one loaded in showDetail when that is empty.
        String vehicleLicenseUrlPath = (!StringUtils.isEmpty(uploadedLicenseUrl))?uploadedLicenseUrl:vehicleLicenseUrl;
        String carPicUrlPath = (!StringUtils.isEmpty(uploadedCarUrl))?uploadedCarUrl:carPicUrl;
        ((CertificationPresenterImpl) presenter).submitLocksmithCertification(getIntent().getStringExtra("Id"),
                certificationDetail.getLocksmithCertificationId(), vehicleLicenseUrlPath,
                carPicUrlPath,businessPicUrl,
                getIntent().getStringExtra("主题"));
    }

    /**
     * Lays out the screen from the check status. Status 0 shows the sample layout for a first
     * upload; any other value shows the stored photos and then applies the extra rules for 1, 2
     * and 3.
     */
    @Override
    public void showDetail(GetCertificationDetail.PayloadBean data) {
        // Returns without storing the detail when CommonUtils reports the activity gone, so
        // certificationDetail stays as it was.
        if(CommonUtils.isActivityGone(this)) {
            return;
        }
        certificationDetail = data;
        if (data.getCheckStatus() == 0) {
            llSampleTip.setVisibility(View.VISIBLE);
            tvStatusTip.setVisibility(View.GONE);
            tvStatusDesc.setVisibility(View.GONE);
            llSampleVehicleLicense.setVisibility(View.VISIBLE);
            llSampleCar.setVisibility(View.VISIBLE);
            ll_sample_business.setVisibility(View.VISIBLE);
            llPhotoVehicleLicense.setVisibility(View.GONE);
            llPhotoCar.setVisibility(View.GONE);
            tvBottomTip.setVisibility(View.GONE);
            sure.setVisibility(View.GONE);
            ll_update_car_bottom.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setBackgroundResource(2131231288);
            tvSubmit.setText("确定提交");
        } else {
            llSampleTip.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.VISIBLE);
            tvStatusDesc.setVisibility(View.GONE);
            llSampleVehicleLicense.setVisibility(View.GONE);
            llSampleCar.setVisibility(View.GONE);
            ll_sample_business.setVisibility(View.GONE);
            llPhotoVehicleLicense.setVisibility(View.VISIBLE);
            llPhotoCar.setVisibility(View.VISIBLE);
            ll_update_car_bottom.setVisibility(View.GONE);
            // Keeping the server URLs lets a later submission reuse any photo the user does not
            // replace.
            vehicleLicenseUrl = data.getPicUrl();
            carPicUrl = data.getPicUrlTwo();
            businessPicUrl = data.getPicUrlThree();
            Glide.with(this)
                    .load(data.getPicUrl())
                    .apply(new RequestOptions().transform(
                            new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(ivPhotoVehicleLicense);
            Glide.with(this)
                    .load(data.getPicUrlTwo())
                    .apply(new RequestOptions().transform(
                            new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(ivPhotoCar);
            // The business slot shows the stored picture only when its URL passes isValid;
            // otherwise it falls back to the sample and its failure overlay.
            if(OrderHelper.isValid(businessPicUrl)){
                ll_sample_business.setVisibility(View.GONE);
                ll_photo_business.setVisibility(View.VISIBLE);
                rl_photo_business.setVisibility(View.VISIBLE);
                rl_no_pass_pic_3.setVisibility(View.GONE);
                Glide.with(this)
                        .load(businessPicUrl)
                        .apply(new RequestOptions().transform(
                                new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(iv_photo_business);
            }else {
                ll_sample_business.setVisibility(View.VISIBLE);
                rl_photo_business.setVisibility(View.GONE);
                ll_photo_business.setVisibility(View.GONE);
                rl_no_pass_pic_3.setVisibility(View.VISIBLE);
            }

            // Status 1 locks all three photo areas and hides every button. Status 2 locks them and
            // shows the modify row and the bottom tip. Status 3 shows the three failure overlays,
            // the submit button and the failure reason.
            switch (data.getCheckStatus()) {
                case 1:
                    ll_sample_business.setVisibility(View.GONE);
                    rl_photo_vehicle_license.setClickable(false);
                    rl_photo_car.setClickable(false);
                    ll_photo_business.setClickable(false);
                    tvStatusTip.setText("审核中，请耐心等候...");
                    tvStatusTip.setTextColor(ContextCompat.getColor(this, 2131099950));
                    tvBottomTip.setVisibility(View.GONE);
                    sure.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.GONE);
                    break;
                case 2:
                    ll_sample_business.setVisibility(View.GONE);
                    rl_photo_vehicle_license.setClickable(false);
                    rl_photo_car.setClickable(false);
                    ll_photo_business.setClickable(false);
                    tvStatusTip.setText("恭喜您，车辆审核已通过");
                    tvStatusTip.setTextColor(ContextCompat.getColor(this, 2131100028));
                    tvBottomTip.setVisibility(View.VISIBLE);
                    tvBottomTip.setText("如您的车辆信息有变更，可点击按钮重新上传");
                    sure.setVisibility(View.VISIBLE);
                    tvSubmit.setVisibility(View.GONE);
                    tv_modify.setBackgroundResource(2131231286);
                    tv_modify.setText("更新车辆");
                    // The extra bottom row appears only for a passed record whose picUrlThree
                    // field, read from the stored detail, is not valid.
                    if(!OrderHelper.isValid(certificationDetail.picUrlThree)){
                        ll_update_car_bottom.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    rl_no_pass_pic_1.setVisibility(View.VISIBLE);
                    rl_no_pass_pic_2.setVisibility(View.VISIBLE);
                    rl_no_pass_pic_3.setVisibility(View.VISIBLE);
                    tvStatusTip.setText("车辆审核未通过，请重新上传");
                    tvStatusTip.setTextColor(ContextCompat.getColor(this, 2131100036));
                    sure.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    tvSubmit.setBackgroundResource(2131231288);
                    tvSubmit.setText("确定提交");
                    tvBottomTip.setVisibility(View.GONE);
                    String failReason;
                    // An empty reason falls back to a fixed message; otherwise the reason is shown
                    // after a fixed prefix.
                    if (!StringUtils.isEmpty(data.getFailReason())) {
                        failReason = new StringBuilder().append("原因是：").append(data.getFailReason()).toString();
                    } else {
                        failReason = "很抱歉，车辆信息审核未通过！";
                    }
                    tvStatusDesc.setVisibility(View.VISIBLE);
                    tvStatusDesc.setText(failReason);
                    break;
            }
        }
    }

    /**
     * The two result callbacks differ only in the listener passed with the success toast; in both
     * outcomes the storage permission request follows.
     */
    @Override
    public void showSubmitResult(boolean result) {
        if (result) {
            OrderHelper.showDefaultToast(this,"提交成功",new RealCarDismissListener(this));
        } else {
            OrderHelper.showToast(this, "提交失败", 2131624293);
        }
        requestWritePermission();
    }

    /**
     * The same flow as showSubmitResult, but it dismisses through RealCarDismissSecondListener on
     * success.
     */
    @Override
    public void showLocksmithResult(boolean result) {
        if (result) {
            OrderHelper.showDefaultToast(this,"提交成功",new RealCarDismissSecondListener(this));
        } else {
            OrderHelper.showToast(this, "提交失败", 2131624293);
        }
        requestWritePermission();
    }

    /**
     * Runs after the car photo upload. The parameter hides the carPicUrl field, so the submission
     * below sends the fresh car URL while the field keeps the server one.
     */
    @Override
    public void showCertificateUrl(String carPicUrl) {
        uploadedCarUrl = carPicUrl;
        // The licence URL prefers this activity's upload and falls back to the server's URL when
        // that is empty.
        String vehicleLicenseUrlPath = (!StringUtils.isEmpty(uploadedLicenseUrl))?uploadedLicenseUrl:vehicleLicenseUrl;
        // If a business photo was picked, the chain continues to uploadPicUrlTwo and showPicUrlTwo
        // submits; otherwise the submission goes out here with the stored businessPicUrl.
        if(!StringUtils.isEmpty(businessPicPath)){
            ((CertificationPresenterImpl) presenter).uploadPicUrlTwo(businessPicPath);
        }else{
            ((CertificationPresenterImpl) presenter).submitLocksmithCertification(getIntent().getStringExtra("Id"),
                    certificationDetail.getLocksmithCertificationId(), vehicleLicenseUrlPath,
                    carPicUrl,businessPicUrl,
                    getIntent().getStringExtra("主题"));
        }

    }

    /**
     * Both swipe-loading callbacks use the base activity's request dialog rather than the refresh
     * spinner.
     */
    @Override
    public void showSwipLoading() {
        showRequestDialog();
    }

    @Override
    public void hideSwipLoading() {
        dismissRequestDialog();
    }

    /**
     * Only stops the refresh spinner; the message is not displayed.
     */
    @Override
    public void showError(String message) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Requests storage access after a submission; shows a hint when it is denied.
     */
    @SuppressLint("AutoDispose")
    public final void requestWritePermission() {
        // The picker cache is cleared only when permission is granted; a denial shows a toast and
        // leaves the files in place.
        PermissionHelper permissionsHelper = new PermissionHelper(this);
        permissionsHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            PictureFileUtils.deleteCacheDirFile(RealCarActivity.this, 0);
                        } else {
                            Toast.makeText(RealCarActivity.this, RealCarActivity.this.getString(2131755418), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            // 1: vehicle licence, 2: car photo, 3: business photo
            switch (requestCode) {
                case 1:
                    // The picker result is copied through CommonUtils before use; an empty result
                    // returns early and leaves the slot unchanged.
                    vehicleLicenseMedia = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
                    if (vehicleLicenseMedia.size() <= 0) {
                        return;
                    }
                    // If there are several items, the last one's compressed path wins; the picker
                    // is opened for one picture, so one item is the usual case.
                    for (LocalMedia media : vehicleLicenseMedia) {
                        vehicleLicensePicPath = media.getCompressPath();
                    }
                    Glide.with(this)
                            .load(vehicleLicensePicPath)
                            .apply(new RequestOptions().transform(
                                    new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(ivPhotoVehicleLicense);
                    llSampleVehicleLicense.setVisibility(View.GONE);
                    llPhotoVehicleLicense.setVisibility(View.VISIBLE);
                    rl_no_pass_pic_1.setVisibility(View.GONE);
                    // Once all three local paths pass isValid, the submit button gets one
                    // background and is made visible; otherwise it gets the other background and
                    // its visibility is left as it was.
                    if (!OrderHelper.isValid(vehicleLicensePicPath)
                            || !OrderHelper.isValid(carPicPath)
                            || !OrderHelper.isValid(businessPicPath)) {
                        tvSubmit.setBackgroundResource(2131231288);
                    } else {
                        tvSubmit.setBackgroundResource(2131231286);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    tvSubmit.setText("确定提交");
                    break;
                case 2:
                    // The car slot follows the same steps as the licence slot above.
                    carMedia = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
                    if (carMedia.size() <= 0) {
                        return;
                    }
                    for (LocalMedia media : carMedia) {
                        carPicPath = media.getCompressPath();
                    }
                    Glide.with(this)
                            .load(carPicPath)
                            .apply(new RequestOptions().transform(
                                    new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(ivPhotoCar);
                    llSampleCar.setVisibility(View.GONE);
                    llPhotoCar.setVisibility(View.VISIBLE);
                    rl_no_pass_pic_2.setVisibility(View.GONE);
                    if (!OrderHelper.isValid(vehicleLicensePicPath)
                            || !OrderHelper.isValid(carPicPath)
                            || !OrderHelper.isValid(businessPicPath)) {
                        tvSubmit.setBackgroundResource(2131231288);
                    } else {
                        tvSubmit.setBackgroundResource(2131231286);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    tvSubmit.setText("确定提交");
                    break;
                case 3:
                    // Unlike the other two slots, this result is used without a copy or an empty
                    // check; an empty list leaves businessPicPath at its previous value, which is
                    // then loaded again.
                    businessMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : businessMedia) {
                        businessPicPath = media.getCompressPath();
                    }
                    Glide.with(this)
                            .load(businessPicPath)
                            .apply(new RequestOptions().transform(
                                    new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(iv_photo_business);
                    if (!OrderHelper.isValid(vehicleLicensePicPath)
                            || !OrderHelper.isValid(carPicPath)
                            || !OrderHelper.isValid(businessPicPath)) {
                        tvSubmit.setBackgroundResource(2131231288);
                    } else {
                        tvSubmit.setBackgroundResource(2131231286);
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    // The business slot switches from the sample to the picture and drops its
                    // failure overlay, as the other slots do above.
                    ll_sample_business.setVisibility(View.GONE);
                    ll_photo_business.setVisibility(View.VISIBLE);
                    rl_photo_business.setVisibility(View.VISIBLE);
                    rl_no_pass_pic_3.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
