/*
 * Shows a worker's electronic work card. It observes the view model's mineSiteWorkers LiveData,
 * then asks the repository for the worker's data, and that request reports back through the same
 * LiveData. Each update is used only when it is successful and has a payload. The payload's
 * checkStatus then decides whether the screen shows the "not certified" panel with a status
 * message or the card itself. The card has the avatar, the shortened name, the phone number and a
 * QR code that links to a web preview page carrying the account id.
 */
package quaralix.esaipay.com.app.ui.activity.me.work_card

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import common.util.StringUtils

import java.util.Hashtable

import app.util.CommonUtils

import quaralix.esaipay.com.app.App
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean
import quaralix.esaipay.com.app.cml.CmlUrl
import quaralix.esaipay.com.app.service.IOrderApiService
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform
import quaralix.esaipay.com.app.vm.repository.WorkCardRepository

import app.binding.BaseWorkCardBinding
import app.vm.observer.WorkCardObserver as WorkCardLoadCallback
import app.viewmodel.WorkCardViewModel

/**
 * describe: 电子工牌
 */
class WorkCardActivity : BaseDataBindingActivity<WorkCardViewModel, BaseWorkCardBinding>() {
    /**
     * The layout reaches the activity through this proxy, which is set as the binding's handler in
     * onBoundViewModel.
     */
    inner class ClickProxy { val activity: WorkCardActivity get() = this@WorkCardActivity }

    companion object {
        const val DEFAULT_STATUS = 0
    }

    /**
     * The suppression covers the text views that are filled with concatenated literals and payload
     * values below.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar(mViewBinding.includedToolbar.toolbar)
        val toolbar: TextView = mViewBinding.includedToolbar.titleView
        toolbar.text = "电子工牌"

        // 观察属性的改变
        mViewModel.mineSiteWorkers.observe(this, object : Observer<BaseLiveDataWrapper<MergeQualifiedWorkerMineSiteBean>> {
            override fun onChanged(t: BaseLiveDataWrapper<MergeQualifiedWorkerMineSiteBean>) {
                // All three checks must pass (data, payload, isOk) before any view changes. A
                // failed or empty update leaves the screen as it was.
                if (t.data != null) {
                    if (t.data!!.payload != null) {
                        if (t.isOk) {
                            // 1:待审核 2:通过 3:失败 其他:未认证
                            when (t.data!!.payload.checkStatus) {
                                // Pending review: only the not-certified panel shows, and the
                                // status line says the check is in progress.
                                1 -> {
                                    // 待审核
                                    mViewBinding.llNoCertified.visibility  = View.VISIBLE
                                    mViewBinding.nsvContent.visibility  = View.GONE

                                    mViewBinding.tvTip.text = "实名认证后即可获得电子工牌"
                                    mViewBinding.tvStatus.text = "实名认证审核中"
                                }
                                // Approved: the content shows and the panel hides. The name
                                // becomes the first character of locksmithName plus "师傅"; a name
                                // starting with "张" gives "张师傅", and an empty name gives just
                                // "师傅".
                                2 -> {
                                    // 通过
                                    mViewBinding.llNoCertified.visibility  = View.GONE
                                    mViewBinding.nsvContent.visibility  = View.VISIBLE

                                    // 个人头像
                                    if (StringUtils.isEmpty(t.data!!.payload.profilePhoto)) {
                                        // An empty profilePhoto falls back to the bundled default
                                        // avatar, so no load request is made.
                                        mViewBinding.ivContent.setImageResource(R.drawable.ic_default_avatar)
                                    } else {
                                        // Glide loads with the application context and rounds only
                                        // the top corners, with a 10dp radius turned into pixels
                                        // for this device.
                                        Glide.with(App.getContext()).load(
                                            t.data!!.payload.profilePhoto
                                        )
                                                .apply(RequestOptions().transform(GlideRoundTransform(CommonUtils.dpToPx(this@WorkCardActivity, 10F), 0, GlideRoundTransform.CornerType.TOP)))
                                                .into(mViewBinding.ivContent)
                                    }

                                    // 个人姓名
                                    mViewBinding.tvName.text =
                                            if (StringUtils.isEmpty(t.data!!.payload.locksmithName)) "师傅" else "${t.data!!.payload.locksmithName.substring(0, 1)}师傅"

                                    // 电话号
                                    mViewBinding.tvPhone.text = t.data!!.payload.loginNumber

                                    // 电子工牌二维码
                                    val qrUrl = "${CmlUrl.CML_H5_WORKER_ROOT}${CmlUrl.H5_URL_WORKER_BASE}workcard-preview?accountID=${t.data!!.payload.id}"
                                    // 生成二维码
                                    val qrCode = mViewBinding.cardImage
                                    // The QR bitmap is square, 80dp on each side. If dpToPx gives
                                    // 160, the code is 160×160 pixels.
                                    val w = CommonUtils.dpToPx(this@WorkCardActivity, 80F)
                                    val h = CommonUtils.dpToPx(this@WorkCardActivity, 80F)
                                    // 生成二维码
                                    var qrCodeBitmap: Bitmap?
                                    try {
                                        if (!TextUtils.isEmpty(qrUrl) && w > 0 && h > 0) {
                                            val hints = Hashtable<EncodeHintType, String>()
                                            // 内容所使用字符集编码
                                            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                                            // Level H is ZXing's highest error correction. A
                                            // margin of 2 keeps a two-module quiet zone around the
                                            // symbol.
                                            hints[EncodeHintType.ERROR_CORRECTION] = "H"
                                            hints[EncodeHintType.MARGIN] = "2"
                                            // 生成二维码
                                            val bitMatrix = QRCodeWriter().encode(qrUrl, BarcodeFormat.QR_CODE, w, h, hints)
                                            // The array is sized w*w, which matches w*h only
                                            // because both sides come from the same 80dp value.
                                            val pixels = IntArray(w * w)
                                            // The matrix is copied one row at a time into the
                                            // row-major pixel array.
                                            for (y in 0 until h) {
                                                for (x in 0 until w) {
                                                    // A set module becomes opaque black (ARGB
                                                    // 0xFF000000) and an unset one becomes opaque white.
                                                    if (bitMatrix.get(x, y)) {
                                                        // The row-major index is y*w+x. With w=160, x=3 and
                                                        // y=2 the index is 323.
                                                        pixels[y * w + x] = -0x1000000
                                                    } else {
                                                        pixels[y * w + x] = -0x1
                                                    }
                                                }
                                            }
                                            qrCodeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                                            // The stride is w, so each row of the array fills
                                            // exactly one bitmap row from the top-left corner.
                                            qrCodeBitmap.setPixels(pixels, 0, w, 0, 0, w, h)
                                        } else {
                                            qrCodeBitmap = null
                                        }
                                    } catch (ex: WriterException) {
                                        // If encoding fails, the bitmap is null, and
                                        // setImageBitmap(null) below clears the QR view instead of
                                        // throwing.
                                        qrCodeBitmap = null
                                    }
                                    // 设置二维码内容
                                    qrCode.setImageBitmap(qrCodeBitmap)
                                }
                                // Rejected: the panel shows, and the status line adds the server's
                                // checkDetail text after the prefix.
                                3 -> {
                                    // 失败
                                    mViewBinding.llNoCertified.visibility  = View.VISIBLE
                                    mViewBinding.nsvContent.visibility  = View.GONE

                                    mViewBinding.tvTip.text = "实名认证后即可获得电子工牌"
                                    mViewBinding.tvStatus.text = "实名认证不通过，原因: ${t.data!!.payload.checkDetail}"
                                }
                                else -> {
                                    // 未认证
                                    mViewBinding.llNoCertified.visibility  = View.VISIBLE
                                    // Any other status value, including 0, is treated as not yet
                                    // certified and shows a prompt to start certification.
                                    mViewBinding.nsvContent.visibility  = View.GONE

                                    mViewBinding.tvTip.text = "实名认证后即可获得电子工牌"
                                    mViewBinding.tvStatus.text = "去认证"
                                }
                            }
                        }
                    }
                }
            }
        })
        // 获取信息
        val repository = mViewModel.mRepository as WorkCardRepository
        // This is the same LiveData the observer above listens to, so the request's outcome is
        // delivered to it.
        val liveData = mViewModel.mineSiteWorkers
        // The merged worker/mine-site request runs through the repository's rxjava helper. The
        // helper gets the target LiveData and a WorkCardObserver built from the repository and
        // that LiveData.
        repository.rxjava(liveData, (repository.apiService() as IOrderApiService).getMergeQualifiedWorkerMineSite(),
                WorkCardLoadCallback(repository, liveData))
    }

    override fun onBoundViewModel() {
        // Each binding gets a new proxy, and it resolves to the current activity instance.
        mViewBinding.handler = ClickProxy()
    }

    /**
     * The base activity inflates and binds this layout, and mViewBinding above refers to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_work_card;
    }
}
