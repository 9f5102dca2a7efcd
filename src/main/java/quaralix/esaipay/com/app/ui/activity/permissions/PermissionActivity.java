/*
 * Lists the permissions PermissionsUtil reports as not yet granted and guides the user through
 * granting them. It finishes with RESULT_OK once that list is empty. The list is built in
 * initListener and rebuilt on each resume. A granted runtime permission, or a confirmed whitelist
 * dialog, removes the matching item through refreshPermissionAdapter. Each item click first
 * requires overlay permission: notification items open the app's settings page with an on-screen
 * guide, and other items request the runtime permission with request code 100. The static helpers
 * show brand-specific autostart guides and the overlay permission dialog, which stacks the
 * settings screen under PermissionOverlayGuideActivity.
 */
package quaralix.esaipay.com.app.ui.activity.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.PermissionAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.PermissionGuideBean;
import quaralix.esaipay.com.app.bean.PermissionItemBean;
import quaralix.esaipay.com.app.ui.fragment.permissions.PermissionGuideFragment;
import quaralix.esaipay.com.app.util.PermissionsUtil;
import quaralix.esaipay.com.base.util.PermissionPreferencesUtil;
import quaralix.esaipay.com.base.util.PermissionWhileListUtils;

public class PermissionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private boolean overlayStarting;
    /**
     * When true, the next pause clears it and shows the autostart whitelist guide half a second
     * later.
     */
    private boolean selfAutoStartup;

    /**
     * Stays null when the first list is empty, which is why onResume and refreshPermissionAdapter
     * check it.
     */
    private PermissionAdapter permissionAdapter;
    /**
     * The adapter is constructed with this list object. Later changes are made in place on it,
     * followed by notifyDataSetChanged.
     */
    private List<PermissionItemBean> permissionItemBeanList;
    private RecyclerView recyclerView;

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setToolBar(toolbar, "");
        recyclerView = findViewById(R.id.recycler_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permissions;
    }

    @Override
    protected void initListener() {
        setPermissionsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from scratch on every resume, so items granted in system settings drop
        // out. clear() needs the list that setPermissionsData assigns.
        List<PermissionItemBean> list = PermissionsUtil.getUnauthorizedPermissionsData(getApplicationContext());
        permissionItemBeanList.clear();
        if (permissionAdapter != null && !list.isEmpty()) {
            permissionItemBeanList.addAll(list);
            // Replaces the header with a fresh count view; for example, three pending items show
            // "3".
            permissionAdapter.setHeaderView(getHeaderView(list.size()));
            permissionAdapter.notifyDataSetChanged();
        }
        // With null nothing is removed. The call only notifies the adapter, and finishes the
        // activity when no items are left.
        refreshPermissionAdapter(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing sets it: the overlay dialog starts the guide itself. It is cleared before the
        // guide starts, so a later pause does not relaunch it.
        if (overlayStarting) {
            overlayStarting = false;
            Intent intent = new Intent(this, PermissionOverlayGuideActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        if (selfAutoStartup) {
            selfAutoStartup = false;
            // The Handler is created on the current thread's looper, and the guide appears 500 ms
            // after the pause.
            new Handler().postDelayed(() -> showWhitePermissionsListGuide(this), 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each click requests a single permission. A
        // denial, or an empty result array, leaves the item in the list.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            refreshPermissionAdapter(permissions[0]);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final String permission = permissionItemBeanList.get(position).getPermission();
        // Overlay permission gates every item. Without it a dialog is shown, and the clicked item
        // is not handled.
        if (!checkOverlayPermission(PermissionActivity.this)) {
            return;
        }
        // notification_enable is not a runtime permission. The two-step guide is shown first, then
        // the app details screen is opened so the user can switch notifications on.
        if (permission.equals("notification_enable")) {
            List<PermissionGuideBean> permissionGuideLis = new ArrayList<>();
            permissionGuideLis.add(new PermissionGuideBean("1.", "通知管理", "点击", false, 0));
            permissionGuideLis.add(new PermissionGuideBean("2.", "允许通知", "开启", true, 0));
            PermissionGuideFragment.getInstance(PermissionActivity.this, permissionGuideLis).show();
            jumpNotificationManager(PermissionActivity.this);
        } else if (ContextCompat.checkSelfPermission(PermissionActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{permission}, 100);
        }
    }

    private void setPermissionsData() {
        // Assigns the list field that onResume and refreshPermissionAdapter depend on. An empty
        // list sets up no layout manager and no adapter.
        permissionItemBeanList = PermissionsUtil.getUnauthorizedPermissionsData(getApplicationContext());
        if (permissionItemBeanList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            permissionAdapter = new PermissionAdapter(R.layout.recycler_item_permissions, permissionItemBeanList);
            // The header shows how many items are pending when the list is first built.
            permissionAdapter.addHeaderView(getHeaderView(permissionItemBeanList.size()));
            permissionAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(permissionAdapter);
        }
    }

    /**
     * The positive button stores true under application_details_settings in
     * PermissionPreferencesUtil and removes that item. The dialog cannot be cancelled, so the user
     * must choose a button.
     */
    private void showWhitePermissionsListDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_while_dialog_title)
                .setMessage(R.string.permission_while_dialog_message)
                .setPositiveButton(R.string.permission_while_dialog_positive, (dialog, which) -> {
                    dialog.dismiss();
                    PermissionPreferencesUtil.putBoolean(this, "application_details_settings", true);
                    refreshPermissionAdapter("application_details_settings");
                })
                .setNegativeButton(R.string.permission_while_dialog_negative, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create().show();
    }

    private View getHeaderView(int size) {
        // Inflated with a null parent, so the root's layout attributes are not applied against the
        // list.
        View view = getLayoutInflater().inflate(R.layout.recycler_item_permissions_header, null, false);
        TextView textView1 = view.findViewById(R.id.tv_title);
        textView1.setText(String.valueOf(size));
        return view;
    }

    /**
     * Opens the app's details page in the system settings
     */
    private static void jumpNotificationManager(Context context) {
        // Starts settings only for a FragmentActivity context; any other context does nothing.
        if (context instanceof FragmentActivity) {
            String mPackageName = context.getPackageName();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Gingerbread and newer use the standard application-details action with a package
            // URI. Older releases target the settings app's InstalledAppDetails class directly,
            // passing the package as an extra.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mPackageName, null);
                intent.setData(uri);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", mPackageName);
            }
            context.startActivity(intent);
        }
    }


    /**
     * Removes every item whose permission equals the given one, then notifies the adapter. A null
     * or empty permission removes nothing.
     */
    private void refreshPermissionAdapter(String permission) {
        if (!permissionItemBeanList.isEmpty()) {
            if (!TextUtils.isEmpty(permission)) {
                // Iterating over a copy lets matching items be removed from the real list without
                // a ConcurrentModificationException.
                List<PermissionItemBean> permissionItemBeans = new ArrayList<>(permissionItemBeanList);
                for (PermissionItemBean permissionItemBean : permissionItemBeans) {
                    if (TextUtils.equals(permissionItemBean.getPermission(), permission)) {
                        permissionItemBeanList.remove(permissionItemBean);
                    }
                }
            }
            if (permissionAdapter != null) {
                permissionAdapter.notifyDataSetChanged();
            }
        }
        // Also reached when the list was already empty, so an empty list always finishes the
        // activity with RESULT_OK.
        if (permissionItemBeanList.size() <= 0) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * 保护app 的服务或者进程不被杀死、加入自启动白名单
     */
    public static void showWhitePermissionsListGuide(Context context) {
        // true once the OPPO-specific guide was chosen; otherwise the generic guide is shown
        boolean isGetPermissionList = false;
        try {
            // This matches only when getMobileBrand returns exactly "oppo". A null brand throws
            // here, and the finally block then shows the generic guide.
            if (PermissionWhileListUtils.getMobileBrand().equals("OPPO".toLowerCase())) {
                isGetPermissionList = true;
                // Below O, Android N and N_MR1 get a two-step autostart guide with OPPO images. M
                // and earlier get the single app-name item with the logo.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //加入自启动白名单
                        List<PermissionGuideBean> permissionGuideItems = new ArrayList<>();
                        permissionGuideItems.add(new PermissionGuideBean("1.", "自启动管理", "点击", false, R.mipmap.permission_oppo_self_starting));
                        permissionGuideItems.add(new PermissionGuideBean("2.", context.getString(R.string.app_name), "开启", true, R.mipmap.permission_oppo_self_starting));
                        PermissionGuideFragment.getInstance(context, permissionGuideItems).show();
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                        List<PermissionGuideBean> permissionGuideItems = new ArrayList<>();
                        permissionGuideItems.add(new PermissionGuideBean("", context.getString(R.string.app_name), "开启", true, R.mipmap.logo));
                        PermissionGuideFragment.getInstance(context, permissionGuideItems).show();
                    } else {
                        List<PermissionGuideBean> permissionGuideItems = new ArrayList<>();
                        permissionGuideItems.add(new PermissionGuideBean("", context.getString(R.string.app_name), "开启", true, R.mipmap.logo));
                        PermissionGuideFragment.getInstance(context, permissionGuideItems).show();
                    }
                } else {//Android O 及以上版本统一使用此方法
                    List<PermissionGuideBean> permissionGuideItems = new ArrayList<>();
                    permissionGuideItems.add(new PermissionGuideBean("", context.getString(R.string.app_name), "开启", true, R.mipmap.logo));
                    PermissionGuideFragment.getInstance(context, permissionGuideItems).show();
                }
            }
        } catch (Exception e) {
            // An exception thrown before the brand matched leaves the flag false, so the finally
            // block still shows the generic guide.
            e.printStackTrace();
        } finally {
            // Non-OPPO devices, and failures before the brand check, fall back to the single-item
            // guide showing the app name.
            if (!isGetPermissionList) {
                List<PermissionGuideBean> permissionGuideItems = new ArrayList<>();
                permissionGuideItems.add(new PermissionGuideBean("", context.getString(R.string.app_name), "开启", true, R.mipmap.logo));
                PermissionGuideFragment.getInstance(context, permissionGuideItems).show();
            }
        }
    }

    /**
     * Below M no check is made and true is returned. On M and newer without overlay permission, a
     * non-cancellable dialog is shown and false is returned at once, without waiting for the
     * user's choice.
     */
    public static boolean checkOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.permission_overlay_dialog_title)
                        .setMessage(R.string.permission_overlay_dialog_message)
                        .setPositiveButton(R.string.permission_overlay_dialog_positive, (dialog, which) -> {
                            dialog.dismiss();
                            Intent overlayIntent = new Intent(context, PermissionOverlayGuideActivity.class);
                            Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + context.getPackageName()));
                            // startActivities stacks both screens, with the overlay guide on top
                            // of the settings page. The guide appears first, and the settings page
                            // shows once the guide finishes.
                            context.startActivities(new Intent[]{
                                    permissionIntent,
                                    overlayIntent
                            });
                        })
                        .setNegativeButton(R.string.permission_overlay_dialog_negative, (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .create().show();
                return false;
            }
        }
        return true;
    }
}
