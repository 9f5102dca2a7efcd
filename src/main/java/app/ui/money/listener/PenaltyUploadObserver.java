/*
 * Collects uploaded image URLs for a penalty appeal and submits the appeal once all of them are
 * in. Each upload result adds the URL of its first item to activity.urls. When that count equals
 * the number of selected media, the view model submits the appeal with the ids, the debt amount,
 * the typed amount, the remark and the URL list.
 */
package app.ui.money.listener;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;

import app.binding.WithdrawBinding;
import app.viewmodel.PenaltyAppealViewModel;

public class PenaltyUploadObserver implements Observer {
  public final PenaltyAppealActivity activity;

  public PenaltyUploadObserver(PenaltyAppealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
    if (wrapper != null) {
      if (wrapper.data != null) {
        if (((List<?>) wrapper.data) .size() > 0) {
          if (((List<?>) wrapper.data).get(0) != null) {
            String url = ((UploadFileBean) ((List<?>) wrapper.data).get(0)).getUrl();
            // Blank URLs are not counted, so the submit waits until mediaList's size in non-blank
            // URLs has arrived.
            if (!StringUtils.isTrimEmpty(url)) {

              activity.urls.add(url);
              // Submit once every selected image has been uploaded
              if (activity.urls.size() == activity.mediaList.size()) {
                // With three selected images, the third URL triggers the submit. The equality is
                // exact, so a fourth result would not submit again.
                PenaltyAppealViewModel viewModel = activity.mViewModel;
                PenaltyAppealActivity activity2 = activity;
                viewModel.submitPenaltyAppeal(activity2.traderPenaltyId, activity2.payOrderId,
                        activity.debtMoney, activity2.mViewBinding.amountEdit.getText().toString(),
                        activity2.mViewBinding.remarkEdit.getText().toString(),
                        activity.urls);
              }
            }
          }
        }
      }
    }
  }
}
