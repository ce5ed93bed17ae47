/*
 * Controls demo mode and a demo device id (DUID) that is kept both in a persisted property and in
 * a file on external storage. Properties from PropertyFactory hold the enabled flag, a watermark
 * flag and the internal DUID. An empty internal DUID counts as none. ensureDuid reconciles the two
 * copies and generates an id when neither copy holds one. setEnabled and reset check which process
 * they run in and kill another process before they change state.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.application

import android.annotation.SuppressLint
import android.content.Context
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.platform.EnableDemoModeActivity
import io.torronix.android.os.ProcessUtils
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import io.torronix.display.theatre.TheatreActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID
import timber.log.Timber

class DemoModeController(
    propertyFactory: PropertyFactory,
    private val externalDuidFile: File,
    private val context: Context
) {

    /**
     * Persisted under the key "enabled", with false as the default.
     */
    private var _isEnabled: Boolean by propertyFactory.createProperty("enabled", false)
    fun isEnabled(): Boolean = _isEnabled
    fun setEnabled(enabled: Boolean) {
        // Running in theatre activity / main process
        if (!ProcessUtils.isInActivityProcess(context, EnableDemoModeActivity::class.java)) {
            throw IllegalStateException("Must be in :demo:management process.")
        }

        // The main process is killed before the flag is written, and the result of the kill only
        // decides whether a log line is written.
        if (ProcessUtils.killMainProcess(context)) {
            Timber.w("Killed main process.")
        }
        _isEnabled = enabled
    }

    private fun ensureSingleManagementProcessAlive() {
        // Running in main process
        if (!ProcessUtils.isInActivityProcess(context, EnableDemoModeActivity::class.java)) {
            if (ProcessUtils.killActivityProcess(context, EnableDemoModeActivity::class.java)) {
                Timber.w("Killed :demo:management process.")
            }
        } else {
            // Running in demo management activity
            if (!ProcessUtils.isInActivityProcess(context, EnableDemoModeActivity::class.java)) {
                throw IllegalStateException("Can only run from main or :demo:management process.")
            }

            if (ProcessUtils.killActivityProcess(context, TheatreActivity::class.java)) {
                Timber.w("Killed main process.")
            }
        }
    }

    private var _isWatermarkHidden: Boolean by propertyFactory.createProperty("watermarkHidden", false)
    /**
     * Stored as a string, so "no DUID" is kept as an empty value that getInternalDuid turns into
     * null.
     */
    private var _internalDuid: String by propertyFactory.createProperty("duid", "")


    private fun generateDuid(): String {
        Timber.d("Generating Demo DUID...")
        // The result is "demo_" followed by a random UUID string.
        return "demo_${UUID.randomUUID()}"
    }

    @Throws(IOException::class)
    private fun syncDuid() {
        if (!canAccessExternalDuidFile()) {
            throw IllegalStateException("Cannot sync Demo DUID.")
        }

        val internalDuid = getInternalDuid()
        val externalDuid = getExternalDuid()
        // If only the file holds an id, it is copied inside. If the internal id is set and the
        // file is missing or differs, the internal id overwrites the file. If both are empty,
        // nothing changes.
        if (internalDuid == null && externalDuid != null) {
            setInternalDuid(externalDuid)
            Timber.d("Demo DUID synced to internal storage: $externalDuid")
        } else if (internalDuid != null && externalDuid != internalDuid) {
            setExternalDuid(internalDuid)
            Timber.d("Demo DUID synced to external storage: $internalDuid")
        } else {
            Timber.d("Demo DUID is already synced.")
        }
    }

    private fun clearDuid() {
        setInternalDuid(null)
        // A failure on the external copy is logged and not rethrown, so the internal id stays
        // cleared.
        try { setExternalDuid(null) } catch (e: Throwable) {
            Timber.e(e, "Cannot reset Demo DUID on external storage.")
        }
        Timber.i("Cleared Demo DUID.")
    }

    private fun getInternalDuid(): String? = _internalDuid.ifBlank { null }

    private fun setInternalDuid(duid: String?) {
        _internalDuid = duid ?: ""
    }

    private fun getExternalDuid(): String? {
        return externalDuidFile.run {
            if (exists()) {
                // File content that is blank or only whitespace counts as no DUID; any other text
                // is returned as read, without trimming.
                readText().ifBlank { null }
            } else null
        }
    }

    @Throws(IOException::class)
    private fun setExternalDuid(duid: String?) {
        if (duid != null) {
            // createNewFile does nothing when the file already exists, and FileOutputStream
            // truncates the old content before the write.
            val file = externalDuidFile.apply { createNewFile() }
            FileOutputStream(file).use {
                it.write(duid.toByteArray())
                // Syncing the descriptor pushes the bytes to storage before the stream closes.
                it.fd.sync()
            }
        } else {
            externalDuidFile.delete()
        }
    }

    private fun canAccessExternalDuidFile(): Boolean {
        return try {
            // When the file does not exist yet, the parent directory's permissions decide whether
            // the file can be created.
            if (externalDuidFile.exists()) {
                externalDuidFile.let { it.canRead() && it.canWrite() }
            } else externalDuidFile.parentFile!!.let { it.canRead() && it.canWrite() }
        } catch (e: SecurityException) {
            false
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun ensureDuid() {
        // The first sync picks up an id already in the file. If there is still none, a new id is
        // generated and the second sync writes it to the file.
        syncDuid()
        if (getInternalDuid() == null) {
            setInternalDuid(generateDuid())
            syncDuid()
        }
    }

    fun getDuid(): String {
        // Callers need a successful ensureDuid first, or this throws.
        return getInternalDuid() ?: throw IllegalStateException("No Demo DUID generated.")
    }



    fun reset() {
        // The other process is killed first, then both DUID copies are cleared, then demo mode is
        // switched off.
        ensureSingleManagementProcessAlive()
        clearDuid()
        _isEnabled = false
    }

    companion object

}

// Creates a property whose stored type is resolved from T, with wildcards removed.
private inline fun <reified T> PropertyFactory.createProperty(key: String, defaultValue: T) =
    createProperty(key, defaultValue, object : TypeToken<T>() {}.type.let { type: Type ->
        if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            // For the Boolean and String properties here the token type is a plain class, so this
            // branch is the one taken.
            TypeTokens.removeTypeWildcards(type)
        }
    })
