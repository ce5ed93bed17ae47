/*
 * Reads the default display's resolution and refresh rate through one of two strategies, picked
 * once by SDK level. On API 23 and later it reports the current mode's physical size and every
 * supported mode. Earlier versions use real metrics corrected for rotation and report only the
 * current resolution. Suspend reads run on the IO dispatcher, and the flow re-reads the resolution
 * on each display change.
 */
package sos.control.screen.resolution.android

import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Surface
import androidx.annotation.RequiresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sos.control.screen.orientation.android.DisplayCallbacks
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionReader

internal class AndroidScreenResolutionReader(
  private val displays: DisplayManager
) : ScreenResolutionReader {

  private val displayCallbacks = DisplayCallbacks(displays)

  override suspend fun getSupportedResolutions(): Set<Resolution> = withContext(Dispatchers.IO) {
    impl.getSupportedResolutions(displays)
  }

  override suspend fun getResolution(): Resolution = withContext(Dispatchers.IO) {
    impl.getResolution(displays)
  }

  /**
   * Each change signal triggers a fresh getResolution call, and distinctUntilChanged drops
   * consecutive equal values.
   */
  override fun resolutionFlow(): Flow<Resolution> = displayCallbacks
    .changeFlow()
    .map { getResolution() }
    .distinctUntilChanged()

  private interface Delegate {

    fun getSupportedResolutions(displays: DisplayManager): Set<Resolution>

    fun getResolution(displays: DisplayManager): Resolution
  }

  private class DelegateBase : Delegate {

    /**
     * Scratch buffer reused across calls, so getResolution is synchronized to keep concurrent
     * reads from overwriting it.
     */
    private val tempMetrics = DisplayMetrics()

    override fun getSupportedResolutions(displays: DisplayManager): Set<Resolution> {
      return setOf(getResolution(displays))
    }

    @Synchronized
    override fun getResolution(displays: DisplayManager): Resolution {
      val display = displays.getDisplay(Display.DEFAULT_DISPLAY)
      // A missing default display yields Resolution.ZERO instead of throwing.
      if (display == null) return Resolution.ZERO

      display.getRealMetrics(tempMetrics)

      val width = tempMetrics.widthPixels
      val height = tempMetrics.heightPixels
      val fps = display.refreshRate
      val rotation = display.rotation

      // Metrics follow the current rotation; swap them back for quarter turns.
      return if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
        // For example, a 1920x1080 panel turned 90 degrees reports 1080x1920 metrics, restored
        // here to 1920x1080.
        Resolution(height, width, fps)
      } else {
        Resolution(width, height, fps)
      }
    }
  }

  @RequiresApi(23)
  private class DelegateApi23 : Delegate {

    override fun getSupportedResolutions(displays: DisplayManager): Set<Resolution> {
      val display = displays.getDisplay(Display.DEFAULT_DISPLAY)
      // An empty set is returned here, while getResolution returns Resolution.ZERO.
      if (display == null) return emptySet()

      return display.supportedModes
        .map { Resolution(it.physicalWidth, it.physicalHeight, it.refreshRate) }
        .toSet()
    }

    override fun getResolution(displays: DisplayManager): Resolution {
      val display = displays.getDisplay(Display.DEFAULT_DISPLAY)
      if (display == null) return Resolution.ZERO

      // Mode dimensions are physical, so no rotation correction is applied.
      val mode = display.mode
      return Resolution(mode.physicalWidth, mode.physicalHeight, mode.refreshRate)
    }
  }

  private companion object {

    /**
     * Evaluated once when the companion initializes and shared by every instance.
     */
    @Suppress("DEPRECATION")
    private val impl: Delegate =
      if (Build.VERSION.SDK_INT >= 23) DelegateApi23() else DelegateBase()
  }
}
