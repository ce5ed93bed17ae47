/*
 * Carries an AppSetupIssue with its formatted message and instruction arguments; the parent
 * message is the issue name, a colon and the message. The companion builds exceptions for the four
 * issues that read no arguments.
 */
package com.sellenia.kiosk.mobile.android.core.common

class ApplicationSetupException(
    val issue: AppSetupIssue,
    val formattedMessage: CharSequence,
    vararg val instructionArgs: String,
) : io.torronix.display.app.ApplicationSetupException("${issue.name}: $formattedMessage") {
    companion object {
        fun wifiRequired(message: CharSequence) = ApplicationSetupException(AppSetupIssue.WIFI_REQUIRED, message)
        fun missingWebView(message: CharSequence) = ApplicationSetupException(AppSetupIssue.MISSING_WEBVIEW, message)

        fun contactSupport(message: CharSequence) = ApplicationSetupException(AppSetupIssue.CONTACT_SUPPORT, message)
        fun unsupportedDevice(message: CharSequence) = ApplicationSetupException(AppSetupIssue.UNSUPPORTED_DEVICE, message)
    }
}
