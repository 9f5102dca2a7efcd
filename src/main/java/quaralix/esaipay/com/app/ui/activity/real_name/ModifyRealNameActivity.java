/*
 * Lets the user change real-name details and re-upload both sides of an ID card on a data-bound
 * screen. initView picks the toolbar title from the type extra, attaches an observer to each of
 * four view-model holders and then starts the auth-info request through the repository. Picked
 * images come back through onActivityResult, which previews the first compressed image and hands
 * its path to the repository for upload into the holder that matches the request code.
 * updateSubmitButton keeps submitEnabled and the submit background in step with realName and
 * idCardNumber.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;


import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

import app.binding.ModifyRealNameBinding;
import app.realname.modify.IdCardUploadObserver;
import app.realname.modify.ModifyResultObserver;
import app.realname.modify.RealNameInfoObserver;
import app.realname.modify.UploadUrlObserver;
import realname.modify.RealNameAuthInfoObserver;
import app.vm.realname.ModifyRealNameViewModel;

public class ModifyRealNameActivity extends BaseDataBindingActivity<ModifyRealNameViewModel, ModifyRealNameBinding> {
    /**
     * Read from the intent extra in initView; "name", "info" and "id_info" each select a toolbar
     * title, and any other value or a missing extra leaves the title unset.
     */
    public String modifyType;
    public String realName;
    public String idCardNumber;
    public String frontImageUrl;
    public String backImageUrl;
    /**
     * Follows the background chosen in updateSubmitButton: true only while both realName and
     * idCardNumber hold non-whitespace text.
     */
    public boolean submitEnabled;

    /**
     * Opens this screen in the "id_info" mode; the extra key must match the one initView reads.
     */
    public static void startIdInfo(final Context context) {
        final Intent intent = new Intent(context, ModifyRealNameActivity.class);
        intent.putExtra("string_ModifyRealName_type", "id_info");
        context.startActivity(intent);
    }

    /**
     * Recomputes submit state from the two fields. For example, realName "  " is trim-empty, so
     * the flag goes false and the 2131231288 background is used even if idCardNumber is filled.
     * Call it after either field changes so that flag and background stay in step.
     */
    public final void updateSubmitButton() {
        if (!StringUtils.isTrimEmpty(this.realName) && !StringUtils.isTrimEmpty(this.idCardNumber)) {
            this.submitEnabled = true;
            this.mViewBinding.tvSubmit.setBackgroundResource(2131231286);
        }
        else {
            this.submitEnabled = false;
            this.mViewBinding.tvSubmit.setBackgroundResource(2131231288);
        }
    }

    @Override
    public void initView(final Bundle bundle) {
        this.setToolBar(this.mViewBinding.includeToolbar.toolBar);
        // Null when the activity starts without the extra; StringUtils.equals accepts null, so no
        // title branch matches then.
        this.modifyType = this.getIntent().getStringExtra("string_ModifyRealName_type");
        if (StringUtils.equals("name", this.modifyType)) {
            this.mViewBinding.includeToolbar.toolbarTitle.setText("\u4fee\u6539\u771f\u5b9e\u59d3\u540d");
        }
        else if (StringUtils.equals("info", this.modifyType)) {
            this.mViewBinding.includeToolbar.toolbarTitle.setText("\u4fee\u6539\u5b9e\u540d\u4fe1\u606f");
        }
        else if (StringUtils.equals("id_info", this.modifyType)) {
            this.mViewBinding.includeToolbar.toolbarTitle.setText("\u66f4\u65b0\u8eab\u4efd\u8bc1");
        }
        final TextView tipView = this.mViewBinding.tvTip;
        // The tip is two appended string resources. setForegroundColor applies to the piece
        // appended last, so only the second string takes the colour, and create writes the result
        // into tvTip.
        final SpanUtils spanUtils = new SpanUtils(tipView);
        spanUtils.append(this.getString(2131755467));
        spanUtils.append(this.getString(2131755468));
        spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099888));
        spanUtils.create();
        // Each observer is given this activity. The four holders carry the auth info, the two
        // image-upload results and the submit result.
        this.mViewModel.realNameAuthInfo.observe(this, new RealNameInfoObserver(this));
        this.mViewModel.uploadFiles.observe(this, new IdCardUploadObserver(this));
        this.mViewModel.uploadFilesAlt.observe(this, new UploadUrlObserver(this));
        this.mViewModel.submitResult.observe(this, new ModifyResultObserver(this));
        final ModifyRealNameViewModel viewModel = this.mViewModel;
        // The view model's repository must be a ModifyRealNameRepository, or the cast throws
        // ClassCastException.
        final ModifyRealNameRepository repository = (ModifyRealNameRepository) viewModel.mRepository;
        final BaseLiveData<BaseLiveDataWrapper<RealNameAuthInfoBean>> authInfo = viewModel.realNameAuthInfo;
        // The request result goes into the same realNameAuthInfo holder observed above, through a
        // RealNameAuthInfoObserver bound to this repository and holder.
        repository.rxjava(authInfo, repository.apiService().getRealNameAuthInfo(),
                new RealNameAuthInfoObserver(repository, authInfo));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or a null intent leaves both images and uploads untouched.
        if (resultCode == RESULT_OK && intent != null) {
            // The picked selection passes through two CommonUtils copies before use, and the cases
            // below read only its first entry.
            final List<LocalMedia> mediaList = CommonUtils.copyMedia(CommonUtils.copyMediaList(PictureSelector.obtainMultipleResult(intent)));
            switch (requestCode) {
                // Request code 11 handles the front side: the preview goes into ivFrontImage and
                // the upload result into uploadFiles.
                case 11: {
                    final ArrayList<LocalMedia> list = (ArrayList<LocalMedia>)mediaList;
                    // An empty selection or a blank compress path skips both preview and upload,
                    // so the earlier image and upload state stay as they were.
                    if (list.size() > 0 && !StringUtils.isTrimEmpty(list.get(0).getCompressPath())) {
                        App app = App.instance;
                        // Glide is bound to the application context, so the load is not tied to
                        // this activity's lifecycle. Rounding comes from GlideRoundTransform built
                        // with 10dp converted to pixels.
                        com.bumptech.glide.Glide.with(BaseApp.appContext).load(list.get(0).getCompressPath()).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0f), 0))).into(this.mViewBinding.ivFrontImage);
                        // Shows the preview and hides the placeholder and hint for this side only.
                        this.mViewBinding.frontPreview.setVisibility(View.VISIBLE);
                        this.mViewBinding.frontPlaceholder.setVisibility(View.GONE);
                        this.mViewBinding.frontHint.setVisibility(View.GONE);
                        // The compressed file that was previewed is also the one uploaded; the
                        // result lands in uploadFiles, which IdCardUploadObserver watches.
                        final ModifyRealNameViewModel viewModel = this.mViewModel;
                        ((ModifyRealNameRepository) viewModel.mRepository).uploadImage(viewModel.uploadFiles, list.get(0).getCompressPath());
                        break;
                    }
                    break;
                }
                // Request code 22 mirrors case 11 for the back side, using ivBackImage, the back*
                // views and uploadFilesAlt, which UploadUrlObserver watches.
                case 22: {
                    final ArrayList<LocalMedia> list2 = (ArrayList<LocalMedia>)mediaList;
                    if (list2.size() > 0 && !StringUtils.isTrimEmpty(list2.get(0).getCompressPath())) {
                        App app = App.instance;
                        com.bumptech.glide.Glide.with(BaseApp.appContext).load(list2.get(0).getCompressPath()).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0f), 0))).into(this.mViewBinding.ivBackImage);
                        this.mViewBinding.backPreview.setVisibility(View.VISIBLE);
                        this.mViewBinding.backPlaceholder.setVisibility(View.GONE);
                        this.mViewBinding.backHint.setVisibility(View.GONE);
                        final ModifyRealNameViewModel viewModel = this.mViewModel;
                        ((ModifyRealNameRepository) viewModel.mRepository).uploadImage(viewModel.uploadFilesAlt, list2.get(0).getCompressPath());
                        break;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492983;
    }

    @Override
    public void onBoundViewModel() {
        this.mViewBinding.setHandler(new ClickProxy());
    }

    // Handler object bound to the layout
    public class ClickProxy
    {
        public final ModifyRealNameActivity activity = ModifyRealNameActivity.this; // the outer activity, read by the data binding's click dispatch
    }
}
