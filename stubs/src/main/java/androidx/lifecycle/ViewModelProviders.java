// Stand-in for AndroidX lifecycle-extensions ViewModelProviders: providers for an activity or fragment.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(application(activity)));
    }

    public static ViewModelProvider of(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        return new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(application(activity)));
    }

    private static Application application(Activity activity) {
        Application app = activity.getApplication();
        if (app == null) throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        return app;
    }
}
