package sos.control.kiosk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Stores the state through [store] and hands every change to the [extensions].
 */
class KioskManagerImpl(
    private val store: KioskManager,
    private val extensions: Set<KioskExtension>,
) : KioskManager {

    /**
     * Applies the stored state to the extensions again, since a vendor lock may not outlive a
     * reboot.
     */
    override fun onStart(scope: CoroutineScope) {
        scope.launch {
            try {
                applyToExtensions(store.isKioskModeEnabled())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e, "Failed to apply kiosk mode on start.")
            }
        }
    }

    override suspend fun isKioskModeEnabled(): Boolean = store.isKioskModeEnabled()

    override fun kioskModeEnabledFlow(): Flow<Boolean> = store.kioskModeEnabledFlow()

    /**
     * The state is stored first; an extension that fails stops the others and throws.
     */
    override suspend fun setKioskModeEnabled(enabled: Boolean) {
        store.setKioskModeEnabled(enabled)
        applyToExtensions(enabled)
    }

    private suspend fun applyToExtensions(enabled: Boolean) {
        for (extension in extensions) {
            extension.onSetKioskModeEnabled(enabled)
        }
    }
}
