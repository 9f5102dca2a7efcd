/*
 * Shows and hides one shared LoadingFragment, from either an activity or a BaseFragment, by
 * keeping it in the activity's fragment manager under the tag "base_waiting". Each show looks that
 * tag up first, so repeated calls reuse one dialog, and each dismiss removes whatever holds the
 * tag. All commits use commitAllowingStateLoss, so they still go through after the activity has
 * saved its state.
 */
@file:JvmName("LoadingFragmentKt")

package quaralix.esaipay.com.app.ui.fragment

import androidx.fragment.app.FragmentActivity

import quaralix.esaipay.com.app.base.BaseFragment

fun FragmentActivity.showWaitingDialog(text: String = "加载中...", isCancelable: Boolean = true) {
    // An existing dialog under the tag is reused, and the new text and isCancelable are ignored.
    // For example, showing "A" and then "B" leaves "A" on screen.
    var waitingDialog = supportFragmentManager.findFragmentByTag("base_waiting") as LoadingFragment?
    if (waitingDialog == null) {
        waitingDialog = LoadingFragment.newInstance(text, isCancelable)
    }
    // The isAdded check keeps a second show from adding the same fragment instance twice.
    if (!waitingDialog.isAdded) {
        supportFragmentManager.beginTransaction()
            .add(waitingDialog, "base_waiting")
            .commitAllowingStateLoss()
    }
}

fun FragmentActivity.dismissWaitingDialog() {
    val waitingDialog = supportFragmentManager.findFragmentByTag("base_waiting")
    if (waitingDialog?.isAdded == true) {
        supportFragmentManager.beginTransaction()
            .remove(waitingDialog)
            .commitAllowingStateLoss()
    }
}


fun BaseFragment.showLoadingDialog(text: String = "loading...", isCancelable: Boolean = true) {
    // A fragment that is not added has no activity, and requireActivity would then throw, so the
    // call returns early.
    if (!isAdded)
        return
    var waitingDialog =
        requireActivity().supportFragmentManager.findFragmentByTag("base_waiting") as LoadingFragment?
    if (waitingDialog == null) {
        waitingDialog = LoadingFragment.newInstance(text, isCancelable)
    }
    if (!waitingDialog.isAdded) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(waitingDialog, "base_waiting")
            .commitAllowingStateLoss()
    }
}

fun BaseFragment.dismissLoadingDialog() {
    if (!isAdded)
        return
    val waitingDialog =
        requireActivity().supportFragmentManager.findFragmentByTag("base_waiting") as LoadingFragment?
    if (waitingDialog?.isAdded == true) {
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(waitingDialog)
            .commitAllowingStateLoss()
    }

}

/** Same as [FragmentActivity.dismissWaitingDialog], for callers that pass the activity. */
@JvmName("dismissWaitingDialogOf")
fun dismissWaitingDialog(activity: FragmentActivity) = activity.dismissWaitingDialog()
