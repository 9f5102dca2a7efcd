/*
 * Receives runtime permission results for PermissionHelper and forwards each one to an RxJava
 * subject waiting for that permission name. PermissionRequestFunction puts a subject in
 * pendingRequests before calling requestPermissions with code 42. onRequestPermissionsResult
 * removes each subject, emits one Permission and completes it. The fragment is retained so that
 * pendingRequests survives configuration changes.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class PermissionFragment extends Fragment {
    public static final int PERMISSIONS_REQUEST_CODE = 42;
    /**
     * Map of subjects used to notify interested parties about permissions requests status
     */
    public Map<String, PublishSubject<Permission>> pendingRequests = new HashMap<>();

    public PermissionFragment() {
        // Empty constructor for Fragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left alone.
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;

        // Rationale flags are computed for every returned name before any subject is notified.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            shouldShowRequestPermissionRationale[i] =
                    shouldShowRequestPermissionRationale(permissions[i]);
        }

        PublishSubject<Permission> subject;

        for (int i = 0, size = permissions.length; i < size; i++) {
            subject = pendingRequests.get(permissions[i]);
            // The loop stops at the first name without a subject, so names after it in the result
            // keep their subjects in pendingRequests and never emit.
            if (subject == null) {
                // No subject found
                Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                return;
            }
            // Removing the subject first lets a later request for the same name create a fresh
            // subject and prompt again.
            pendingRequests.remove(permissions[i]);
            subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }
    }
}
