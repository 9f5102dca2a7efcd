// Stand-in for PictureSelector's PictureSelectionModel: the builder of one selection's options.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config = new PictureSelectionConfig();
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        config.chooseMode = chooseMode;
        config.camera = camera;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int n) { config.maxSelectNum = n; return this; }

    public PictureSelectionModel minSelectNum(int n) { config.minSelectNum = n; return this; }

    public PictureSelectionModel imageSpanCount(int n) { config.imageSpanCount = n; return this; }

    public PictureSelectionModel selectionMode(int mode) { config.selectionMode = mode; return this; }

    public PictureSelectionModel previewImage(boolean b) { config.enablePreview = b; return this; }

    public PictureSelectionModel previewVideo(boolean b) { config.enPreviewVideo = b; return this; }

    public PictureSelectionModel enablePreviewAudio(boolean b) { config.enablePreviewAudio = b; return this; }

    public PictureSelectionModel isCamera(boolean b) { config.isCamera = b; return this; }

    public PictureSelectionModel imageFormat(String suffix) { config.suffixType = suffix; return this; }

    public PictureSelectionModel isZoomAnim(boolean b) { config.zoomAnim = b; return this; }

    public PictureSelectionModel sizeMultiplier(float f) { config.sizeMultiplier = f; return this; }

    public PictureSelectionModel setOutputCameraPath(String path) { config.outputCameraPath = path; return this; }

    public PictureSelectionModel enableCrop(boolean b) { config.enableCrop = b; return this; }

    public PictureSelectionModel compress(boolean b) { config.isCompress = b; return this; }

    public PictureSelectionModel glideOverride(int w, int h) { config.overrideWidth = w; config.overrideHeight = h; return this; }

    public PictureSelectionModel hideBottomControls(boolean b) { config.hideBottomControls = b; return this; }

    public PictureSelectionModel isGif(boolean b) { config.isGif = b; return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) { config.freeStyleCropEnabled = b; return this; }

    public PictureSelectionModel showCropFrame(boolean b) { config.showCropFrame = b; return this; }

    public PictureSelectionModel showCropGrid(boolean b) { config.showCropGrid = b; return this; }

    public PictureSelectionModel previewEggs(boolean b) { config.previewEggs = b; return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { config.minimumCompressSize = kb; return this; }

    public PictureSelectionModel synOrAsy(boolean b) { config.synOrAsy = b; return this; }

    public PictureSelectionModel rotateEnabled(boolean b) { config.rotateEnabled = b; return this; }

    public PictureSelectionModel scaleEnabled(boolean b) { config.scaleEnabled = b; return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        config.selectionMedias.clear();
        if (selected != null) {
            config.selectionMedias.addAll(selected);
        }
        return this;
    }

    /**
     * Most options are only stored; nothing is cropped, compressed or previewed and the image
     * engine is never used, unlike PictureSelector, whose screens load thumbnails through the
     * engine and apply crop and compress settings to the chosen media.
     */
    public void forResult(int requestCode) {
        selector.startForResult(config, requestCode);
    }
}
