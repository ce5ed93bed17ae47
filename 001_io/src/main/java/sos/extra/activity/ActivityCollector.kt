package sos.extra.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * Keeps track of this process's activities from creation to destruction, once [startTracking] ran.
 */
class ActivityCollector(
    private val application: Application,
    private val clock: Clock,
) {
    private val created = LinkedHashMap<Activity, Instant>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            synchronized(created) { created[activity] = clock.instant() }
        }

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(created) { created.remove(activity) }
        }

        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    private var tracking = false

    /**
     * Activities created before this call are not seen. Calling it again changes nothing.
     */
    @Synchronized
    fun startTracking() {
        if (tracking) return
        application.registerActivityLifecycleCallbacks(callbacks)
        tracking = true
    }

    /**
     * @return the activities created and not yet destroyed, the oldest first.
     */
    fun createdActivities(): List<Activity> =
        synchronized(created) { created.entries.sortedBy { it.value }.map { it.key } }
}
