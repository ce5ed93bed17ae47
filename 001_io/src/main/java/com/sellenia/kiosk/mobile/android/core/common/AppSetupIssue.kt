/*
 * Lists the setup problems that can block the app. Each one pairs a function that builds
 * user-facing instructions from a Context and format arguments with an optional resolve action and
 * an optional cancel action, both run against an Activity. The actions are shared instances in
 * Action's companion, so several issues reuse the same restart, uninstall or demo-mode behaviour.
 * Only DEVICE_OWNER_REQUIRED and APP_UPDATE_REQUIRED read the argument list, each taking its first
 * element, so those two need at least one argument or the index throws.
 */
package com.sellenia.kiosk.mobile.android.core.common

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LineBackgroundSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import androidx.annotation.StringRes

import com.google.android.gms.common.annotation.KeepName
import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.feature.demo.platform.EnableDemoModeActivity
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl

@KeepName
enum class AppSetupIssue(
    val instructionsProvider: (Context, List<String>) -> CharSequence,
    val resolveAction: Action?,
    val cancelAction: Action?,
) {
    WIFI_REQUIRED(
        {
            context, _ ->
            context.getString(R.string.setup_error_turn_on_wifi_and_restart_app)
        },
        Action(R.string.action_enable_wifi, {
            activity ->
            try {
                activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
            } catch (e: ActivityNotFoundException) {
                // The Wi-Fi panel is not available, open the full Wi-Fi settings instead
                activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }),
        Action.restart
    ),
    DEVICE_OWNER_REQUIRED(
        {
            // formatArgs[0] goes into the adb command, which starts with two non-breaking spaces.
            context, formatArgs ->
            val commandLine = "\u00a0\u00a0adb shell dpm set-device-owner ${formatArgs[0]}"

            val instructions = context.getString(R.string.setup_error_connect_to_pc_and_run_adb_command)

            // The resource string must contain {COMMAND}; otherwise indexOf gives -1 and the
            // replace range is negative.
            val keyIndex = instructions.indexOf("{COMMAND}")

            val result = SpannableStringBuilder(instructions).replace(keyIndex, keyIndex + "{COMMAND}".length, commandLine)

            // LineBackgroundSpan.Standard exists from API 29 and paints behind whole lines; older
            // versions paint behind the characters only.
            val fmt = arrayOf(
                TypefaceSpan("monospace"),
                RelativeSizeSpan(0.7f),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    LineBackgroundSpan.Standard(Color.BLACK)
                } else {
                    BackgroundColorSpan(Color.BLACK)
                },
                ForegroundColorSpan(Color.WHITE),
            )

            // Apply formatting to the substring
            val spanIndex = keyIndex
            // The span reaches one character past the command, so some text must follow {COMMAND}.
            // For example, a 20-character argument gives a 53-character command and a 54-character
            // span.
            val spanLen = commandLine.length + 1
            for (span in fmt) {
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span start takes the
                // formatting, but text inserted at its end does not.
                result.setSpan(span, spanIndex, spanIndex + spanLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            result
        },
        Action.restart,
        Action.uninstall,
    ),
    APP_UPDATE_REQUIRED(
        {
            context, formatArgs ->
            context.getString(R.string.setup_error_update_app, formatArgs[0])
        },
        null,
        Action.uninstall
    ),
    MISSING_WEBVIEW(
        {
            context, _ ->
            context.getString(R.string.setup_error_install_webview)
        },
        Action.restart,
        Action.uninstall
    ),
    /**
     * This issue and UNSUPPORTED_DEVICE let the user continue into demo mode instead of resolving
     * it.
     */
    CONTACT_SUPPORT(
        {
            context, _ ->
            context.getString(R.string.setup_error_contact_support)
        },
        Action.enableDemoMode,
        Action.uninstall
    ),
    UNSUPPORTED_DEVICE(
        {
            context, _ ->
            context.getString(R.string.setup_error_unexpected_behavior)
        },
        Action.enableDemoMode,
        Action.uninstall
    );

    class Action(
        @StringRes val labelId: Int,
        val action: (Activity) -> Unit,
    ) {
        companion object {
            val restart = Action(io.torronix.display.theatre.R.string.action_restart, { ApplicationRestarterImpl(it).restartApplication(true) })
            val enableDemoMode = Action(R.string.action_continue_anyway, { activity -> activity.startActivity(Intent(activity, EnableDemoModeActivity::class.java)) })
            val uninstall = Action(R.string.action_uninstall, {
                activity ->
                val packageName = activity.packageName

                // Without a DevicePolicyManager the action throws before changing anything.
                val devicePolicyManager = (
                    activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager?
                        ?: throw NullPointerException(DevicePolicyManager::class.java.simpleName + " not found.")
                )

                // Give up device ownership and admin rights so the app can be uninstalled
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && devicePolicyManager.isDeviceOwnerApp(packageName)) {
                    // Device ownership is cleared first, then every active admin component of this
                    // package is removed.
                    devicePolicyManager.clearDeviceOwnerApp(packageName)
                }
                // activeAdmins can be null, in which case nothing is removed.
                val adminsForThisApp = devicePolicyManager.activeAdmins?.filter { it.packageName == packageName }
                adminsForThisApp?.forEach { devicePolicyManager.removeActiveAdmin(it) }

                // ACTION_DELETE with a package: URI asks the system to show its uninstall prompt
                // for this app.
                val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
                activity.startActivity(intent)
            })
        }
    }
}
