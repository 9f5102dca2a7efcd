/*
 * Lets the user pick ID-card front and back photos, upload each one, and submit both image
 * references for the protocol type passed in the launching intent. initView observes the protocol
 * LiveData, shows any stored images through loadLogo, and starts the protocol request. Each side's
 * click handler records the side on the view model before opening the picker with request code
 * 10010. onActivityResult uploads the first picked file and hands the result to UploadLogoObserver
 * with the view model. onClickSubmit reads both logos from the same protocol LiveData, so it
 * depends on that data being current.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import app.binding.RealNameOcrBinding
import app.ui.listener.withdraw.RealNameActionListener
import app.ui.listener.withdraw.RealNameDismissListener
import app.util.OrderHelper as ToastHelper
import app.vm.observer.UploadObserver
import app.viewmodel.AutoWithdrawViewModel
import app.viewmodel.UploadLogoObserver
import app.ui.dialog.common.ContentDialog as CommonDialog

import com.luck.picture.lib.entity.LocalMedia

import androidx.lifecycle.Observer

import app.util.CommonUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.luck.picture.lib.PictureSelector

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.service.IUploadApiService
import quaralix.esaipay.com.app.vm.repository.AutoWithdrawRepository
import quaralix.esaipay.com.app.vm.repository.UploadRepository
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO

import java.io.File
import java.util.ArrayList
import java.util.Arrays

//实名认证
class RealNameOCRActivity :
    BaseDataBindingActivity<AutoWithdrawViewModel, RealNameOcrBinding>() {
    /**
     * Layout inflated by the data-binding base class and bound to RealNameOcrBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_ocr
    }

    /**
     * Wires the protocol observer before requestProtocol is called, so the first response is not
     * missed.
     */
    override fun initView(savedInstanceState: Bundle?) {

        setToolBar(mViewBinding.includeToolbar.toolbar)
        mViewBinding.includeToolbar.tvTitle.setText(R.string.real_name_ocr_title)

        mViewModel.autoWithdrawProtocolLiveData().observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Every emitted value is assumed to be a BaseLiveDataWrapper; any other type
                // throws ClassCastException here.
                val it = o as BaseLiveDataWrapper<*>
                if (it.isOk) {
                    val vo = it.data as AutoWithdrawProtocolVO?
                    if (vo != null) {
                        if (!TextUtils.isEmpty(vo.frontLogo)) {
                            // Index 0 (DEFAULT_INDEX) fills the front view and 1 fills the back
                            // view; an empty or null logo leaves that side's placeholder
                            // untouched.
                            loadLogo(DEFAULT_INDEX, vo.frontLogo!!)
                        }
                        if (!TextUtils.isEmpty(vo.backLogo)) {
                            loadLogo(1, vo.backLogo!!)
                        }
                    }
                } else {
                    if (it.errorBean != null) {
                        // Failures without an errorBean are ignored silently.
                        ToastHelper.showToastApp(it.errorBean?.error)
                    }
                }
            }
        })

        val string = getString(R.string.real_name_ocr_hint)
        val s1 = string + getString(R.string.real_name_ocr_hint_tips)

        // the appended tips part is shown in the highlight color
        val sp = SpannableString(s1)
        // With a 10-character hint and 6-character tips, the span covers indices 10 to 16,
        // colouring only the tips.
        sp.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_app_one)),
            string.length,
            s1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvHint.text = sp

        // Null when the extra is absent; the value picks the submit endpoint in onClickSubmit.
        mViewModel.protocolType = intent.getStringExtra("intent_type")
        mViewModel.requestProtocol()
    }

    /**
     * Any index other than DEFAULT_INDEX is treated as the back side. In both branches, the camera
     * icon is hidden and the hint is shown, even when the activity is destroyed and Glide is
     * skipped. Glide is skipped then because Glide.with cannot be used on a destroyed activity.
     */
    fun loadLogo(
        index: Int,
        url: String
    ) {
        //正面身份证
        if (index == DEFAULT_INDEX) {
            val ivGroup =
                mViewBinding.ivFrontLogo
            if (!isDestroyed) {
                val request: RequestBuilder<*> = Glide.with(this)
                    .asDrawable()
                request.load(url)
                ((request.centerCrop() as RequestBuilder<*>).error(R.mipmap.ic_id_card_front) as RequestBuilder<*>).into(ivGroup)
            } else {
                Log.i("ImageLoader", "Picture loading failed,activity is Destroyed")
            }
            (mViewBinding.ivFrontCamera).visibility = View.INVISIBLE
            mViewBinding.tvFrontHint.visibility = View.VISIBLE
        } else {
            //背面身份证
            val ivTime = mViewBinding.ivBackLogo
            if (!isDestroyed) {
                val request: RequestBuilder<*> = Glide.with(this)
                    .asDrawable()
                request.load(url)
                ((request.centerCrop() as RequestBuilder<*>).error(R.mipmap.ic_id_card_back) as RequestBuilder<*>).into(ivTime)
            } else {
                Log.i("ImageLoader", "Picture loading failed,activity is Destroyed")
            }
            mViewBinding.ivBackCamera.visibility = View.INVISIBLE
            mViewBinding.tvBackHint.visibility = View.VISIBLE
        }
    }

    fun onClickLogoFront(view: View) {
        // The side travels on the view model across the picker round trip; UploadLogoObserver is
        // given that same view model when the upload completes.
        mViewModel.logoSide = DEFAULT_INDEX
        // The request code 10010 must match the check in onActivityResult.
        CommonUtils.pickRemainingPictures(this, 10010, 0, 1)
    }

    fun onClickLogoBack(view: View) {
        mViewModel.logoSide = 1
        CommonUtils.pickRemainingPictures(this, 10010, 0, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, and the side stored in logoSide stays as it
        // was.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            val result: List<LocalMedia> = if (resultCode == RESULT_OK) {
                PictureSelector.obtainMultipleResult(data)
            } else {
                ArrayList()
            }
            // An empty selection does nothing, and only the first picked item is uploaded.
            if (result.size > 0) {
                val resultP = result[0]
                val filePathSelect = resultP.realPath
                val repository: UploadRepository = mViewModel.uploadRepository
                val file = File(filePathSelect)
                // The part is labelled image/jpeg whatever the actual file format is, under the
                // form field name "files".
                val body = RequestBody.create(MediaType.parse("image/jpeg"), file)
                val part = MultipartBody.Part.createFormData("files", file.name, body)
                // The LiveData starts in the loading state with null data, before the request is
                // attached.
                val liveData = BaseLiveData(BaseLiveDataWrapper.loading<Any>(null))
                val service: IUploadApiService = repository.apiService()
                // repository.rxjava runs the upload call and feeds its outcome into liveData
                // through UploadObserver.
                repository.rxjava(liveData, service.upload(part), UploadObserver(repository, liveData))
                // Observed with the view model's lifecycle owner rather than this activity.
                liveData.observe(mViewModel.mLifecycleOwner, UploadLogoObserver<Any>(mViewModel))
            }
        }
    }

    override fun onBoundViewModel() {
        // Exposes the view model, and this activity as the handler, to the layout binding.
        mViewBinding.setViewModel(mViewModel)
        mViewBinding.setHandler(this)
    }

    fun onClickSubmit(view: View) {
        // The request is only started here. While no protocol data is available the side checks
        // still run, so the missing front side is reported.
        if (mViewModel.autoWithdrawProtocolLiveData().value == null) {
            mViewModel.requestProtocol()
        }
        var errMsg: String? = null
        // The fallback to an empty AutoWithdrawProtocolVO means missing protocol data yields the
        // "select front side" message rather than a null.
        val vo = (mViewModel.autoWithdrawProtocolLiveData().value as BaseLiveDataWrapper<*>?)?.data as AutoWithdrawProtocolVO? ?: AutoWithdrawProtocolVO()
        if (vo != null) {
            // The front side is checked first, so when both are missing only the front message is
            // shown.
            errMsg = if (TextUtils.isEmpty(vo.frontLogo)) {
                "请选择身份证人像面"
            } else {
                if (TextUtils.isEmpty(vo.backLogo)) {
                    "请选择身份证国徽面"
                } else null
            }
        }

        if (!TextUtils.isEmpty(errMsg)) {
            ToastHelper.showToast(this, errMsg, Toast.LENGTH_SHORT)
            return
        }

        var live: BaseLiveData<*>? = null
        // If protocolType is neither "wetax" nor "hlg", live stays null, and submit does nothing
        // after validation.
        if (TextUtils.equals(mViewModel.protocolType, "wetax")) {
            live = (mViewModel.mRepository as AutoWithdrawRepository).submitWeTaxSignature(
                ((mViewModel.autoWithdrawProtocolLiveData().value as BaseLiveDataWrapper<*>?)?.data as AutoWithdrawProtocolVO?)?.frontLogo,
                ((mViewModel.autoWithdrawProtocolLiveData().value as BaseLiveDataWrapper<*>?)?.data as AutoWithdrawProtocolVO?)?.backLogo
            )
        } else if (TextUtils.equals(mViewModel.protocolType, "hlg")) {
            live = (mViewModel.mRepository as AutoWithdrawRepository).submitRegistration(
                ((mViewModel.autoWithdrawProtocolLiveData().value as BaseLiveDataWrapper<*>?)?.data as AutoWithdrawProtocolVO?)?.frontLogo,
                ((mViewModel.autoWithdrawProtocolLiveData().value as BaseLiveDataWrapper<*>?)?.data as AutoWithdrawProtocolVO?)?.backLogo
            )
        }

        if (live != null) {
            live.observe(this, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    val it = o as BaseLiveDataWrapper<*>
                    if (it.isOk) {
                        // On success, a toast is shown with RealNameDismissListener as its
                        // callback.
                        ToastHelper.showToastWithCallback(
                            this@RealNameOCRActivity,
                            "提交成功！",
                            RealNameDismissListener(this@RealNameOCRActivity)
                        )
                    } else {
                        if (it.errorBean != null) {
                            // Error codes 22001 and 22002 open a dialog showing the server error
                            // text as its single list item, with confirm-upload and re-upload
                            // choices. Other errors only show a toast.
                            if (TextUtils.equals(
                                    "22002",
                                    it.errorBean?.errorCode
                                ) || TextUtils.equals("22001", it.errorBean?.errorCode)
                            ) {
                                val dialog = CommonDialog(this@RealNameOCRActivity)
                                dialog.title = getString(R.string.real_name_tips2)
                                val contents = arrayOf(it.errorBean?.error)
                                try {
                                    // The list is assigned to the dialog before it is filled. A
                                    // failure here is logged with the tag "TG", and the dialog is
                                    // still shown.
                                    val list = ArrayList<String?>()
                                    dialog.listItems = list
                                    list.addAll(Arrays.asList(*contents))
                                } catch (e: Exception) {
                                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG")
                                }
                                dialog.negativeText = getString(R.string.confirm_upload)
                                dialog.positiveText = getString(R.string.re_upload)
                                dialog.showCloseButton = true
                                dialog.listener = RealNameActionListener(this@RealNameOCRActivity)
                                dialog.show()
                            } else {
                                ToastHelper.showToastApp(it.errorBean?.error)
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Marks the front side; the back side uses the literal 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
