/*
 * Asks the user to confirm cancelling a penalty appeal and, on confirmation, sends the cancel
 * request. The click builds a ContentDialog with a title, one content line and two buttons. Its
 * positive action reads the activity's view model and penaltyId, then passes the repository's
 * postCancelPenaltyAppeal call to repository.rxjava. That call delivers the outcome into
 * viewModel.submitResult through an AppealRecordBaseObserver.
 */
package app.ui.money.listener;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.money.AppealRecordActivity;
import quaralix.esaipay.com.app.repository.AppealRecordRepository;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.viewmodel.AppealRecordViewModel;
import app.vm.observer.AppealRecordBaseObserver;

public class AppealCancelClickListener  implements View.OnClickListener{
  public final AppealRecordActivity activity;

  public AppealCancelClickListener(AppealRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    AppealRecordActivity activity = this.activity;
    // Ask for confirmation before cancelling the appeal
    ContentDialog dialog = new ContentDialog(activity);
    dialog.title = "提示";
    String[] content = new String[] {"您确定撤销申诉吗？"};
    // If filling the content list throws, the error is logged under tag "TG" with a
    // CommonDialog-setContent prefix, and the dialog is still configured and shown.
    try {
      dialog.listItems = new ArrayList<>();
      dialog.listItems.addAll(Arrays.asList(content));
    } catch (Exception e) {
      AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
    }
    dialog.negativeText = "取消";
    dialog.positiveText = "确定";
    dialog.listener = new ContentDialog.ContentActionListener() {
      @Override
      public void onPositive() {
        // State is read when the button is pressed, not when the dialog opens, so the penaltyId
        // current at that moment is the one sent.
        AppealRecordActivity appealRecordActivity = AppealCancelClickListener.this.activity;
        AppealRecordViewModel viewModel = appealRecordActivity.mViewModel;
        String penaltyId = appealRecordActivity.penaltyId;
        AppealRecordRepository repository = (AppealRecordRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BaseBean>> cancelResult = viewModel.submitResult;
        repository.rxjava(cancelResult, repository.apiService().postCancelPenaltyAppeal(penaltyId),
                new AppealRecordBaseObserver(repository, cancelResult));
      }

      @Override
      public void onNegative() {
      }
    };
    dialog.show();
  }
}
