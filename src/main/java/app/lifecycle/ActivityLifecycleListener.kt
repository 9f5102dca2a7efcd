/*
 * Hooks into activity lifecycle events so that CommonUtils.dismissLoading runs for a
 * FragmentActivity as it is destroyed.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.util.CommonUtils

/**
 * Has an effect only once it is registered on the Application through
 * registerActivityLifecycleCallbacks.
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only FragmentActivity instances are passed to CommonUtils.dismissLoading when destroyed. Other
        // activities, and every other lifecycle callback, are ignored.
        if (activity is FragmentActivity) {
            CommonUtils.dismissLoading(activity)
        }
    }

    override fun onActivitySaveInstanceState(
            activity: Activity,
            savedInstanceState: Bundle
    ) {
    }

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Nothing is set up on creation, so the listener keeps no per-activity state.
     */
    override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityResumed(activity: Activity) {}
}
