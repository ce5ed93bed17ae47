package io.torronix.vendor

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import io.torronix.dm.platform.PlatformClient2
import android.os.HandlerThread
import android.os.Looper
import io.torronix.kickstarter.KickstarterClient
import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.GetPower
import io.torronix.vendor.tpv.LegacyCustomAppManager
import io.torronix.vendor.tpv.ModernCustomAppManager
import io.torronix.vendor.tpv.PhilipsOpsCustomAppManager
import io.torronix.vendor.tpv.ResolvingCustomAppManager
import io.torronix.vendor.tpv.scalar.ScalarManager
import io.torronix.vendor.xbh.middleware.MiddlewareManager
import java.time.Duration
import java.util.concurrent.TimeoutException
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Without the vendor's companion apps and services, the clients fail cleanly. */
@RunWith(RobolectricTestRunner::class)
class AbsentVendorServicesTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Robolectric binds any component unless told it isn't there, as on a display without these apps. */
    private fun absent(vararg services: String) = services.forEach {
        shadowOf(context).declareComponentUnbindable(ComponentName.unflattenFromString(it))
    }

    /** Runs [block] off the main thread while the device clock moves on, as the waits poll it. */
    private fun <T> whileTimePasses(block: suspend () -> T): Result<T> {
        val result = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun `the TPV scalar service never connects, the wait times out and its calls are refused`() {
        absent("com.bellatra.ScalarService/.ScalarService")
        val scalar = ScalarManager.from(context)

        assertEquals(TimeoutException::class.java, whileTimePasses { scalar.waitForConnection(1000) }.exceptionOrNull()?.javaClass)
        assertThrows(IllegalStateException::class.java) { runBlocking { scalar.getSerialNumber() } }
    }

    @Test
    fun `the XBH middleware never connects and its calls are refused`() {
        absent("xbh.platform.middleware/.MiddleWareService")
        val xbh = MiddlewareManager.getInstance(context)

        assertEquals(TimeoutException::class.java, whileTimePasses { xbh.waitForConnection(1000) }.exceptionOrNull()?.javaClass)
        assertThrows(IllegalStateException::class.java) { xbh.backlightLevel }
    }

    @Test
    fun `a Sharp command times out waiting for the middleware`() {
        absent("jp.co.sharp.visualsolutions.middleware/.service.MiddlewareService")
        val thread = HandlerThread("SharpSicp").apply { start() }
        val sharp = SharpSicp.Builder().context(context).looperProvider(Provider { thread.looper }).build()

        assertEquals(TimeoutException::class.java, whileTimePasses { sharp.execute(GetPower) }.exceptionOrNull()?.javaClass)
        thread.quit()
    }

    @Test
    fun `the kickstarter provider is absent`() {
        assertThrows(UnsupportedOperationException::class.java) {
            KickstarterClient.from(context).registerAppUpdateHandler(context.packageName, null)
        }
    }

    @Test
    fun `without the DM platform app its whitelist answers no and its calls raise ClassNotFoundException`() {
        val dm = PlatformClient2(context.contentResolver, context.packageName)

        assertFalse(dm.whitelist.isThisAppWhitelisted())
        assertThrows(ClassNotFoundException::class.java) { dm.power.sleep() }
    }

    @Test
    fun `without the TPV default-home and signage providers the custom app goes to the system settings`() {
        val pm = context.packageManager
        val player = ComponentName("com.example.player", "com.example.player.Main")
        shadowOf(pm).installPackage(PackageInfo().apply {
            packageName = player.packageName
            applicationInfo = ApplicationInfo().apply { packageName = player.packageName; nonLocalizedLabel = "Player" }
        })
        shadowOf(pm).addActivityIfNotPresent(player)
        shadowOf(pm).addIntentFilterForActivity(player, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val cr = context.contentResolver
        val manager = ResolvingCustomAppManager(
            pm,
            Provider { LegacyCustomAppManager(cr, pm, context) },
            Provider { ModernCustomAppManager(cr, pm, context) },
            Provider { PhilipsOpsCustomAppManager(cr, pm, context) },
        )

        runBlocking { manager.setCustomApp(player.packageName) }

        assertEquals("Player", Settings.System.getString(cr, "pd_apk_package_name"))
        assertEquals(Intent().setComponent(player).toUri(Intent.URI_INTENT_SCHEME), Settings.System.getString(cr, "pd_apk_package_intent_uri"))
    }
}
