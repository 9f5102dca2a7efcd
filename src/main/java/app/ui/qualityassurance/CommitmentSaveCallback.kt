/*
 * Saves the quality commitment when the content dialog's positive action fires; the negative
 * action does nothing. It reads the commitment from the host activity's view model. It then
 * submits it through the repository's rxjava helper with the save-commitment API call, giving the
 * response to a QualityCommitmentObserver built from the same repository and commitment.
 */
package app.ui.qualityassurance

import app.ui.dialog.common.ContentDialog
import app.viewmodel.QualityAssuranceViewModel
import app.vm.observer.QualityCommitmentObserver
import quaralix.esaipay.com.app.ui.activity.quality_assurance.QualityAssuranceActivity
import quaralix.esaipay.com.app.vm.repository.QualityAssuranceRepository

class CommitmentSaveCallback(
    val host: QualityAssuranceActivity.ClickProxy
) : ContentDialog.ContentActionListener{
    override fun onNegative() {

    }

    override fun onPositive() {
        val viewModel = host.activity.mViewModel as QualityAssuranceViewModel
        val repository = viewModel.mRepository as QualityAssuranceRepository

        val commitment = viewModel.commitment

        repository.rxjava(commitment,
            repository.apiService().saveWorkerServiceQualityCommitment(),
            QualityCommitmentObserver(repository, commitment)
        )
    }


}
