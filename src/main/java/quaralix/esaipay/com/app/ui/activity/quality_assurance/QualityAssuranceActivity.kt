/*
 * Screen that shows an image for the service quality commitment. If the intent carries no
 * commitment URL, it loads the source picture and, once that picture is ready, reveals
 * contentLayout with a highlighted agreement line. Otherwise it hides that layout and shows the
 * commitment image. Later, whenever the view model's commitment data carries a non-blank
 * commitmentPic, that picture replaces the image and the scroll view moves to the bottom.
 */
package quaralix.esaipay.com.app.ui.activity.quality_assurance

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.binding.QualityAssuranceBaseBinding
import app.viewmodel.QualityAssuranceViewModel
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity

class QualityAssuranceActivity : BaseDataBindingActivity<QualityAssuranceViewModel, QualityAssuranceBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_quality_assurance
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Colours the status bar area through placeholderView with a dark blue, then turns
        // light-mode icons off so they stay light on that background.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(mViewBinding.placeholderView, ContextCompat.getColor(this, R.color.blue_404A67))
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this,false)
        //（服务质量保障承诺）图片地址
        val commitmentUrl = intent.getStringExtra("str_commitmentUrl")
        // 来源
        val sourcePic = intent.getStringExtra("str_sourcePic")
        // A blank or missing commitment URL means no commitment exists yet, so the agreement
        // content is prepared.
        if (StringUtils.isTrimEmpty(commitmentUrl)) {
            val requestBuilder = Glide.with(this).load(sourcePic)
            requestBuilder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // contentLayout is shown only after the picture has loaded. Returning false
                    // still lets Glide put the drawable into imageView.
                    mViewBinding.contentLayout.visibility = View.VISIBLE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself, and contentLayout
                    // keeps whatever visibility the layout gave it.
                    return false
                }
            })
            requestBuilder.into(mViewBinding.imageView)

            val spannableBuilder = SpanUtils(mViewBinding.submitText)
            // The colour set next applies to the segment appended last, so only the asterisk turns
            // yellow and the sentence keeps the default colour.
            spannableBuilder.append("*")
            spannableBuilder.setForegroundColor(ContextCompat.getColor(this, R.color.yellow_FFAE31))
            spannableBuilder.append("同意服务质量保障承诺，尊享优先派单权益、专属标识、更多中选机会。")
            // create() builds the text and sets it on submitText, the view given to the SpanUtils
            // constructor.
            spannableBuilder.create()
        } else {
            // An existing commitment needs no agreement prompt, so the prompt is hidden and the
            // commitment image is shown instead.
            mViewBinding.contentLayout.visibility = View.GONE
            Glide.with(this).load(commitmentUrl).into(mViewBinding.imageView)
        }
        // Runs each time commitment emits. Null data, a null payload or a blank commitmentPic
        // leaves the screen as it is.
        mViewModel.commitment.observe(this) { trans ->
            if (trans.data != null && trans.data!!.payload != null) {
                if (!StringUtils.isTrimEmpty(trans.data.payload.commitmentPic)) {
                    mViewBinding.contentLayout.visibility = View.GONE
                    // Switches to the returned commitment picture and hides the agreement content.
                    // The scroll waits 300 ms so the image and layout have time to settle before
                    // the view jumps to the bottom.
                    Glide.with(this).load(trans.data.payload.commitmentPic).into(mViewBinding.imageView)
                    // 延迟300毫秒再执行
                    mViewBinding.scrollView.postDelayed({
                        // 滚动ScrollView到底部
                        mViewBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 300)
                }
            }
        }
    }

    override fun onBoundViewModel() {
        // Gives the layout binding a presenter that exposes this activity.
        mViewBinding.presenter = ClickProxy()
    }

    inner class ClickProxy {
        val activity: QualityAssuranceActivity get() = this@QualityAssuranceActivity

    }
}
