package sos.control.power

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter
import sos.control.power.reboot.display.DisplayRebooter
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

@RunWith(RobolectricTestRunner::class)
class DeviceRebooterFactoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val dir: File = Files.createTempDirectory("reboot").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val screen = DataStoreFactory.create(
        KotlinJsonSerializer(Json, ScreenState.serializer(), ScreenState.On),
        scope = scope,
        produceFile = { File(dir, "screenState.json") },
    )

    /** Not the device owner here, so it can't reboot. */
    private val devicePolicy = Provider {
        DevicePolicyRebooter(
            context.getSystemService(DevicePolicyManager::class.java)!!,
            ComponentName(context, "com.sellenia.dpc.AdminReceiver"),
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun `the first rebooter able to reboot does it`() = runBlocking {
        val rebooter = DeviceRebooterFactory.switching(
            listOf(devicePolicy, Provider { DisplayRebooter(PersistentDisplayPower(screen)) })
        )
        // The display is switched off for a second, then on again.
        val off = async(start = CoroutineStart.UNDISPATCHED) { screen.data.first { it is ScreenState.Off } }

        rebooter.rebootDevice()

        assertEquals(ScreenState.Off(true), off.await())
        assertEquals(ScreenState.On, screen.data.first())
    }

    @Test(expected = SecurityException::class)
    fun `with no rebooter able to reboot it refuses`() = runBlocking {
        DeviceRebooterFactory.switching(listOf(devicePolicy)).rebootDevice()
    }
}
