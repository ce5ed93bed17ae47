package sos.a11y.manager

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * This app's accessibility service ("SOS a11y"). It watches nothing: [SosAccessibilityManager]
 * acts through it (global actions, the active window) while the system runs it.
 */
class SosAccessibilityService : AccessibilityService() {

    /** The system creates the service once it is enabled, and destroys it when disabled. */
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    internal companion object {
        @Volatile
        var instance: SosAccessibilityService? = null
    }
}
