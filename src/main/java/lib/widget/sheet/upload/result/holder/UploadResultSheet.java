package lib.widget.sheet.upload.result.holder;

import android.app.Dialog;

/**
 * Holds the upload-result bottom sheet that is showing, so that the item listener can close it.
 */
public final class UploadResultSheet {
    public static Dialog dialog;

    private UploadResultSheet() {
    }
}
