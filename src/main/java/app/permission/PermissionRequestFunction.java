/*
 * Turns one trigger into a stream of Permission results, one per requested name, in the order
 * given. Names that are already granted, or blocked by policy, get an immediate result. The rest
 * wait on a PublishSubject stored in the fragment's pendingRequests. Names that have no subject
 * yet are requested together in a single requestPermissions call, and the fragment later completes
 * those subjects when the results arrive.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class PermissionRequestFunction implements Function<Object, ObservableSource<Permission>> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public PermissionRequestFunction(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Object o) throws Exception {
        PermissionHelper permissionHelper = this.helper;
        String[] permissions = this.permissions;

        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();
        Observable<Permission> observable;
        for (String p : permissions) {
            // Below SDK 23 every permission counts as granted; from SDK 33 the storage ones do too (the
            // platform grants them to no app that targets 33 or later, and picking pictures needs none)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && p.endsWith("_EXTERNAL_STORAGE")
                    || permissionHelper.fragment.getActivity().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                observable = Observable.just(new Permission(p, true, false));
                list.add(observable);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && permissionHelper.fragment.getActivity().getPackageManager()
                            .isPermissionRevokedByPolicy(p, permissionHelper.fragment.getActivity().getPackageName())) {
                // A permission revoked by device policy is reported as denied without rationale
                // and is not sent to the system dialog.
                observable = Observable.just(new Permission(p, false, false));
                list.add(observable);
            } else {
                PermissionFragment rxPermissionsFragment = permissionHelper.fragment;
                PublishSubject<Permission> subject = rxPermissionsFragment.pendingRequests.get(p);

                // An existing subject means a request for this name is already in flight, so this
                // caller shares it instead of prompting twice.
                if (subject == null) {
                    unrequestedPermissions.add(p);
                    subject = PublishSubject.create();
                    rxPermissionsFragment.pendingRequests.put(p, subject);
                }
                list.add(subject);
            }
        }

        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray =
                    unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            PermissionFragment rxPermissionsFragment = permissionHelper.fragment;
            String[] permissions2 = unrequestedPermissionsArray;
            TextUtils.join(", ", permissions2);
            // Only names without a pending subject are asked for; if every name is already pending
            // or decided, no dialog is shown.
            rxPermissionsFragment.requestPermissions(permissions2, PermissionFragment.PERMISSIONS_REQUEST_CODE);
        }


        // concat subscribes to the sources one after another, which keeps results in input order.
        // Example: on SDK 33 with CAMERA not granted, [CAMERA, READ_EXTERNAL_STORAGE] gives
        // [subject, granted]; the dialog asks for CAMERA only, and its result is emitted before
        // the storage one.
        return Observable.concat(Observable.fromIterable(list));
    }
}
