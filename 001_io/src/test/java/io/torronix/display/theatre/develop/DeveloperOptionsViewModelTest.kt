package io.torronix.display.theatre.develop

import io.torronix.android.dev.DeveloperModule
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.firmware.reset.android.AndroidFactoryReset
import sos.control.power.ApplicationRestarter
import sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager
import sos.dev.options.video.VIDEO_PLAYER_ENGINE
import sos.dev.options.video.VideoPlayerEngine
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.sysprops.android.AndroidSystemProperties

@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsViewModelTest {

    /** E8: an option edited in the dialog's view model is saved to the options file and read back. */
    @Test
    fun editedOptionIsSavedAndReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val manager = DataStoreDeveloperOptionsManager(DeveloperModule.DataStore(context))
        val settings = CompositeSettings(
            AndroidSettingsReader(context.contentResolver, Namespaces.GLOBAL),
            AndroidSettingsWriter(context, context.contentResolver, Namespaces.GLOBAL),
        )
        val restarter = object : ApplicationRestarter {
            override fun restartApplication(force: Boolean) = Unit
        }
        val viewModel = DeveloperOptionsViewModel(
            manager, restarter, AndroidFactoryReset(context), AdbManager(settings, AndroidSystemProperties))
        val engine = VideoPlayerEngine.values().first { it != VIDEO_PLAYER_ENGINE.defaultValue }

        onMain { viewModel.updateDeveloperOptions { it.newBuilder().with(VIDEO_PLAYER_ENGINE, engine).build() } }
        assertTrue(onMain { viewModel.data().first().third })
        onMain { viewModel.saveDeveloperOptions() }

        assertEquals(engine, onMain { manager.developerOptions.first()[VIDEO_PLAYER_ENGINE] })
        assertEquals(engine, DeveloperModule.DeveloperOptions(manager)[VIDEO_PLAYER_ENGINE])
    }

    /** Runs [block] where the view model runs (the main thread), letting the main looper turn until it ends. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { result = runCatching { block() } }
        val end = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < end) { "Timed out." }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!.getOrThrow()
    }
}
