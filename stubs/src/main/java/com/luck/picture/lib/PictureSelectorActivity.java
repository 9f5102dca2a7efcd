// Stand-in for PictureSelector's selector screen: returns the pending selection (see PictureSelector.setPendingSelection)
// as its result, or RESULT_CANCELED when nothing is pending, and finishes.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionConfig config = PictureSelectionConfig.fromBundle(getIntent().getBundleExtra(PictureConfig.EXTRA_CONFIG));
        ArrayList<LocalMedia> chosen = PictureSelector.takePending(config);
        if (chosen.isEmpty() || chosen.size() < config.minSelectNum) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        }
        finish();
    }
}
