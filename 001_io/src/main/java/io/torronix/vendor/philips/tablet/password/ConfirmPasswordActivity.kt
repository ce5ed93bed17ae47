package io.torronix.vendor.philips.tablet.password

import sos.a11y.manager.SosAccessibilityManager

/**
 * Confirms the TPV admin password screen (an empty password is the right one while none is set)
 * by clicking its confirm button through the accessibility service.
 */
class ConfirmPasswordActivity(
    private val a11y: SosAccessibilityManager,
) {

    fun canPerform(): Boolean = a11y.isConnected()

    suspend fun perform() {
        check(a11y.clickWhenShown(CONFIRM_LABELS)) { "No confirm button on the password screen." }
    }

    private companion object {
        val CONFIRM_LABELS = listOf("OK", "Confirm")
    }
}
