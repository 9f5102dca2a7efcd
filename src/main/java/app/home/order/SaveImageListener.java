/*
 * Permission Action that saves a bundled image into the device gallery. It decodes a drawable from
 * the fragment's resources and inserts it through MediaStore. On success it closes the dialog and
 * shows the success toast; on any exception it shows the failure toast.
 */
package app.home.order;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.util.List;

import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragmentPermissionCallback;

import app.util.OrderHelper;
import app.dialog.PermissionRequestDialog;

public final class SaveImageListener implements com.yanzhenjie.permission.Action {
    public final HomeNewFragmentPermissionCallback fragmentRef;
    public final PermissionRequestDialog dialog;

    public SaveImageListener(HomeNewFragmentPermissionCallback homeNewFragmentRef, PermissionRequestDialog permissionDialog) {
        this.fragmentRef = homeNewFragmentRef;
        this.dialog = permissionDialog;
    }

    @Override
    public final void onAction(Object o) {
        HomeNewFragmentPermissionCallback homeNewFragmentRef = this.fragmentRef;
        Dialog tip = this.dialog;

        // The permission list is cast but not otherwise used; the granted callback alone triggers
        // the save.
        List list = (List) o;
        try {
            Bitmap mBitmap = BitmapFactory.decodeResource(homeNewFragmentRef.fragment.getResources(), 2131624420);

            // The title is unique per save, for example "sampleapp1700000000000.png".
            MediaStore.Images.Media.insertImage(homeNewFragmentRef.fragment.requireActivity().getContentResolver(), mBitmap, "sampleapp" + System.currentTimeMillis() + ".png", "PublicAccount");
            // The dialog is dismissed only after the insert succeeds; on failure it stays open.
            tip.dismiss();
            OrderHelper.showToast(homeNewFragmentRef.fragment.requireActivity(), "保存成功", 2131624251);
        } catch (Exception e) {
            // Any exception from decoding, inserting or dismissing lands here.
            OrderHelper.showToast(homeNewFragmentRef.fragment.requireActivity(), "保存失败", 0);
        }
    }
}
