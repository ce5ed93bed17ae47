package sos.a11y.manager

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.delay
import sos.extra.settings.SettingsWriter

/**
 * Enables this app's [SosAccessibilityService] and acts through it while it runs: reboots through
 * the power dialog and clicks buttons of other apps' screens.
 */
class SosAccessibilityManager(
    private val context: Context,
    private val accessibilityManager: AccessibilityManager,
    private val secureSettings: SettingsWriter,
) {

    private val component = ComponentName(context, SosAccessibilityService::class.java)

    /** The service is enabled in the secure settings, or the system reports it enabled. */
    fun isEnabled(): Boolean =
        enabledServices().contains(component) ||
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.id == component.flattenToShortString() }

    suspend fun canSetEnabled(): Boolean = secureSettings.canWrite()

    /** Adds this service to (or takes it out of) the enabled accessibility services. */
    suspend fun setEnabled(enabled: Boolean) {
        val services = enabledServices().filter { it != component }.toMutableList()
        if (enabled) services.add(component)
        secureSettings.put(
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            services.joinToString(":") { it.flattenToString() },
        )
        if (enabled) {
            secureSettings.put(Settings.Secure.ACCESSIBILITY_ENABLED, "1")
        }
    }

    /** Opens the accessibility settings, where the user can enable the service. */
    fun requestEnabled() {
        context.startActivity(
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Whether the service runs now, so that actions through it can be performed. */
    fun isConnected(): Boolean = SosAccessibilityService.instance != null

    /**
     * Opens the power dialog and clicks its restart option.
     * @throws IllegalStateException if the service doesn't run or the dialog has no restart option.
     */
    suspend fun reboot() {
        val service = service()
        check(service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG)) {
            "Failed to open the power dialog."
        }
        check(clickWhenShown(RESTART_LABELS)) { "No restart option in the power dialog." }
    }

    /**
     * Clicks the first node of the active window that shows one of [labels] (or its nearest
     * clickable ancestor), waiting up to [timeoutMillis] for it to appear.
     */
    suspend fun clickWhenShown(labels: List<String>, timeoutMillis: Long = 5000): Boolean {
        val service = service()
        var waited = 0L
        while (true) {
            val target = service.rootInActiveWindow?.find { node ->
                labels.any { it.equals(node.text?.toString(), ignoreCase = true) }
            }?.clickableSelfOrAncestor()
            if (target != null && target.performAction(AccessibilityNodeInfo.ACTION_CLICK)) return true
            if (waited >= timeoutMillis) return false
            delay(POLL_MILLIS)
            waited += POLL_MILLIS
        }
    }

    /** The first node of this tree, depth first, that [predicate] takes. */
    private fun AccessibilityNodeInfo.find(predicate: (AccessibilityNodeInfo) -> Boolean): AccessibilityNodeInfo? {
        if (predicate(this)) return this
        for (i in 0 until childCount) {
            getChild(i)?.find(predicate)?.let { return it }
        }
        return null
    }

    private fun AccessibilityNodeInfo.clickableSelfOrAncestor(): AccessibilityNodeInfo? {
        var node: AccessibilityNodeInfo? = this
        while (node != null && !node.isClickable) node = node.parent
        return node
    }

    private fun service(): SosAccessibilityService =
        SosAccessibilityService.instance ?: throw IllegalStateException("Accessibility service is not running.")

    private fun enabledServices(): List<ComponentName> =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            .orEmpty()
            .split(':')
            .mapNotNull { ComponentName.unflattenFromString(it) }

    private companion object {
        const val POLL_MILLIS = 250L
        val RESTART_LABELS = listOf("Restart", "Reboot")
    }
}
