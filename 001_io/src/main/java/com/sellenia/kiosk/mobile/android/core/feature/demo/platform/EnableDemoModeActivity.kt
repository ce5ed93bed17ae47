/*
 * Turns demo mode on and restarts the application once write access to external storage is held.
 * Injection runs in onCreate before the superclass call. Each onResume checks the permission and
 * either does the work or asks for it, and a denied request shows an error toast and finishes the
 * activity.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.platform

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController

import dagger.android.AndroidInjection

import javax.inject.Inject

import sos.control.power.ApplicationRestarter
import sos.extra.android.permission.hasSelfPermission

class EnableDemoModeActivity : Activity() {
    @Inject
    protected lateinit var controller: DemoModeController

    @Inject
    protected lateinit var restarter: ApplicationRestarter

    private val requiredPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onRetainNonConfigurationInstance(): Any? = controller

    override fun onResume() {
        super.onResume()
        // After the permission dialog closes, the activity resumes again, so a grant leads here to
        // doWork. On denial, finish() has already been called in onRequestPermissionsResult, and
        // this check keeps the request from being shown again.
        if (!isFinishing) {
            doWorkOrRequestPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // An interrupted request delivers empty results; treat it as denied.
            val granted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                showErrorToast()
                finish()
            }
        }
    }

    private fun doWorkOrRequestPermissions() {
        // Runtime permissions apply only from API 23 on and with a target of 23 or higher;
        // otherwise the install-time grant is relied on.
        if (Build.VERSION.SDK_INT >= 23 && applicationInfo.targetSdkVersion >= 23) {
            if (hasSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                doWork()
            } else {
                requestPermissions(requiredPermissions, 0)
            }
        } else {
            doWork()
        }
    }

    private fun doWork() {
        controller.setEnabled(true)
        restarter.restartApplication(true)
    }

    private fun showErrorToast() {
        Toast.makeText(this, getString(R.string.demo_error_sync_duid_external_storage), Toast.LENGTH_LONG).show()
    }
}
