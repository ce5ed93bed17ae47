package io.torronix.android.permission

import android.Manifest

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts

@RunWith(RobolectricTestRunner::class)
class PermissionsReporterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the socket's wait ends only at a rescan that finds every wanted permission granted`() = runBlocking {
        val wanted = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val reporter = PermissionsReporter(app, wanted, ManualPermissionGrantAttempts())
        shadowOf(app).denyPermissions(*wanted.toTypedArray())
        val wait = async(start = CoroutineStart.UNDISPATCHED) { reporter.awaitAllPermissionsGranted() }

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        reporter.rescanPermissions()
        yield()
        assertFalse(wait.isCompleted)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        yield()
        assertFalse(wait.isCompleted)
        reporter.rescanPermissions()
        withTimeout(1000) { wait.await() }
    }
}
