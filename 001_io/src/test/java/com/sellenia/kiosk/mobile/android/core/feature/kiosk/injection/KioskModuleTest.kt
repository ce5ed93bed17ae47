package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection

import android.content.Context
import androidx.datastore.dataStoreFile
import io.torronix.android.api.PublicApi
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl

@RunWith(RobolectricTestRunner::class)
class KioskModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** As the component joins it, on a device of no vendor (no IR lock to set). */
    private fun kiosk() = KioskManagerImpl(
        DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(context)),
        setOf(
            KioskModule_Companion_IrLockKioskExtensionFactory.IrLockKioskExtension(
                Provider { error("no Panasonic") }, Provider { error("no BenQ SL1K") }, Provider { error("no BenQ SL2K") },
                Provider { error("no Sharp") }, Provider { error("no Philips TV") }, Provider { error("no Vestel") },
            ),
            KioskModule_Companion_PublicApiKioskExtensionFactory.PublicApiKioskExtension(context.contentResolver),
        ),
    )

    @Test
    fun `kiosk mode is switched off and on, kept, and other apps are told`() = runBlocking {
        val kiosk = kiosk()

        kiosk.setKioskModeEnabled(false)
        assertFalse(kiosk.kioskModeEnabledFlow().first())
        kiosk.setKioskModeEnabled(true)

        assertTrue(kiosk.isKioskModeEnabled())
        assertEquals("true", context.dataStoreFile("kioskModeEnabled.json").readText())
        assertEquals(listOf(PublicApi.kioskSettingsUri, PublicApi.kioskSettingsUri), shadowOf(context.contentResolver).notifiedUris.map { it.uri })
    }

    @Test
    fun `the old preferences are migrated, controlEnabled being the inverse of kiosk mode`() = runBlocking {
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("controlEnabled", "true").commit()

        assertFalse(kiosk().isKioskModeEnabled())
    }
}
