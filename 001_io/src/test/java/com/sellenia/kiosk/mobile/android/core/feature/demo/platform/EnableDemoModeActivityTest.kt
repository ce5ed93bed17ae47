package com.sellenia.kiosk.mobile.android.core.feature.demo.platform

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager
import android.os.Process
import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.common.ProcessApplication
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_ExternalDuidFileFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_PropertyFactoryFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_SharedPreferencesFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import sos.control.power.ApplicationRestarter

@RunWith(RobolectricTestRunner::class)
@Config(application = EnableDemoModeActivityTest.InjectingApplication::class)
class EnableDemoModeActivityTest {

    /** Injects the activity as DaggerDemoModeComponent does, through DemoModeModule; the restart is only recorded. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val controller by lazy {
            DemoModeController(
                DemoModeModule_Companion_PropertyFactoryFactory.PropertyFactory(
                    DemoModeModule_Companion_SharedPreferencesFactory.SharedPreferences(this), MoshiJsonAdapters(JsonModule.Moshi())),
                DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile(),
                this,
            )
        }
        val restarts = mutableListOf<Boolean>()

        override fun androidInjector() = AndroidInjector<Any> {
            EnableDemoModeActivity_MembersInjector.injectController(it as EnableDemoModeActivity, controller)
            EnableDemoModeActivity_MembersInjector.injectRestarter(it, object : ApplicationRestarter {
                override fun restartApplication(force: Boolean) { restarts += force }
            })
        }
    }

    /** The :demo_management process, whose graph injects the activity (its restart would end this JVM). */
    class DemoProcess : ProcessApplication(":demo_management")

    @Test
    @Config(application = DemoProcess::class)
    fun `in its process's graph, demo mode refused the storage it keeps the DUID in says so and stays off`() {
        val controller = Robolectric.buildActivity(EnableDemoModeActivity::class.java).setup()
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())

        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(controller.get().isFinishing)
        assertEquals(controller.get().getString(R.string.demo_error_sync_duid_external_storage), ShadowToast.getTextOfLatestToast())
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("demomode", 0).getString("enabled", null))
    }

    private val app get() = RuntimeEnvironment.getApplication() as InjectingApplication

    @Test
    fun `demo mode enables in its process, restarts the app and the DUID becomes a demo one kept outside the app`() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This process is :demo:management, where the manifest puts the activity.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo("${app.packageName}:demo_management", Process.myPid(), null)))

        Robolectric.buildActivity(EnableDemoModeActivity::class.java).setup()

        assertTrue(app.controller.isEnabled())
        assertEquals(listOf(true), app.restarts)
        app.controller.ensureDuid()
        val duid = app.controller.getDuid()
        assertTrue(duid, duid.startsWith("demo_"))
        assertEquals(duid, DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile().readText())
    }
}
