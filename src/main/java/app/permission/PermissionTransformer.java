/*
 * Reduces the per-permission results to a single Boolean per request: true when every name is
 * granted, false otherwise. It throws at assembly when no names are given. It merges the upstream
 * trigger with an extra trigger that is used when all names are already pending. It then runs
 * PermissionRequestFunction on each trigger and groups the results by the number of names.
 */
package app.permission;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class PermissionTransformer implements ObservableTransformer<Object, Boolean> {

    public final PermissionHelper helper;
    public final String[] permissions;

    public PermissionTransformer(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> o) {
        PermissionHelper permissionHelper = this.helper;
        String[] permissions = this.permissions;

        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Emits only when every permission already has a pending request
        Observable<Object> pending = Observable.just(PermissionHelper.LOCK);
        // A single name without a pending request switches the extra trigger off.
        for (String p : permissions) {
            PermissionFragment rxPermissionsFragment = permissionHelper.fragment;
            if (!rxPermissionsFragment.pendingRequests.containsKey(p)) {
                pending = Observable.empty();
                break;
            }
        }
        o = o == null ? Observable.just(PermissionHelper.LOCK) : Observable.merge(o, pending);
        // buffer(length) groups results into lists with one entry per name; for [A, B] with A
        // granted and B denied, the list is [A granted, B denied] and the answer is false.
        return o.flatMap(new PermissionRequestFunction(permissionHelper, permissions))
                .buffer(this.permissions.length)
                .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<Permission> list) throws Exception {
                        if (!list.isEmpty()) {

                            for (Permission permission : list) {
                                if (!permission.granted) {
                                    // The first denied permission decides the answer.
                                    return Observable.just(false);
                                }
                            }

                            return Observable.just(true);
                        } else {
                            // An empty list produces no value.
                            return Observable.empty();
                        }
                    }
                });
    }
}
