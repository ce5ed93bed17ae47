/*
 * Keeps an editable draft of developer options, first filled from the saved options. The screen
 * changes the draft through updateDeveloperOptions and commits it with saveDeveloperOptions, while
 * data() pairs the draft with the saved value. Restart and ADB calls go straight to their
 * managers.
 */
package io.torronix.display.theatre.develop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import sos.control.firmware.reset.FactoryReset
import sos.control.power.ApplicationRestarter
import sos.dev.options.DeveloperOptions
import sos.dev.options.manager.DeveloperOptionsManager

class DeveloperOptionsViewModel(
    private val developerOptions: DeveloperOptionsManager,
    private val restarter: ApplicationRestarter,
    val factoryReset: FactoryReset,
    private val adb: AdbManager,
) : ViewModel() {
    // Options being edited, not yet saved.
    private val ephemeralDeveloperOptions = MutableSharedFlow<DeveloperOptions>(replay = 1)

    /**
     * Seeds the draft with the first saved value. Until this emit, data(), updateDeveloperOptions
     * and saveDeveloperOptions suspend on the empty replay cache.
     */
    init {
        viewModelScope.launch {
            ephemeralDeveloperOptions.emit(developerOptions.developerOptions.first())
        }
    }

    // Third value is true when the edited options differ from the saved ones.
    fun data() = combine(
        ephemeralDeveloperOptions,
        developerOptions.developerOptions,
    ) { new, old ->
        Triple(
            new,
            old,
            !new.effectivelyEquals(old),
        )
    }.distinctUntilChanged()

    /**
     * Applies update to the latest draft and replays the result as the new draft. The saved
     * options stay unchanged until saveDeveloperOptions runs.
     */
    suspend fun updateDeveloperOptions(update: (DeveloperOptions) -> DeveloperOptions) {
        ephemeralDeveloperOptions.emit(update(ephemeralDeveloperOptions.first()))
    }

    /**
     * Writes the current draft through the manager and ignores the saved value passed to the
     * lambda. data() then compares the draft against the newly saved value.
     */
    suspend fun saveDeveloperOptions() {
        developerOptions.updateDeveloperOptions {
            ephemeralDeveloperOptions.first()
        }
    }

    fun restartApplication() {
        restarter.restartApplication(true)
    }

    /**
     * ADB state is read and written directly through the manager, not through the draft, so these
     * changes never wait for a save.
     */
    fun adbEnabledFlow(): Flow<Boolean> = adb.adbEnabledFlow()
    suspend fun setAdbEnabled(enabled: Boolean) {
        adb.setAdbEnabled(enabled)
    }

    fun adbOverTcpEnabledFlow(): Flow<Boolean> = adb.adbOverTcpEnabledFlow()
    suspend fun setAdbOverTcpEnabled(enabled: Boolean) {
        adb.setAdbOverTcpEnabled(enabled)
    }
}
