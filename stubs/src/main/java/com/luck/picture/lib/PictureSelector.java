// Stand-in for PictureSelector: opens the selector screen for a result and reads the chosen media back.
// What the "user" picks is set beforehand through setPendingSelection (a test or the start command).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final List<LocalMedia> PENDING = new ArrayList<>();

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list != null) {
                result.addAll(list);
            }
        }
        return result;
    }

    /** Sets the media the next selection hands back (the files a user would pick). */
    public static synchronized void setPendingSelection(List<LocalMedia> media) {
        PENDING.clear();
        if (media != null) {
            PENDING.addAll(media);
        }
    }

    /** Takes the pending media allowed by the config; the pending list is then empty. */
    static synchronized ArrayList<LocalMedia> takePending(PictureSelectionConfig config) {
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        // No gallery or camera opens, unlike PictureSelector, where the user picks or shoots:
        // media come from setPendingSelection, filtered by chooseMode and capped at 1 for camera
        // or single mode (maxSelectNum 0 still allows 1).
        int max = config.selectionMode == PictureConfig.SINGLE || config.camera ? 1 : Math.max(1, config.maxSelectNum);
        for (LocalMedia m : PENDING) {
            if (chosen.size() >= max) {
                break;
            }
            if (com.luck.picture.lib.config.PictureMimeType.matches(config.chooseMode, m.getMimeType())) {
                chosen.add(m);
            }
        }
        PENDING.clear();
        return chosen;
    }

    void startForResult(PictureSelectionConfig config, int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureConfig.EXTRA_CONFIG, config.toBundle());
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(config.selectionMedias));
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
