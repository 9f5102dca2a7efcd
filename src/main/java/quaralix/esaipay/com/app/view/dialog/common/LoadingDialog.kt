/*
 * Loading dialog with a transparent, undimmed window and an optional text label. When the context
 * is a FragmentActivity, the dialog observes its lifecycle and closes itself when that activity is
 * destroyed.
 */
package quaralix.esaipay.com.app.view.dialog.common

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseDialog
import app.util.OrderHelper

/**
 * 全局加载中的弹窗
 */
class LoadingDialog(context: Context) : BaseDialog(context), LifecycleObserver {
    /**
     * Read in initData. A null or empty value hides the label instead of showing text.
     */
    @JvmField var message: String? = "加载中..."

    /**
     * Only a FragmentActivity host is observed, so other contexts get no automatic dismissal on
     * destroy.
     */
    init {
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_loading
    }

    @SuppressWarnings("deprecation")
    override fun initData() {
        try {
            // A null window throws at the non-null assertion. The exception is only logged, and
            // setup goes on to the label.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }catch (e:Exception){
            Log.e("TG", "LoadingDialog - init: " + e.message)
        }
        val tv_info = findViewById<TextView>(R.id.tv_base_loading)
        if (!TextUtils.isEmpty(message)){
            OrderHelper.setViewHidden(tv_info, false)
            tv_info.text = message
        }else {
            OrderHelper.setViewHidden(tv_info, true)
        }
        val window: Window? = window
        if (window != null) {
            // A dim amount of zero keeps the screen behind the dialog from darkening.
            window.setDimAmount(0f)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The showing check means a dialog that was never shown, or is already closed, is left
        // alone.
        if (isShowing) {
            dismiss()
        }
    }

    companion object {
        @JvmField var instance: LoadingDialog? = null
    }
}
