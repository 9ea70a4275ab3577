/*
 * Tracks the resumed activity through lifecycle callbacks. It holds the activity weakly, so a
 * finished activity can still be collected; getCurrentActivity returns null when no activity is
 * resumed or the reference has been cleared.
 */
package com.yy.mobile.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

/**
 * Knows the resumed activity. The host's Application registers this object with
 * registerActivityLifecycleCallbacks.
 */
object YYActivityManager : Application.ActivityLifecycleCallbacks {

    @Volatile
    private var current = WeakReference<Activity>(null)

    @JvmStatic
    fun getCurrentActivity(): Activity? = current.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Clears the reference only if the paused activity is the one held, so a pause that
        // arrives after the next activity's resume does not wipe out that activity.
        if (current.get() === activity) {
            current = WeakReference<Activity>(null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
