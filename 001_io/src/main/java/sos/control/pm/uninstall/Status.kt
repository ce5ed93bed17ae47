package sos.control.pm.uninstall

/**
 * Success is judged by deleteStatus alone; status is never consulted.
 */
data class Status(
    /**
     * See [android.content.pm.PackageManager.DELETE_FAILED_INTERNAL_ERROR] etc.
     */
    val deleteStatus: Int,
    /**
     * See [android.content.pm.PackageInstaller.STATUS_FAILURE] etc.
     */
    val status: Int
) {

    // 1 is PackageManager.DELETE_SUCCEEDED.
    val isSuccess: Boolean get() = deleteStatus == 1
}
