package io.torronix.display.open

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.net.Uri
import io.torronix.display.json.JsonAdapters
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The applet bundled in the Open module's package, read through that package's provider at
 * [appletBaseUri]. The manifest is read once a process: the package dependency restarts the app
 * when the Open package changes.
 */
class OpenManager(
    private val contentResolver: ContentResolver,
    private val packageManager: PackageManager,
    private val packageDependencies: PackageDependencies,
    val appletBaseUri: Uri,
    jsonAdapters: JsonAdapters,
    private val spec: OpenModuleSpec,
) {

    private val manifestFromJson = jsonAdapters.jsonToType<AppletManifest>(AppletManifest::class.java)
    private val manifestToJson = jsonAdapters.typeToJson<AppletManifest>(AppletManifest::class.java)
    private val mutex = Mutex()

    @Volatile
    private var manifest: AppletManifest? = null

    /**
     * @throws FileNotFoundException when no Open package or no applet manifest is bundled.
     */
    suspend fun awaitAppletManifest(): AppletManifest = manifest ?: mutex.withLock {
        manifest ?: withContext(Dispatchers.IO) { readAppletManifest() }.also { manifest = it }
    }

    suspend fun awaitAppletManifestJson(): String = manifestToJson(awaitAppletManifest())

    private fun readAppletManifest(): AppletManifest {
        try {
            packageManager.getPackageInfo(spec.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw FileNotFoundException("Open package ${spec.packageName} is not installed.")
        }
        packageDependencies.addPackageDependency(spec.packageName)
        val uri = appletBaseUri.buildUpon().appendPath(spec.manifestName).build()
        val json = (contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString()))
            .bufferedReader().use { it.readText() }
        return manifestFromJson(json)
    }
}
