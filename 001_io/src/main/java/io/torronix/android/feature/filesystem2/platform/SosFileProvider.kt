/*
 * Serves files through StreamProviderEx and keeps one LocalPathStrategyEx in rootStrategy for each
 * storage volume that VolumeManager reports. After the base provider is created, dependencies are
 * injected and a flow is started that reads the current volume names, once at start and again
 * after each burst of change signals. That flow drops the strategies of vanished volumes and
 * registers new ones, and knownExternalVolumes mirrors what has been registered. shutdown cancels
 * the flow's job, and openFile rejects any path containing a '..' segment before delegating.
 */
package io.torronix.android.feature.filesystem2.platform

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

import com.commonsware.cwac.provider.LocalPathStrategyEx
import com.commonsware.cwac.provider.StreamProviderEx

import dagger.android.AndroidInjection

import io.torronix.android.feature.filesystem2.domain.VolumeManager

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class SosFileProvider : StreamProviderEx() {

    companion object {
        fun getUriForFile(authority: String, file: File): Uri? =
            StreamProviderEx.getUriForFile(authority, file)

        fun getUriPrefix(authority: String): String? =
            StreamProviderEx.getUriPrefix(authority)
    }

    @Inject
    internal lateinit var volumeManager: VolumeManager

    /**
     * Maps each volume name to the strategy registered for it; its keys decide what is added to or
     * removed from rootStrategy.
     */
    private val knownExternalVolumes = linkedMapOf<String, LocalPathStrategyEx>()
    private lateinit var volumeObserver: Job

    override fun onCreate(): Boolean {
        if (super.onCreate()) {
            // Injection must come before the flow below, which uses volumeManager.
            AndroidInjection.inject(this)

            // The map and onEach steps run on the main dispatcher because flowOn applies to the
            // operators above it, so knownExternalVolumes is only changed there.
            volumeObserver = volumeManager.volumesChangedFlow()
                .onStart { emit(Unit) } // Emit the first value to trigger the flow
                .debounce(100) // To get rid of repeating changes
                .map { volumeManager.getVolumeNames() }
                .onEach { currentNames ->
                    val removedNames = knownExternalVolumes.keys.filter { it !in currentNames }
                    // Removing from the keys view also removes the map entries. Example: known {A,
                    // B} and current [B, C] give removed [A], and then added [C] at the next step.
                    knownExternalVolumes.keys.removeAll(removedNames)
                    removedNames.forEach { rootStrategy.remove(it) }
                    if (Timber.isLoggable(Log.DEBUG, null)) {
                        Timber.log(Log.DEBUG, null, null, "Removed strategies: $removedNames")
                    }

                    val addedNames = currentNames.filter { it !in knownExternalVolumes.keys }
                    for (newName in addedNames) {
                        // The first element of the pair from getVolume is taken as the volume's
                        // root path.
                        val newPath = volumeManager.getVolume(newName).first
                        val strategy = LocalPathStrategyEx(newName, newPath, false)
                        knownExternalVolumes[newName] = strategy
                        rootStrategy.add(newName, strategy)
                        if (Timber.isLoggable(Log.DEBUG, null)) {
                            Timber.log(Log.DEBUG, null, null, "Added strategy '$newName' for $newPath")
                        }
                    }
                }
                .flowOn(Dispatchers.Main)
                .launchIn(GlobalScope)

            return true
        }
        return false
    }

    override fun shutdown() {
        volumeObserver.cancel()
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        checkPathTraversalVulnerability(uri)
        return super.openFile(uri, mode)
    }

    private fun checkPathTraversalVulnerability(uri: Uri) {
        // Encoded slashes are turned into real ones, in either case such as %2f, so that a path
        // like a%2F..%2Fb is split into the segments a, .., b and is caught.
        val uriFixedSlash = uri.toString().replace(oldValue = "%2F", newValue = "/", ignoreCase = true)
        if (Uri.parse(uriFixedSlash).pathSegments.contains("..")) {
            throw SecurityException("'..' is not allowed in path: $uri")
        }
    }
}
