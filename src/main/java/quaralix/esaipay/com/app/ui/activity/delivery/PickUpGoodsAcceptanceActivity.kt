/*
 * Runs a pick-up acceptance screen with a grid of up to six chosen photos, followed by an add
 * placeholder while there is room. Tapping the placeholder opens the picture picker with the
 * current photos. The picker's result in onActivityResult replaces the whole list, and deleting a
 * photo brings the placeholder back. Four view-model LiveData streams go to separate observer
 * objects, and the data-binding presenter switches the layout between two check modes and records
 * the choice in checkType.
 */
package quaralix.esaipay.com.app.ui.activity.delivery

import app.order.pickup.PickUpStatusObserver
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import app.util.CommonUtils.copyMedia
import app.util.CommonUtils.pickPictures
import com.luck.picture.lib.PictureSelector
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.adapter.pictures.SelectPicturesAdapter
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.bean.param.PictureListBean
import quaralix.esaipay.com.app.bean.pictrue.SelectPicturesBean
import app.binding.PickUpGoodsAcceptanceBinding
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity
import app.order.pickup.PickUpImageViewListener
import app.order.pickup.PickUpUploadResultListener
import app.viewmodel.PickUpGoodsAcceptanceViewModel

/**
 * 提货验收页面
 */
class PickUpGoodsAcceptanceActivity :
    BaseDataBindingActivity<PickUpGoodsAcceptanceViewModel, PickUpGoodsAcceptanceBinding>() {

    /**
     * Written by CheckTypeHandler.setCheckType; stays 0 until the presenter changes it.
     */
    @JvmField var checkType = 0
    /**
     * Caps the grid: the picker is limited to this many, and the placeholder is only appended
     * while fewer than this are held.
     */
    private val maxPictures = 6

    val pictureList = ArrayList<PictureListBean>()
    // 拍照图片
    private val selectedPictures = ArrayList<SelectPicturesBean>()
    // 拍照图片适配器
    private val adapter = SelectPicturesAdapter(selectedPictures)
    // 订单号
    @JvmField var payOrderId:String? = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar(mViewBinding.toolbar.toolbar)
        mViewBinding.toolbar.titleView.text = "提货验收"

        // 获取payOrderId
        payOrderId = intent.getStringExtra("pay_order_id")

        // Positions index selectedPictures directly; the size check ignores a tap whose position
        // is past the current end of the list.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedPictures.size > position) {
                val bean = selectedPictures[position]
                // The placeholder is kept last; the picker receives the media already held so that
                // its result can replace the list wholesale in onActivityResult.
                if (bean.isAdd) {
                    // 添加图片
                    pickPictures(this, PictureConfig.CHOOSE_REQUEST, getLocalMediaList(), maxPictures)
                } else {
                    // 点击图片，跳转图片预览
                    if (!getImagePaths().isNullOrEmpty()) {
                        val intent = Intent(this, FixImgActivity::class.java)
                        intent.putStringArrayListExtra("图片地址", getImagePaths())
                        // Because the placeholder is kept last and getImagePaths skips it, a
                        // photo's adapter position is also its index in the path list, e.g. the
                        // third photo is index 2 in both.
                        intent.putExtra("current", position)
                        startActivity(intent)
                    }
                }
            }
        }

        adapter.setOnItemChildClickListener { _, _, position ->
            if (selectedPictures.size > position) {
                // Deleting from a full grid of six leaves five photos and no placeholder, so the
                // loop below finds none and appends one; if a placeholder already exists, it is
                // not duplicated.
                selectedPictures.removeAt(position)
                var isContained = false
                if (selectedPictures.size < maxPictures) {
                    for (item in selectedPictures) {
                        if (item.isAdd) {
                            isContained = true
                        }
                    }
                    if (!isContained) {
                        selectedPictures.add(SelectPicturesBean(true))
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        mViewBinding.goodsList.layoutManager = FlexboxLayoutManager(this)
        mViewBinding.goodsList.adapter = adapter

        // 默认放入一个加号
        selectedPictures.add(SelectPicturesBean(true))
        adapter.notifyDataSetChanged()

        // 触摸期间禁止父布局拦截触摸事件
        mViewBinding.searchInput.setOnTouchListener(TouchInterceptListener)

        // 提货验收的参考照片
        mViewModel.samplePictures.observe(this, PickUpImageViewListener(this))

        // 上传文件结果
        mViewModel.uploadedFiles.observe(this,PickUpUploadResultListener(this))

        // 查询提货验收信息
        mViewModel.pickUpGoodsInfo.observe(this, PickUpStatusObserver(0, this))

        // 查询提货核实信息
        mViewModel.pickUpGoodsStatus.observe(this, PickUpStatusObserver(1, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the grid untouched.
        if (resultCode == RESULT_OK) {
            //结果回调
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择
                    val selectList = copyMedia(PictureSelector.obtainMultipleResult(data)) as ArrayList<LocalMedia>
                    // An empty selection keeps the current photos instead of clearing the grid.
                    if (selectList.size > 0) {
                        // Clearing first means the grid shows exactly the returned selection plus,
                        // if there is room, the placeholder.
                        selectedPictures.clear()
                        for (media in selectList) {
                            selectedPictures.add(SelectPicturesBean(media))
                            Log.e("TG", "onActivityResult: " + media.getRealPath())

                        }
                        // 检测新增按钮状态
                        if (selectedPictures.size < maxPictures) {
                            selectedPictures.add(SelectPicturesBean(true))
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onBoundViewModel() {
        mViewBinding.setPresenter(CheckTypeHandler())
    }

    /**
     * 触摸期间禁止父布局拦截触摸事件
     */
    private object TouchInterceptListener : View.OnTouchListener {
        /**
         * DOWN and MOVE stop the parent from taking over the gesture while the input is touched;
         * UP hands interception back.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true);
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true);
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event unconsumed, so the view still processes the touch
            // in its usual way.
            return false
        }
    }

    private fun getImagePaths(): ArrayList<String> {
        val images = ArrayList<String>()
        if (selectedPictures.size > 0) {
            for (item in selectedPictures) {
                // The placeholder has no localMedia, so only real photos contribute paths.
                if (null != item.localMedia) {
                    images.add(item.localMedia.getRealPath())
                }
            }
        }
        return images
    }

    /**
     * Collects the held media, without the placeholder, to seed the picker.
     */
    fun getLocalMediaList(): ArrayList<LocalMedia> {
        val localMediaList = ArrayList<LocalMedia>()
        if (selectedPictures.size > 0) {
            for (item in selectedPictures) {
                if (null != item.localMedia) {
                    localMediaList.add(item.localMedia)
                }
            }
        }
        return localMediaList
    }

    override fun getLayoutId(): Int = R.layout.activity_pick_up_goods_acceptance

    inner class CheckTypeHandler {
        val activity: PickUpGoodsAcceptanceActivity get() = this@PickUpGoodsAcceptanceActivity

        /**
         * Mode 1 shows the scan icon and hides the cancel icon and the acceptance section; any
         * other value reverses this, and the two background drawables swap between contentLayout
         * and emptyLayout.
         */
        fun setCheckType(checkType: Int) {
            this@PickUpGoodsAcceptanceActivity.checkType = checkType
            if(checkType == 1) {
                mViewBinding.contentLayout.setBackgroundResource(R.drawable.white_search_bg);
                mViewBinding.scanIcon.visibility = View.VISIBLE;
                mViewBinding.emptyLayout.setBackgroundResource(R.drawable.input_gray_bg);
                mViewBinding.cancelIcon.visibility = View.GONE;
                mViewBinding.acceptanceLayout.visibility = View.GONE;
            }else{
                mViewBinding.contentLayout.setBackgroundResource(R.drawable.input_gray_bg);
                mViewBinding.scanIcon.visibility = View.GONE;
                mViewBinding.emptyLayout.setBackgroundResource(R.drawable.white_search_bg);
                mViewBinding.cancelIcon.visibility = View.VISIBLE;
                mViewBinding.acceptanceLayout.visibility = View.VISIBLE;

            }
        }
    }
}
