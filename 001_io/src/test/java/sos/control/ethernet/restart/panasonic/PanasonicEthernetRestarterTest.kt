package sos.control.ethernet.restart.panasonic

import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sos.control.ethernet.restart.switching
import timber.log.Timber
import timber.log.Tree

/**
 * Under Robolectric no "gateway" server can be reached, so the "EDU " frame itself can't be seen;
 * what is seen is that the restart goes through the switching restarter to the socket and that the
 * failed connect is logged, not thrown.
 */
@RunWith(RobolectricTestRunner::class)
class PanasonicEthernetRestarterTest {

    private val logged = mutableListOf<Throwable?>()

    @Test
    fun `restart without a gateway socket logs the failed connect and returns`() = runBlocking {
        Timber.plant(object : Tree() {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun rawLog(priority: Int, tag: String?, throwable: Throwable?, message: String?) {
                logged += throwable
            }
        })
        val restarter = switching(Provider { PanasonicEthernetRestarter })

        assertTrue(restarter.canRestartEthernet())
        restarter.restartEthernet()

        assertTrue(logged.toString(), logged.any { it is IOException })
    }
}
