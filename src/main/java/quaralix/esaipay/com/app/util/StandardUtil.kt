/*
 * Kotlin extension helpers: blocks guarded by emptiness checks, a visibility property, toast and
 * confirm-dialog shortcuts, and a builder that turns a map into a Gson JSON request body for
 * presenters.
 */
package quaralix.esaipay.com.app.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.GsonUtils

import okhttp3.MediaType
import okhttp3.RequestBody

import quaralix.esaipay.com.app.base.BaseMvpPresenter

inline fun <T> T.isNull(block: () -> Unit) {
    // Only null, empty collections and "" run the block; blank strings such as " " and empty maps
    // are not treated as empty.
    if (this == null || (this is Collection<*> && this.isEmpty()) || (this is String && "" == this)) block()
}

inline fun <T> T.isNotNull(block: T.() -> Unit) {
    when {
        this == null -> return
        this is Collection<*> -> {
            if (this.isEmpty()) return
        }
        this is String -> {
            if ("" == this) return
        }
    }
    // This is reached for every non-null value other than an empty collection or "", and the block
    // gets that value as its receiver.
    block()
}

var View.hide: Boolean
    get() = visibility == View.GONE
    set(value) {
        // Setting false always yields VISIBLE, and the getter reports false for INVISIBLE views.
        visibility = if (value) View.GONE else View.VISIBLE
    }

fun Activity.showToast(resId: Int = 0, msg: CharSequence? = "",
                       duration: Int = Toast.LENGTH_LONG, gravity: Int = 0,
                       xOffset: Int = 0, yOffset: Int = 0) {
    val toast = when {
        // A positive resId wins over msg; with all defaults, an empty toast is shown.
        resId > 0 -> Toast.makeText(this, resId, duration)
        else -> Toast.makeText(this, msg ?: "", duration)
    }
    // Zero keeps the platform default position, so the offsets apply only when a gravity is given.
    if (gravity != 0) {
        toast.setGravity(gravity, xOffset, yOffset)
    }
    toast.show()
}

fun Activity.showAlertDialog(message: String?, negativeMsg: String? = "取消", positiveMsg: String? = "确定", callback: ((Boolean) -> Unit)? = null) {
    AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(negativeMsg) { dialog, _ ->
                dialog.dismiss()
                callback?.invoke(false)
            }
            .setPositiveButton(positiveMsg) { dialog, _ ->
                dialog.dismiss()
                callback?.invoke(true)
            }
            .create()
            .show()
}

fun BaseMvpPresenter<*>.convertParams(params: Map<String, Any>,
                                      contentType: MediaType? = MediaType.parse("application/json;charset=utf-8")): RequestBody {
    val body = RequestBody.create(contentType, GsonUtils.toJson(params))
    return body
}
