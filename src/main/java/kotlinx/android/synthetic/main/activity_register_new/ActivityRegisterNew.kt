/*
 * Each property looks up a view of the activity's content by id on every read, with nothing
 * cached; et_phone and tv_count_down yield null when the content has no view with that id.
 */
package kotlinx.android.synthetic.main.activity_register_new

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.util.CountDownTextView

// The views of layout activity_register_new that the register screen's helpers reach by id.
val Activity.et_phone: EditText? get() = findViewById(R.id.et_phone)
val Activity.tv_count_down: CountDownTextView? get() = findViewById(R.id.tv_count_down)
/**
 * These three are typed non-null, so a content view without the id fails at the read instead of
 * yielding null.
 */
val Activity.tv_send_voice_captcha: TextView get() = findViewById(R.id.tv_send_voice_captcha)
val Activity.iv_clean_code_edit: ImageView get() = findViewById(R.id.iv_clean_code_edit)
val Activity.iv_emergency_phone_clean: ImageView get() = findViewById(R.id.iv_emergency_phone_clean)
