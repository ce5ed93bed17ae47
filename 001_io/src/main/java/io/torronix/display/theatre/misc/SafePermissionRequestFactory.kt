/*
 * Builds a launcher that requests several runtime permissions and keeps asking until
 * PermissionsReporter reports that all wanted permissions are held. After each result it rescans
 * the permissions. If a denied permission can no longer show a rationale, it opens this app's
 * system settings page and shows a toast. Otherwise it requests the same permissions again.
 */
package io.torronix.display.theatre.misc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import io.torronix.android.permission.PermissionsReporter
import io.torronix.display.theatre.R
import io.torronix.feature.toast.domain.ToastService

internal class SafePermissionRequestFactory(
    private val context: Context,
    private val caller: ActivityResultCaller,
    private val registry: ActivityResultRegistry,
    private val permissionsReporter: PermissionsReporter,
    private val toaster: ToastService,
) {
    // Wraps a plain Context so it can be passed where an Activity is required.
    private class FakeActivity(context: Context) : Activity() {
        init {
            attachBaseContext(context)
        }
    }

    private val packageName: String get() = context.packageName

    fun register(): ActivityResultLauncher<Array<String>> {
        // The launcher is declared before it is assigned so that the result callback can launch it
        // again. The callback only runs after a launch, so request is set by then.
        lateinit var request: ActivityResultLauncher<Array<String>>
        request = caller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            registry,
        ) { results ->
            permissionsReporter.rescanPermissions()

            // Once the reporter sees every wanted permission, nothing more happens, which ends the
            // request loop.
            if (!permissionsReporter.hasWantedPermissions()) {
                // A denied permission whose rationale flag is false counts as blocked. For
                // example, {CAMERA=false} with no rationale is blocked, while {CAMERA=false} with
                // a rationale leads to a repeated request. An empty result map never counts as
                // blocked.
                val isPermissionBlocked = results.isNotEmpty() && results.any { (permissionName, isGranted) ->
                    !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                        FakeActivity(context),
                        permissionName,
                    )
                }
                if (isPermissionBlocked) {
                    // The package: scheme points the details screen at this app.
                    val uri = Uri.parse("package:$packageName")
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                    toaster.showLongToast(context.getString(R.string.message_grant_permissions_in_system_settings))
                } else if (results.isNotEmpty()) {
                    // This asks again for exactly the keys of this result. An empty map ends the
                    // loop here.
                    request.launch(results.keys.toTypedArray())
                }
            }
        }

        return request
    }
}
