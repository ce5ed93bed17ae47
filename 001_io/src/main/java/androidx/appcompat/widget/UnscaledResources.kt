/*
 * Wraps Resources so sp values ignore the system font scale. Display metrics and configuration are
 * copied from the wrapped object on first read, patched, cached, and cleared by
 * updateConfiguration so that the next read rebuilds them from the new values.
 */
package androidx.appcompat.widget

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import timber.log.Timber

/**
 * Custom [Resources] wrapper that ignores the
 * [font scale][Configuration.fontScale]
 * provided by the Android system.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class UnscaledResources(base: Resources) : ResourcesWrapper(base) {
    private var metrics: DisplayMetrics? = null
    private var configuration: Configuration? = null

    override fun getDisplayMetrics(): DisplayMetrics {
        var result = metrics
        if (result == null) {
            result = DisplayMetrics()
            // Copying into a new object leaves the wrapped object's metrics unchanged.
            result.setTo(super.getDisplayMetrics())

            Timber.v { "Original metrics: $result" }
            // sp now converts like dp: at density 2 and font scale 1.3, 10sp gives 20px instead of
            // 26px.
            result.scaledDensity = result.density
            metrics = result
        }
        return result
    }

    /**
     * Get resource configuration with no "font scale".
     */
    override fun getConfiguration(): Configuration {
        var result = configuration
        if (result == null) {
            result = Configuration(super.getConfiguration())

            Timber.v { "Original config: $result" }
            result.fontScale = 1f
            configuration = result
        }
        return result
    }

    override fun updateConfiguration(config: Configuration?, dm: DisplayMetrics?) {
        super.updateConfiguration(config, dm)

        // Reset to force reconstruction with new parameters
        config?.let { configuration = null }
        // Only the cache whose argument was passed is cleared; a null argument keeps its cached
        // copy.
        dm?.let { metrics = null }
    }
}
