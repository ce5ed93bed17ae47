/*
 * Records each install or uninstall by adding the name to, or removing it from, a set held in
 * DataStore. It then emits the name on the matching shared flow, after the store write has
 * completed.
 */
package sos.control.pm.tracker.persistent

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.MutableSharedFlow
import sos.control.pm.tracker.MutablePackageTracker

/**
 * Keeps the set of installed packages in a persistent store and emits each change.
 */
class PersistentPackageTracker(private val store: DataStore<Set<String>>) : MutablePackageTracker {

	private val installed = MutableSharedFlow<String>()
	private val uninstalled = MutableSharedFlow<String>()

	override suspend fun setPackageInstalled(packageName: String) {
        // Set semantics make a repeated install, or an uninstall of an untracked name, leave the
        // stored set unchanged.
        store.updateData { installed ->
            installed + packageName
        }
        installed.emit(packageName)
	}

	override suspend fun setPackageUninstalled(packageName: String) {
        store.updateData { installed ->
            installed - packageName
        }
        uninstalled.emit(packageName)
	}
}
