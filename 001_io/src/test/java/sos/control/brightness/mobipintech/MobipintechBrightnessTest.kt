package sos.control.brightness.mobipintech

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import io.torronix.android.control.brightness.mobipintech.FileLuxReader
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.control.brightness.create
import sos.control.brightness.mobipintech.lux.DefaultLuxCurve
import sos.control.brightness.mobipintech.lux.luxToBrightness
import sos.control.brightness.mobipintech.pm.PackageTracker
import sos.control.brightness.mobipintech.store.DataStoreMobipintechBrightnessStore
import sos.extra.file.reader.FileReader

@RunWith(RobolectricTestRunner::class)
class MobipintechBrightnessTest {

    private val context = RuntimeEnvironment.getApplication()
    private val dir: File = Files.createTempDirectory("mobipintech").toFile()

    /** Where the manager hands the brightness it settles on. */
    private val applied = Channel<Brightness>(Channel.UNLIMITED)
    private val screen = object : BrightnessManager {
        override suspend fun canSetBrightness() = true
        override suspend fun setBrightness(brightness: Brightness) = applied.send(brightness)
        override suspend fun getBrightness() = error("not read")
        override fun brightnessFlow(): Flow<Brightness> = emptyFlow()
    }

    private suspend fun next() = withTimeout(10_000) { applied.receive() }

    @Test
    fun `automatic brightness follows the light sensor's file until a level is chosen or the vendor's tool is installed`() = runBlocking {
        val lux = File(dir, "lux").apply { writeText("1000\n") }
        val manager = MobipintechBrightnessManager(
            FileLuxReader(FileReader.Default, lux.path),
            DataStoreMobipintechBrightnessStore(PreferenceDataStoreFactory.create { File(dir, "brightness.preferences_pb") }),
            screen,
            PackageTracker(context, context.packageManager),
        )

        assertEquals(create(193, 255), next())
        manager.setBrightness(create(0.5f))
        assertEquals(create(128, 255), next())
        assertEquals(create(0.5f), manager.getBrightness())

        shadowOf(context.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "co.kr.eumtech.settingvomion" }
        )
        manager.setBrightness(Brightness.Automatic)
        assertEquals(create(0, 255), next())
    }

    @Test
    fun `the lux curve is linear in the dark and logarithmic in light, and readings out of range or unreadable are marked unusable`() = runBlocking {
        assertEquals(60.0, DefaultLuxCurve.luxToBrightness(60), 0.0)
        assertEquals(192.6, DefaultLuxCurve.luxToBrightness(1000), 0.05)
        assertEquals(255, MobipintechBrightnessManager.defaultBrightnessForLux(64000))

        val lux = File(dir, "lux").apply { writeText("70000") }
        assertEquals(Int.MAX_VALUE, FileLuxReader(FileReader.Default, lux.path).readLightSensor())
        lux.writeText("dark")
        assertEquals(Int.MAX_VALUE, FileLuxReader(FileReader.Default, lux.path).readLightSensor())
    }
}
