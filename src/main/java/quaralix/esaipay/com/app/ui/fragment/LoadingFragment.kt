/*
 * A dialog fragment that shows the base_dialog_loading layout with an optional message, whose text
 * and cancelability are fixed when it is built through newInstance.
 */
package quaralix.esaipay.com.app.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseDialogFragment

class LoadingFragment : BaseDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(text: String, isCancelable: Boolean) =
            LoadingFragment().apply {
                arguments = Bundle().apply {
                    putString("alert", text)
                }
                setCancelable(isCancelable)
            }
    }

    override fun initData(view: View) {
        init(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_dialog_loading
    }

    private fun init(view: View) {
        var tv = view.findViewById<TextView>(R.id.tv_base_loading)

        // The message view is shown only when an "alert" argument exists and is non-empty. A
        // fragment without arguments, or with an empty string, gets GONE, so no blank row takes up
        // space.
        if (arguments != null && !TextUtils.isEmpty(arguments!!.getString("alert"))) {
            tv.visibility = View.VISIBLE
            tv.text = arguments!!.getString("alert")

        } else {
            tv.visibility = View.GONE

        }

    }

}
