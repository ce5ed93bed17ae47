package io.torronix.display.theatre.unlock

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.android.control.pin.FrontDisplayPinStore
import io.torronix.android.control.pin.PinModule
import io.torronix.display.theatre.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.extra.webview.localstorage.LocalStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = UnlockDialogManagerTest.InjectingApplication::class)
class UnlockDialogManagerTest {

    /** Injects the PIN dialog as its subcomponent does: the kiosk manager and the kiosk PIN of KioskModule and PinModule. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val kiosk by lazy { KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(this)), emptySet()) }
        val pins by lazy { PinModule.PinManager({ this }, { FrontDisplayPinStore(page) }) }

        /** The page's localStorage, where the front display keeps its PIN. */
        private val page = object : LocalStorage {
            val items = mutableMapOf<String, String>()
            override suspend fun getItem(key: String) = items[key]
            override suspend fun setItem(key: String, value: String) { items[key] = value }
        }

        override fun androidInjector() = AndroidInjector<Any> {
            EnterPinDialogFragment_MembersInjector.injectPinManager(it as EnterPinDialogFragment, pins)
            EnterPinDialogFragment_MembersInjector.injectKiosk(it, kiosk)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val unlock = UnlockDialogManager(activity, activity.supportFragmentManager, app.kiosk)

    @After
    fun tearDown() = scope.cancel()

    private fun <T> await(done: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("EnterPinDialogFragment") as EnterPinDialogFragment?

    /** Presses key 138 as a keyboard does, with Shift held: a key-down and a key-up each time. */
    private fun pressKey(times: Int) = repeat(times) {
        unlock.onDispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, 138, 0, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON))
        unlock.onDispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, 138, 0, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON))
    }

    private fun enter(pin: String) {
        val view = (await { dialog()?.dialog } as AlertDialog).window!!.decorView
        view.findViewById<EditText>(R.id.editPin)!!.setText(pin)
        view.findViewById<Button>(R.id.buttonNext)!!.performClick()
    }

    @Test
    fun `five presses of the key open the PIN dialog, a wrong PIN keeps the kiosk locked and the right one unlocks it`() {
        runBlocking {
            app.kiosk.setKioskModeEnabled(true)
            app.pins.setPin("1234")
        }
        unlock.detectTriggers(scope)
        pressKey(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog())
        pressKey(1)

        enter("0000")
        assertEquals(activity.getString(R.string.message_wrong_pin), await { ShadowToast.getTextOfLatestToast() })
        assertTrue(runBlocking { app.kiosk.isKioskModeEnabled() })

        enter("1234")
        await { if (runBlocking { app.kiosk.isKioskModeEnabled() }) null else true }
        assertFalse(runBlocking { app.kiosk.isKioskModeEnabled() })
        await { if (dialog() == null) true else null }
    }
}
