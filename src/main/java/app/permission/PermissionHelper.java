package app.permission;

import android.app.Activity;
import android.app.FragmentManager;

import io.reactivex.Observable;

public class PermissionHelper {
    /**
     * A marker value that only acts as a trigger; its contents are never read.
     */
    public static final Object LOCK = new Object();

    /**
     * The {@link PermissionFragment} used to make permissions requests
     */
    public PermissionFragment fragment;

    /**
     * @param activity The target Activity
     */
    public PermissionHelper(Activity activity) {
        PermissionFragment rxFragment = null;
        try {
            // Looks up the fragment by tag, so an activity has one fragment and every helper
            // shares its pending requests.
            rxFragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
            if (rxFragment == null) {
                rxFragment = new PermissionFragment();
                FragmentManager fragmentManager = activity.getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(rxFragment, "RxPermissions")
                        .commitAllowingStateLoss();
                // Runs the add right away, so the fragment is attached before the first request.
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            // If lookup or adding throws, fragment is left null.
            e.printStackTrace();
        }
        fragment = rxFragment;
    }

    /**
     * Requests the given permissions.
     *
     * @param permissions The permissions names to request
     * @return An Observable that emits true if all permissions are granted, false otherwise
     */
    public Observable<Boolean> request(final String... permissions) {
        // One trigger yields exactly one Boolean.
        Observable<Object> o = Observable.just(PermissionHelper.LOCK);
        return o.compose(new PermissionTransformer(this, permissions));
    }
}
