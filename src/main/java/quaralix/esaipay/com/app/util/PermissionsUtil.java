/*
 * Finds which required permissions are still off, prompts the user to fix them, and helps open
 * system settings. checkPermissions counts the items from getUnauthorizedPermissionsData. If any
 * are missing, it shows a non-cancelable dialog that either opens PermissionActivity or just
 * closes, and either button then notifies the optional DialogDismissListener.
 * isNotificationListenersEnabled reads the system list of enabled notification listeners.
 * jumpNotificationManager opens this app's details screen in Settings.
 */
package quaralix.esaipay.com.app.util;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.PermissionItemBean;
import quaralix.esaipay.com.app.ui.activity.permissions.PermissionActivity;

public class PermissionsUtil {

    public static boolean checkPermissions(Context context) {
        return checkPermissions(context,null);
    }

    /**
     * Returns at once: false when a dialog was shown, true when nothing is missing. The result
     * does not wait for the user's choice, so a caller that needs the outcome should pass a
     * listener.
     */
    public static boolean checkPermissions(Context context, DialogDismissListener listener) {
        //获取未开启的权力数量
        int i = getUnauthorizedPermissionsSize(context);
        //未开启权限数量大于0 个
        if (i > 0) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.permission_repair_dialog_title)
                    .setMessage(R.string.permission_repair_dialog_message)
                    .setPositiveButton(R.string.permission_repair_dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The dialog is dismissed before PermissionActivity starts, and the
                            // listener is told afterwards, as with the negative button.
                            context.startActivity(new Intent(context, PermissionActivity.class));
                            if(listener != null){
                                listener.onDismiss();
                            }
                        }
                    }).setNegativeButton(R.string.permission_repair_dialog_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(listener != null){
                        listener.onDismiss();
                    }
                }
            }).setCancelable(false).create().show();
            return false;
        }

        return true;
    }


    public static int getUnauthorizedPermissionsSize(Context context) {
        return getUnauthorizedPermissionsData(context).size();
    }

    /**
     * Items are collected only on API 23 and up, so on older versions the list is empty and
     * checkPermissions returns true. Two checks are made: notifications enabled, and
     * WRITE_EXTERNAL_STORAGE granted. Each adds one item with the logo icon when it is off. Any
     * exception is printed, and the items collected so far are returned, so a failure yields fewer
     * items instead of throwing.
     */
    public static List<PermissionItemBean> getUnauthorizedPermissionsData(Context context) {
        List<PermissionItemBean> data = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Notification state is read through App.getContext() rather than the passed
                // context.
                boolean notifications = NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled();
                if (!notifications) {
                    // Notifications are not a manifest permission here, so a plain key string
                    // identifies this item.
                    PermissionItemBean permissionItemBean = new PermissionItemBean("notification_enable", context.getString(R.string.permission_notification_enable), false);
                    permissionItemBean.setResId(R.mipmap.logo);
                    data.add(permissionItemBean);
                }
                int checkPermissionWriteExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (checkPermissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    PermissionItemBean permissionItemBean = new PermissionItemBean(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getString(R.string.permission_write_external_storage), false);
                    permissionItemBean.setResId(R.mipmap.logo);
                    data.add(permissionItemBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns true when any component in the enabled listener list belongs to this package; an
     * empty or missing setting gives false.
     */
    public static boolean isNotificationListenersEnabled(Context context){

        String packageName = context.getPackageName();//包名

        // 通过Settings.Secure.getString方法，获取开启了通知使用权的应用集合
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");

        if (!TextUtils.isEmpty(flat)) {
            // The setting holds flattened component names joined by colons. For example,
            // "pkg.a/.SvcA:pkg.b/.SvcB" splits into two names, and entries that fail to parse
            // yield null and are skipped.
            String[] names = flat.split(":");

            for (int i =0;i < names.length; i++) {
                    ComponentName cn = ComponentName.unflattenFromString(names[i]);
                    if (cn != null) {
                        if (TextUtils.equals(packageName, cn.getPackageName())) {//是否在开启了通知使用权并允许获取的集合中
                            return true;
                        }
                }
            }
        }

        return false;
    }


    public static void jumpNotificationManager(Context context){
        // Does nothing unless the context is a FragmentActivity.
        if (context instanceof FragmentActivity) {
            String packageName = context.getPackageName();
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // API 9 and up use the app-details action with a "package:" URI built from this
            // package name. The else branch targets the settings app by class name and passes the
            // package as an extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {//API 9及以上
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", packageName, null));
            } else {//API 9以下
                localIntent.setAction("android.intent.action.VIEW");
                localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName);
            }
            context.startActivity(localIntent);
        }
    }

    /**
     * Called once after the user presses either button of the checkPermissions dialog.
     */
    public interface DialogDismissListener{
        void onDismiss();
    }

}
