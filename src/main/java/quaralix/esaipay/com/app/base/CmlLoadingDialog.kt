/*
 * Shows a non-cancelable loading dialog with an optional message, normally through one shared
 * instance held in the companion. showDialog creates that instance and shows it; dismissDialog or
 * destruction of the owning activity dismisses it and clears the shared field, so the next call
 * builds a new one. Each dialog built on a FragmentActivity observes that activity's lifecycle,
 * registered in the init block.
 */
package quaralix.esaipay.com.app.base

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import quaralix.esaipay.com.app.R
import app.util.OrderHelper

class CmlLoadingDialog(
  context: Context
) : BaseDialog(context), LifecycleObserver {

  override fun getLayoutResId(): Int
    = R.layout.dialog_loading_layout

  override fun initData() {
    init()
  }

  private var msg: String? = "加载中..."

  private fun init() {
    with(findViewById<TextView>(R.id.tv_base_loading)) {
      // A null or empty message hides the text view, leaving only the rest of the loading layout.
      if (!TextUtils.isEmpty(msg)) {
        OrderHelper.setViewHidden(this, false)
        this.text = msg
      } else {
        OrderHelper.setViewHidden(this, true)
      }
    }
    with(window) {
      // A dim amount of zero keeps the screen behind the dialog from darkening.
      this?.setDimAmount(0f)
    }
  }

  @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    if (isShowing) {
      dismiss()
    }
    // Clears the shared field only if it still points at this dialog, so destroying another
    // dialog's activity leaves the current shared one in place.
    if (dialog === this) {
      dialog = null
    }
  }

  companion object {
    private var dialog: CmlLoadingDialog? = null

    @JvmStatic
    fun instance(context: Context, msg: String?): CmlLoadingDialog {
      // Builds a dialog without storing or showing it; msg is set after construction, replacing
      // the default text.
      val dialog = CmlLoadingDialog(context)
      dialog.msg = msg
      return dialog
    }

    @JvmStatic
    fun dismissDialog() {
      if (dialog == null) {
        return
      }
      if (dialog!!.isShowing) {
        dialog!!.dismiss()
      }
      dialog = null
    }

    @JvmStatic
    fun showDialog(context: Context, msg: String?) {
      // Once a dialog exists, later calls reuse it and ignore their context and msg until
      // dismissDialog runs or its owner is destroyed.
      if (dialog == null) {
        synchronized(CmlLoadingDialog::class.java) {
          if (dialog == null) {
            dialog = instance(
              context,
              msg
            )
          }
        }
      }
      if (dialog != null) {
        if (!dialog!!.isShowing) {
          dialog!!.setCancelable(false)
          dialog!!.setCanceledOnTouchOutside(false)
          dialog!!.show()
        }
      }
    }
  }

  init {
    if (context is FragmentActivity) {
      context.lifecycle.addObserver(this)
    }
  }

}
