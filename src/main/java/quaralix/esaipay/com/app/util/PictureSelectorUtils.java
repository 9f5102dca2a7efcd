/*
 * Opens the PictureSelector gallery for choosing several images from a Fragment or an Activity,
 * and turns the returned Intent into a list of LocalMedia. Both ofImage overloads set the same
 * options except the thumbnail size passed to glideOverride, 320 for a Fragment and 200 for an
 * Activity. The selection comes back through onActivityResult under the given requestCode, and
 * forResult should then get that call's result code and Intent.
 */
package quaralix.esaipay.com.app.util;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import com.didi.chameleon.sdk.module.CmlCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Both ofImage overloads pass limitNumber minus number as the maximum, so number is the count
 * already chosen: a limit of 9 with 3 already chosen allows 6 more, and equal values give a
 * maximum of 0. minSelectNum(1) requires at least one pick, and with enableCrop(false) the crop
 * settings that follow it do not come into play.
 */
public class PictureSelectorUtils {

    private static CmlCallback mCallback;

    /**
     * 加载图片
     */
    public static void ofImage(Fragment fragment, int requestCode, int number, int limitNumber) {
        //打开相册
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(limitNumber - number)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(320, 320)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//  预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /***
     * 加载图片
     */
    public static void ofImage(Activity activity, int requestCode, int number, int limitNumber) {
        //打开相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(limitNumber - number)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//  预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /***
     * 返回
     */
    public static CmlCallback getCallback() {
        return mCallback;
    }


    /***
     * 返回
     */
    public static List<LocalMedia> forResult(int resultCodes, Intent data) {
        List<LocalMedia> selectList;
        // Any result other than RESULT_OK, including a cancelled picker, yields a new empty list,
        // so in that case callers can iterate without a null check.
        if (resultCodes == Activity.RESULT_OK) {
            // Reads the selection that the picker placed in the result Intent.
            selectList = PictureSelector.obtainMultipleResult(data);
        } else {
            selectList = new ArrayList<LocalMedia>();
        }
        return selectList;
    }

}
