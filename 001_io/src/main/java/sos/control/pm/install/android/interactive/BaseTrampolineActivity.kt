/*
 * Re-runs a subclass's install step whenever the permission to request package installs has
 * changed since the step last ran. A fresh start runs the step, a recreated instance restores the
 * recorded permission state, and each resume compares it with the current value.
 */
package sos.control.pm.install.android.interactive

import android.app.Activity
import android.os.Bundle

abstract class BaseTrampolineActivity : Activity() {

    /**
     * The permission value recorded when the install step last ran; it is kept across recreation.
     */
    var couldRequestPackageInstalls = true
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so the step runs once here; the restore branch keeps
        // a recreated activity from launching it again.
        if (savedInstanceState == null) {
            startPackageInstallActivity()
        } else {
            couldRequestPackageInstalls =
                savedInstanceState.getBoolean(UNKNOWN_SOURCES, couldRequestPackageInstalls)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(UNKNOWN_SOURCES, couldRequestPackageInstalls)
    }

    private fun startPackageInstallActivity() {
        couldRequestPackageInstalls = canRequestPackageInstalls()
        onStartPackageInstallActivity()
    }

    override fun onResume() {
        super.onResume()
        // The value recorded in onCreate still matches on the first resume, so this only fires
        // after the permission changes.
        if (couldRequestPackageInstalls != canRequestPackageInstalls()) {
            startPackageInstallActivity()
        }
    }

    protected abstract fun canRequestPackageInstalls(): Boolean

    protected abstract fun onStartPackageInstallActivity()

    private companion object {
        const val UNKNOWN_SOURCES = "unknownSources"
    }
}
