/*
 * Shows a borderless loading dialog built with a fixed theme and no background dim. A text label
 * appears only when an "alert" argument supplies text.
 */
package app.ui.dialog.loading

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseDialogFragment

class LoadingDialogFragment : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return 2131493071
    }

    override fun initData(root: View) {
        val loadingTv = root.findViewById<TextView>(R.id.tv_base_loading)

        // The label is shown only when arguments exist and "alert" is non-empty. Missing
        // arguments, a missing key or an empty string all hide it.
        if (arguments != null && !TextUtils.isEmpty(requireArguments().getString("alert"))) {
            loadingTv.visibility = View.VISIBLE
            loadingTv.text = requireArguments().getString("alert")
        } else {
            loadingTv.visibility = View.GONE
        }

        // A zero dim amount leaves the screen behind the dialog undimmed.
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), 2131820758)
    }
}
