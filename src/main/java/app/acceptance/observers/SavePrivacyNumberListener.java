/*
 * Builds a JSON request from the activity's state when the dialog is confirmed and submits it
 * through the view model's repository. The field values are read from infoFragment at the moment
 * of the tap, so that fragment must already exist. AlternativeOwnerBooleanDataObserver writes the
 * result into viewModel.baseBooleanData, and that LiveData's observers react to it.
 */
package app.acceptance.observers;

import java.util.HashMap;

import app.observer.acceptance.alternative.AlternativeOwnerBooleanDataObserver;
import app.ui.dialog.common.ContentDialog.ContentActionListener;
import app.vm.acceptance.owner.AlternativeOwnerAcceptanceViewModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

/**
 * "确定验收" in the acceptance-by-owner-info dialog: posts the owner phone and the picked receiver
 * info. The result reaches the view model's baseBooleanData, which AcceptanceByInfoResultObserver
 * shows (success toast, or the phone / info errors).
 */
public class SavePrivacyNumberListener implements ContentActionListener {
    /**
     * The activity is reached through the handler instead of being held directly.
     */
    public final AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler handler;

    public SavePrivacyNumberListener(AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPositive() {
        AlternativeOwnerAcceptanceActivity activity = handler.activity;
        AlternativeOwnerAcceptanceViewModel viewModel = activity.mViewModel;
        // Four string fields; GsonUtils serialises the map to a flat JSON object.
        HashMap<String, String> map = new HashMap<>();
        map.put("operatorSource", "App");
        map.put("payOrderId", activity.payOrderId);
        // Sent as typed, with no trimming or checking; rejection comes back only in the server
        // reply.
        map.put("customerPhone", activity.infoFragment.etPhoneNumber.getText().toString());
        map.put("receiverInfo", activity.infoFragment.getSelectedContent());
        // The cast requires the view model to have been built with an
        // AlternativeOwnerAcceptanceRepository.
        AlternativeOwnerAcceptanceRepository repository = (AlternativeOwnerAcceptanceRepository) viewModel.mRepository;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                com.blankj.utilcode.util.GsonUtils.toJson(map));
        // rxjava takes the target LiveData, the request, and an observer bound to that same
        // LiveData.
        repository.rxjava(viewModel.baseBooleanData,
                repository.apiService().savePrivacyNumberOrderOwnerAcceptance(body),
                new AlternativeOwnerBooleanDataObserver(repository, viewModel.baseBooleanData));
    }

    /**
     * Cancelling sends nothing.
     */
    @Override
    public void onNegative() {
    }
}
