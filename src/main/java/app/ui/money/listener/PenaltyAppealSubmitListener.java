/*
 * Validates the penalty appeal form and then either uploads images or submits the appeal. The
 * amount is required and may not exceed the debt, and a reason or at least one image is required.
 * With images selected, each one is sent as its own upload request whose result goes to the
 * picturesResult live data, and this listener does not submit the appeal. With no images, it
 * submits the appeal directly with an empty url list.
 */
package app.ui.money.listener;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;


import java.io.File;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;
import quaralix.esaipay.com.app.repository.PenaltyAppealRepository;

import app.format.AppHelper;
import app.util.OrderHelper;
import app.vm.observer.PenaltyAppealImageObserver;
import app.viewmodel.PenaltyAppealViewModel;

public class PenaltyAppealSubmitListener implements View.OnClickListener {
    public final PenaltyAppealActivity activity;

    public PenaltyAppealSubmitListener(PenaltyAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The amount field is required even when images are attached.
        if (StringUtils.isTrimEmpty(activity.mViewBinding.amountEdit.getText().toString())) {
            OrderHelper.showToastApp("请输入您认为您承担的金额");
            return;
        }
        // If either number fails to parse, the error is only logged and validation moves on, so a
        // non-numeric amount is not stopped here.
        try {
            double amount = Double.parseDouble(activity.debtMoney);
            double penaltyAmount = Double.parseDouble(activity.mViewBinding.amountEdit.getText().toString());
            // A debt of 0 or less turns off the cap; with a debt of 100, an entry of 150 is
            // rejected and 100 is accepted.
            if (amount > 0 && penaltyAmount > amount) {
                OrderHelper.showToast(activity, "承担金额不能超过欠款金额", Toast.LENGTH_SHORT);
                return;
            }
        } catch (Exception e1) {
            AppHelper.logErrorWithMessage(e1, AppHelper.newStringBuilderFromString("afterTextChanged: "), "TG");
        }
        // Either text or images is enough; the form fails only when both are missing.
        if (AppHelper.isEditTextEmpty(activity.mViewBinding.reasonEdit) && activity.mediaList.size() < 1) {
            OrderHelper.showToastApp("请输入申诉说明");
            return;
        }
        // Urls from an earlier attempt are dropped so they are not sent again.
        activity.urls.clear();
        if (activity.mediaList.size() > 0) {
            PenaltyAppealActivity penaltyActivity = this.activity;
            PenaltyAppealViewModel mViewModel = penaltyActivity.mViewModel;
            List<LocalMedia> list = penaltyActivity.mediaList;
            PenaltyAppealRepository repository = (PenaltyAppealRepository) mViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<List<UploadFileBean>>> picturesResult = mViewModel.picturesResult;
            Objects.requireNonNull(repository);
            // The size check above has already passed, so this return triggers only if the list is
            // null.
            if (list == null || list.size() <= 0) {
                return;
            }
            // Upload each selected image separately
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i).getCompressPath());
                // Each part uses the field name "files", an empty file name and the compressed
                // image path, which must point to an existing file.
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", "", RequestBody.create(MediaType.parse("image/*"), file));
                // Each upload runs as its own request and posts into the same picturesResult, so
                // with several images that live data changes once per reply.
                repository.rxjava(picturesResult, repository.apiService().postImageFile(part), new PenaltyAppealImageObserver(repository, picturesResult));
            }
        } else {
            PenaltyAppealActivity penaltyActivity = this.activity;
            // With no images the url list is empty after the clear above, so only the amount and
            // reason text are sent.
            penaltyActivity.mViewModel.submitPenaltyAppeal(penaltyActivity.traderPenaltyId, penaltyActivity.payOrderId, penaltyActivity.debtMoney, penaltyActivity.mViewBinding.amountEdit.getText().toString(), penaltyActivity.mViewBinding.reasonEdit.getText().toString(), penaltyActivity.urls);
        }
    }
}
