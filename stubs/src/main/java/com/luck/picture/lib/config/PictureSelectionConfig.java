// Stand-in for PictureSelector's PictureSelectionConfig: the options of one selection, passed to the selector screen.
package com.luck.picture.lib.config;

import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {
    public int chooseMode;
    public boolean camera;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean enablePreview;
    public boolean enPreviewVideo;
    public boolean enablePreviewAudio;
    public boolean isCamera = true;
    public String suffixType;
    public boolean zoomAnim;
    public float sizeMultiplier;
    public String outputCameraPath;
    public boolean enableCrop;
    public boolean isCompress;
    public int overrideWidth;
    public int overrideHeight;
    public boolean hideBottomControls;
    public boolean isGif;
    public boolean freeStyleCropEnabled;
    public boolean showCropFrame;
    public boolean showCropGrid;
    public boolean previewEggs;
    public int minimumCompressSize;
    public boolean synOrAsy;
    public boolean rotateEnabled;
    public boolean scaleEnabled;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    /**
     * Only six fields go into the bundle, so fromBundle leaves the rest at their defaults
     * (imageSpanCount 4, enableCrop false, an empty selectionMedias); the library's own class is
     * Parcelable and carries all of its options.
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt("chooseMode", chooseMode);
        b.putBoolean("camera", camera);
        b.putInt("maxSelectNum", maxSelectNum);
        b.putInt("minSelectNum", minSelectNum);
        b.putInt("selectionMode", selectionMode);
        b.putBoolean("isCompress", isCompress);
        return b;
    }

    public static PictureSelectionConfig fromBundle(Bundle b) {
        PictureSelectionConfig c = new PictureSelectionConfig();
        if (b != null) {
            c.chooseMode = b.getInt("chooseMode");
            c.camera = b.getBoolean("camera");
            c.maxSelectNum = b.getInt("maxSelectNum", 9);
            c.minSelectNum = b.getInt("minSelectNum");
            c.selectionMode = b.getInt("selectionMode", PictureConfig.MULTIPLE);
            c.isCompress = b.getBoolean("isCompress");
        }
        return c;
    }
}
