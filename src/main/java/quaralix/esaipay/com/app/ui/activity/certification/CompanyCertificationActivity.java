/*
 * Drives the company certification screen on top of a data-binding base activity and a view model.
 * initView subscribes four observers to the view model's live data fields and then requests the
 * current trader info through the repository. A picture the user picks comes back in
 * onActivityResult, which previews it, blanks the form and uploads the file. Each rxjava call is
 * handed the same live data field that one of the observers from initView watches, which ties
 * every request to its handler.
 */
package quaralix.esaipay.com.app.ui.activity.certification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;

import okhttp3.MultipartBody;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.bean.certification.MyTraderInfoBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

import app.binding.CompanyCertificationBinding;
import certification.company.observers.CompanyStatusObserver;
import certification.company.observers.LocksmithOcrResultObserver;
import certification.company.observers.MyTraderInfoObserver;
import certification.company.observers.UploadImageObserver;
import app.vm.observer.CompanyTraderInfoObserver;
import app.vm.observer.CompanyCertificationListObserver;
import app.viewmodel.CompanyCertificationViewModel;

/**
 * 功能描述：企业认证
 *
 */
public class CompanyCertificationActivity extends BaseDataBindingActivity<CompanyCertificationViewModel, CompanyCertificationBinding> {
    /**
     * Set to false each time a newly picked image is previewed and sent for upload.
     */
    public boolean hasPendingImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_certification;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolBar);
        mViewBinding.toolbarBinding.toolbarTitle.setText("企业认证");
        // These observers are registered before the trader-info request below is issued, so that
        // response already has an observer attached.
        mViewModel.traderInfo.observe(this, new MyTraderInfoObserver(this));
        mViewModel.uploadList.observe(this, new UploadImageObserver(this));
        mViewModel.ocrResult.observe(this, new LocksmithOcrResultObserver(this));
        mViewModel.authResult.observe(this, new CompanyStatusObserver(this));
        CompanyCertificationViewModel viewModel = mViewModel;
        // The cast assumes the view model holds a CompanyCertificationRepository. Any other
        // repository type fails here with a ClassCastException.
        CompanyCertificationRepository repository = (CompanyCertificationRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<MyTraderInfoBean>> traderInfo = viewModel.traderInfo;
        // Calls getMyTraderInfo with Boolean.FALSE and passes the traderInfo live data, the field
        // watched by MyTraderInfoObserver above.
        repository.rxjava(traderInfo, repository.apiService().getMyTraderInfo(Boolean.FALSE),
                new CompanyTraderInfoObserver(repository, traderInfo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK, request code 16 and non-null data are handled. Cancelled
        // picks and other request codes pass through untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 16) {
                if (data != null) {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    medias = CommonUtils.copyMedia(medias);
                    // Only the first item of the copied list is used. An empty list or a null
                    // first entry leaves the screen as it was and uploads nothing.
                    if (medias.size() > 0 && medias.get(0) != null) {
                        String path = medias.get(0).getPath();
                        // The compressed path is checked last, so it wins over the cropped one. An
                        // item that is both cut and compressed is previewed and uploaded from
                        // getCompressPath.
                        if (medias.get(0).isCut()) {
                            path = medias.get(0).getCutPath();
                        }
                        if (medias.get(0).isCompressed()) {
                            path = medias.get(0).getCompressPath();
                        }
                        App app = App.instance;
                        // Glide loads through the application context rather than the activity. A
                        // GlideRoundTransform of 10 dp, converted to pixels for this screen,
                        // rounds the preview's corners.
                        com.bumptech.glide.Glide.with(BaseApp.appContext)
                                .load(path)
                                .apply(new RequestOptions()
                                        .transform(
                                                new GlideRoundTransform(CommonUtils.dpToPx(this, 10), 0)))
                                .into(mViewBinding.ivPicture);
                        // Shows the picture area and hides the upload prompt and the tip. It also
                        // blanks the name, address and code fields, so text from an earlier image
                        // does not stay visible while the new one is uploaded.
                        mViewBinding.layoutPicture.setVisibility(View.VISIBLE);
                        mViewBinding.layoutUpload.setVisibility(View.GONE);
                        mViewBinding.layoutTip.setVisibility(View.GONE);
                        mViewBinding.tvName.setText("");
                        mViewBinding.tvAddress.setText("");
                        mViewBinding.tvCode.setText("");
                        mViewBinding.btnSubmit.setBackgroundResource(R.drawable.btn_clear);
                        hasPendingImage = false;
                        CompanyCertificationViewModel viewModel = mViewModel;
                        CompanyCertificationRepository repository = (CompanyCertificationRepository) viewModel.mRepository;
                        BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> uploadList = viewModel.uploadList;
                        // The same path that was previewed is wrapped as a multipart file part and
                        // posted. The response is routed into uploadList, the field watched by
                        // UploadImageObserver.
                        MultipartBody.Part part = CommonUtils.filePart(path);
                        repository.rxjava(uploadList, repository.apiService().postUpload(part),
                                new CompanyCertificationListObserver(repository, uploadList));
                    }
                }
            }
        }
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setHandler(new BindingCallback());
    }

    public class BindingCallback {
        public final CompanyCertificationActivity activity = CompanyCertificationActivity.this; // the outer activity, read by the data binding's click dispatch
    }

}
