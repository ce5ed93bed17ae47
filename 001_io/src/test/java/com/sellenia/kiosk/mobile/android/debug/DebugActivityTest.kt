package com.sellenia.kiosk.mobile.android.debug

import android.app.ActivityManager
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Looper
import android.os.Process
import android.widget.Button
import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_ExternalDuidFileFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_PropertyFactoryFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_SharedPreferencesFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.display.theatre.misc.ActivityBrightnessManager
import io.torronix.feature.cosu.application.CosuSetupController
import io.torronix.feature.toast.application.ToastServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import sos.control.brightness.relay.RelayBrightnessManager

@RunWith(RobolectricTestRunner::class)
@Config(application = DebugActivityTest.InjectingApplication::class)
class DebugActivityTest {

    /** Injects the debug screen as its subcomponents do (the members its tested buttons use). */
    class InjectingApplication : Application(), HasAndroidInjector {
        val demo by lazy {
            DemoModeController(
                DemoModeModule_Companion_PropertyFactoryFactory.PropertyFactory(
                    DemoModeModule_Companion_SharedPreferencesFactory.SharedPreferences(this), MoshiJsonAdapters(JsonModule.Moshi())),
                DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile(),
                this,
            )
        }
        val cosu by lazy { CosuSetupController(this, getSystemService(DevicePolicyManager::class.java)!!) }

        override fun androidInjector() = AndroidInjector<Any> {
            when (it) {
                is DebugActivity -> DebugActivity_MembersInjector.injectActivityBrightnessManager(it, ActivityBrightnessManager(RelayBrightnessManager()))
                is DebugFragment -> {
                    DebugFragment_MembersInjector.injectCosuController(it, cosu)
                    DebugFragment_MembersInjector.injectToaster(it, ToastServiceImpl(this))
                    DebugFragment_MembersInjector.injectDemoMode(it, demo)
                }
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication
    private val activityManager = app.getSystemService(ActivityManager::class.java)!!

    private fun press(activity: DebugActivity, id: Int) {
        activity.findViewById<Button>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the debug screen releases the device admin and resets demo mode with the app's data`() {
        val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setActiveAdmin(ComponentName(app, "com.sellenia.dpc.AdminReceiver"))
        // Demo mode was switched on in its own process.
        shadowOf(activityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo("${app.packageName}:demo_management", Process.myPid(), null)))
        app.demo.setEnabled(true)
        app.demo.ensureDuid()
        shadowOf(activityManager).setProcesses(emptyList())
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()

        press(activity, R.id.buttonReleaseDeviceAdmin)
        assertFalse(app.cosu.isDeviceAdmin)

        press(activity, R.id.buttonClearDemoMode)
        assertEquals("Demo mode reset!", ShadowToast.getTextOfLatestToast())
        assertFalse(app.demo.isEnabled())
        assertFalse(DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile().exists())
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared)
    }
}
