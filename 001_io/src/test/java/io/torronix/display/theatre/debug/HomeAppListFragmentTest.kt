package io.torronix.display.theatre.debug

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.PowerManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import io.torronix.display.theatre.R
import io.torronix.display.theatre.unlock.UnlockDialogManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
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
import sos.assignment.DisplayName
import sos.assignment.EphemeralDeviceAssignment
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.power.DeviceRebooterFactory
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.reboot.android.AndroidRebooter
import sos.device.info.AndroidDeviceInfoProvider
import sos.device.info.FrameworkSignatureHashProvider
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeAppListFragmentTest.InjectingApplication::class)
class HomeAppListFragmentTest {

    /** Injects the dialog as its subcomponent does, with the application's classes. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val assignment = EphemeralDeviceAssignment()
        val display by lazy { PersistentDisplayPower(CcPowerModule_Companion_DataStoreFactory.DataStore(this)) }

        override fun androidInjector() = AndroidInjector<Any> {
            val fragment = it as HomeAppListFragment
            HomeAppListFragment_MembersInjector.injectDeviceInfoProvider(fragment, AndroidDeviceInfoProvider(
                AndroidBrandModel,
                object : SerialNumbers {
                    override suspend fun canRead() = true
                    override suspend fun await() = SerialNumber("SN0042")
                },
                DeviceInfoModule_Companion_FirmwareFactory.Firmware({ error("BenQ") }, { error("BenQ SL2K") }, { error("Philips") }, { error("Vestel") }),
                DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
                FrameworkSignatureHashProvider(packageManager),
            ))
            HomeAppListFragment_MembersInjector.injectAssignment(fragment, assignment)
            HomeAppListFragment_MembersInjector.injectRestarter(fragment, ApplicationRestarterImpl(this))
            HomeAppListFragment_MembersInjector.injectRebooter(fragment, DeviceRebooterFactory.switching(
                listOf(Provider { AndroidRebooter(this, getSystemService(PowerManager::class.java)!!) })))
            HomeAppListFragment_MembersInjector.injectUnlockDialog(fragment, UnlockDialogManager(fragment.requireActivity(), fragment.parentFragmentManager,
                KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(this)), emptySet())))
            HomeAppListFragment_MembersInjector.injectDisplayPower(fragment, display)
            HomeAppListFragment_MembersInjector.injectDebugActivity(fragment, ComponentName(this, "com.sellenia.kiosk.mobile.android.debug.DebugActivity"))
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication

    private fun until(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `the dialog lists the launchers with the assignment and its buttons reach the display and the rebooter`() {
        shadowOf(app).grantPermissions(Manifest.permission.REBOOT)
        val launcher = ComponentName("com.example.launcher", "com.example.launcher.Home")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        app.assignment.displayName = DisplayName("Lobby screen", "Acme")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val fragment = HomeAppListFragment()
        fragment.show(activity.supportFragmentManager, HomeAppListFragment.TAG)
        until { fragment.dialog != null }
        val dialog = fragment.dialog as AlertDialog

        assertTrue(dialog.findViewById<TextView>(R.id.textMessage)!!.text.startsWith("Acme\nLobby screen\n"))
        val rows = dialog.findViewById<LinearLayout>(R.id.list)!!
        val row = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text.toString() == launcher.className }

        dialog.findViewById<TextView>(R.id.button_screen)!!.performClick()
        until { !runBlocking { app.display.isScreenOn() } }
        assertFalse(runBlocking { app.display.isScreenOn() })
        dialog.findViewById<TextView>(R.id.button_reboot)!!.performClick()
        until { shadowOf(app.getSystemService(PowerManager::class.java)).timesRebooted == 1 }
        assertEquals(1, shadowOf(app.getSystemService(PowerManager::class.java)).timesRebooted)

        row.performClick()
        assertEquals(launcher, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun `a reboot that fails is shown to the user`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeAppListFragment()
        fragment.show(activity.supportFragmentManager, HomeAppListFragment.TAG)
        until { fragment.dialog != null }

        fragment.dialog!!.findViewById<TextView>(R.id.button_reboot)!!.performClick()
        until { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No DeviceRebooter permitted"))
    }
}
