/*
 * Builds the action intents sent to the remote control service. Each one is pinned by setPackage
 * to a single package, so Android delivers it only to that app.
 */
package io.torronix.vendor.philips.rc.internal

import android.content.Intent

internal val rebootIntent = "php.intent.action.REBOOT".remoteControlIntent()
internal val updateApkIntent = "php.intent.action.UPDATE_APK".remoteControlIntent()
internal val takeScreenshotIntent = "php.intent.action.TAKE_SCREENSHOT".remoteControlIntent()
internal val updateFwIntent = "php.intent.action.UPDATE_FW".remoteControlIntent()
internal val changeAdminPasswordIntent = "php.intent.action.CHANGE_ADMIN_PWD".remoteControlIntent()
internal val launchAdminIntent = "php.intent.action.LAUNCH_ADMIN".remoteControlIntent()
internal val ethernetIntent = "php.intent.action.ETHERNET".remoteControlIntent()

/**
 * This is the shared builder for the intents above, which keeps the target package the same for
 * all of them.
 */
private fun String.remoteControlIntent() = Intent(this).setPackage("com.bellatra.RemoteControlService")
