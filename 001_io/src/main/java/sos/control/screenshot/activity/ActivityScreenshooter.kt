package sos.control.screenshot.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.screenshot.android.BaseAndroidScreenshooter
import sos.extra.activity.ActivityCollector

/** Draws the newest live activity of a [trackedActivities] class: this app's own screen only. */
class ActivityScreenshooter(
    private val activities: ActivityCollector,
    private val trackedActivities: List<KClass<out Activity>>,
) : BaseAndroidScreenshooter() {

    private fun activity(): Activity? = activities.createdActivities()
        .lastOrNull { activity -> !activity.isFinishing && trackedActivities.any { it.isInstance(activity) } }

    override suspend fun canTakeScreenshot() = activity() != null

    override suspend fun takeScreenshot(): Bitmap = withContext(Dispatchers.Main) {
        val view = checkNotNull(activity()) { "No activity to take a screenshot of." }.window.decorView
        check(view.width > 0 && view.height > 0) { "The activity is not laid out yet." }
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
