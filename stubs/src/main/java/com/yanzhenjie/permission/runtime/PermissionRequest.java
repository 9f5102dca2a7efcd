// Stand-in for AndPermission's PermissionRequest: checks the permissions with the platform and reports
// them to onGranted (all held) or onDenied (the ones missing).
package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Context context;
    private final List<String> permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Context context, String... permissions) {
        this.context = context;
        this.permissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    /**
     * The user is never asked here. The library shows the system permission dialog for what is
     * missing, while this stub only reports the current grant state, so a permission not yet held
     * ends in onDenied.
     */
    public void start() {
        // The rationale is shown whenever any permission is missing, whereas the library shows it
        // only for the permissions the platform says should get a rationale.
        if (rationale != null && !deniedOf().isEmpty()) {
            rationale.showRationale(context, deniedOf(), new RequestExecutor() {
                @Override
                public void execute() {
                    dispatch();
                }

                @Override
                public void cancel() {
                    if (denied != null) {
                        denied.onAction(deniedOf());
                    }
                }
            });
        } else {
            dispatch();
        }
    }

    private List<String> deniedOf() {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    private void dispatch() {
        List<String> missing = deniedOf();
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(permissions));
            }
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
