/*
 * Supplies Dagger with a screen resolution reader and writer that suit the current device. Both
 * providers run the same device checks in the same order, and the first check that matches wins.
 * Each implementation sits behind a Provider, so only the one that is picked gets built. The
 * reader is always wrapped in RoundingScreenResolutionReader and falls back to the stock Android
 * reader. The writer falls back to a no-op writer, and the Mbx reader and writer come from their
 * factories.
 */
package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides

import io.torronix.android.common.device.isGiadaDn72
import io.torronix.android.common.device.isGiadaDn74
import io.torronix.android.common.device.isGiadaDn75
import io.torronix.android.common.device.isMbx
import io.torronix.android.common.device.isMinixNeoX68i

import javax.inject.Provider

import sos.control.screen.resolution.NoopScreenResolutionWriter
import sos.control.screen.resolution.RoundingScreenResolutionReader
import sos.control.screen.resolution.ScreenResolutionReader
import sos.control.screen.resolution.ScreenResolutionWriter
import sos.control.screen.resolution.android.AndroidScreenResolutionReader
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader
import sos.control.screen.resolution.giada.Dn72ScreenResolutionWriter
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader
import sos.control.screen.resolution.giada.Dn75ScreenResolutionWriter
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader
import sos.control.screen.resolution.mbx.MbxScreenResolutionWriter

import timber.log.Timber

@Module
internal abstract class ScreenModule {
    @Module
    companion object {
        @Provides
        fun ScreenResolutionReader(
            android: Provider<AndroidScreenResolutionReader>,
            mbx: Provider<MbxScreenResolutionReader>,
            dn72: Provider<Dn72ScreenResolutionReader>,
            dn75: Provider<Dn75ScreenResolutionReader>,
        ): ScreenResolutionReader = try {
            // Checks run top to bottom, so a device that passes more than one check gets the first
            // match. The DN72 and DN74 checks share one implementation.
            when {
                isMbx() -> mbx.get()
                isGiadaDn72() || isGiadaDn74() -> dn72.get()
                isGiadaDn75() -> dn75.get()
                // The Minix check also reuses the DN72 reader and comes after every Giada check.
                isMinixNeoX68i() -> dn72.get()
                else -> android.get()
            }
        } catch (ex: Throwable) {
            // Any Throwable from a device check or from building the chosen reader ends up here.
            // The fallback call sits outside the try, so an error from it still propagates.
            Timber.e(ex, "Failed to get specialized ScreenResolutionReader.")
            // The rounding wrapper below (argument 3) applies to this fallback as well as to the
            // specialized readers.
            android.get()
        }.let { RoundingScreenResolutionReader(it, 3) }

        @Provides
        fun ScreenResolutionWriter(
            mbx: Provider<MbxScreenResolutionWriter>,
            dn72: Provider<Dn72ScreenResolutionWriter>,
            dn75: Provider<Dn75ScreenResolutionWriter>,
        ): ScreenResolutionWriter = try {
            // The order and the shared DN72 mapping match the reader provider, so a device gets a
            // reader and a writer from the same family.
            when {
                isMbx() -> mbx.get()
                isGiadaDn72() || isGiadaDn74() -> dn72.get()
                isGiadaDn75() -> dn75.get()
                isMinixNeoX68i() -> dn72.get()
                else -> NoopScreenResolutionWriter
            }
        } catch (ex: Throwable) {
            // Unlike the reader, the writer fallback is a no-op object with no wrapper, so failed
            // detection makes resolution writes do nothing.
            Timber.e(ex, "Failed to get specialized ScreenResolutionWriter.")
            NoopScreenResolutionWriter
        }

        /**
         * Lets Dagger inject MbxScreenResolutionReader by calling the factory, so the mbx Provider
         * above builds it only when that branch is taken.
         */
        @Provides
        fun MbxScreenResolutionReader(
            factory: MbxScreenResolutionReader.Factory,
        ) = factory.create()

        @Provides
        fun MbxScreenResolutionWriter(
            factory: MbxScreenResolutionWriter.Factory,
        ) = factory.create()
    }
}
