/*
 * Permission-library Action that decodes a base64 image through ModuleApi, saves it to the device
 * image store via MediaStore and reports to the Chameleon caller with a JSONObject whose isSuccess
 * is 1 on success, or 0 with a msg text on failure. Every path, whether decode fails, saving fails
 * or saving works, ends in a call to the callback.
 */
package app.cml.module.callback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.didi.chameleon.sdk.module.CmlCallback;

import quaralix.esaipay.com.app.cml.module.ModuleApi;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveBitmapCallback implements com.yanzhenjie.permission.Action {

    public final ModuleApi moduleApi;

    public final String base64;

    public final Activity activity;

    public final CmlCallback callback;

    public SaveBitmapCallback(ModuleApi moduleApi, String base64, Activity activity, CmlCallback callback) {
        this.moduleApi = moduleApi;
        this.base64 = base64;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * When the base64 string gives no bitmap, the callback fires with isSuccess 0.
     */
    @Override
    public void onAction(Object o) {
        Bitmap bitmap = this.moduleApi.base64ToBitmap(this.base64);
        if (bitmap != null) {
            JSONObject object = new JSONObject();
            try {
                // The display name is the fixed prefix plus System.currentTimeMillis() plus .png;
                // insertImage returning null is turned into an exception so it takes the failure
                // branch.
                String uri = MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), bitmap, "gongpai" + System.currentTimeMillis() + ".png", "电子工牌");
                if (uri == null) {
                    throw new IllegalStateException("insertImage returned null");
                }
                object.put("isSuccess", 1);
                this.callback.onCallback(object);

            } catch (Exception e) {
                // Any exception from saving, the null check or the first put lands here; a failed
                // put is only printed, and the object is still sent as it stands.
                try {
                    object.put("isSuccess", 0);
                    object.put("msg", e.toString());
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                this.callback.onCallback(object);
            }
        } else {
            // A null bitmap skips MediaStore entirely and reports a fixed message.
            JSONObject object = new JSONObject();
            try {
                object.put("isSuccess", 0);
                object.put("msg", "base64 could not be decoded to a bitmap");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            this.callback.onCallback(object);
        }
    }
}
