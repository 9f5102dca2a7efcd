/*
 * Handles the result of an image-picker screen for a Chameleon caller: it collects the picked
 * items, keeps only those whose real path mentions jpg, jpeg or png, registers each kept item with
 * CmlLocalMediaUtils and returns their paths in a ChooseImageResponse. A non-OK result is treated
 * as an empty selection, so the callback still fires with an empty list. When items were picked
 * but none passed the format check, a notice dialog is shown on the top activity before the empty
 * response is sent.
 */
package app.cml.module.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.ui.dialog.common.ContentDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.container.CmlContainerActivity;
import com.didi.chameleon.sdk.module.CmlCallback;
import com.luck.picture.lib.entity.LocalMedia;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.bean.CmlLocalMediaUtils;
import quaralix.esaipay.com.app.cml.module.model.response.app.ChooseImageResponse;

public final class ChooseImageResultListener implements CmlContainerActivity.ResultListener {

    public final CmlCallback callback;

    public ChooseImageResultListener(CmlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        List<LocalMedia> mediaList;

        // A cancelled or failed pick yields an empty list rather than null, so the loop and size
        // checks below need no null guard.
        if (resultCode == Activity.RESULT_OK) {
            mediaList = PictureSelector.obtainMultipleResult(data);
        } else {
            mediaList = new ArrayList<>();
        }

        ContentDialog dialog;

        ArrayList<String> filePaths = new ArrayList<>();

        for (int i = 0; i < mediaList.size(); i++) {
            // Null entries and blank real paths are skipped before any format test.
            if (mediaList.get(i) != null && !StringUtils.isTrimEmpty(mediaList.get(i).getRealPath())) {
                String picturePath = mediaList.get(i).getRealPath();
                // Substring match on the lowercased real path, so for example a path ending in
                // .PNG passes, as does any path containing jpg anywhere in it.
                if (picturePath.toLowerCase().contains("jpg") || picturePath.toLowerCase().contains("jpeg") || picturePath.toLowerCase().contains("png")) {
                    CmlLocalMediaUtils.addLocalMedia(mediaList.get(i));
                    // The format test reads getRealPath, but the response carries getPath, so the
                    // returned paths may differ from the ones tested.
                    filePaths.add(mediaList.get(i).getPath());
                }
            }
        }

        // 有选中的图片但没有一张是支持的格式时提示用户
        if (mediaList.size() > 0 && filePaths.size() <= 0) {
            // The dialog opens on ActivityUtils.getTopActivity(); the response below is sent whether or not the dialog
            // shows.
            Activity topActivity = ActivityUtils.getTopActivity();
            // ContentDialog is configured through its public fields before show(); listItems holds
            // the body lines.
            dialog = new ContentDialog(topActivity);
            dialog.title = "提示";
            String[] contents = {"抱歉，图片仅支持 jpg、jpeg、png 格式的图片，请转换图片格式或使用其他手机登录维修助手拍照后重新上传"};
            try {
                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.positiveText = "好的，我知道了";
            dialog.show();
        }

        ChooseImageResponse response = new ChooseImageResponse();
        response.setFilePaths(filePaths);
        callback.onCallback(response);
    }
}
