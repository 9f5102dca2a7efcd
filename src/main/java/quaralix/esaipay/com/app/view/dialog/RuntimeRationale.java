/*
 * Explains why runtime permissions are needed and lets the user resume or abort a pending request.
 * The permission library calls showRationale with the permissions being requested and an executor,
 * and the button the user picks decides which executor method runs.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

import quaralix.esaipay.com.app.R;

/**
 * 监听用户权限设置，引导用户去设置权限弹框
 */
public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        // The library turns each permission into a readable label; the labels are joined one per
        // line and fill the format argument of the rationale string resource.
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        // The dialog cannot be cancelled, so the request stays pending until one of the two
        // buttons calls execute or cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
