/*
 * Wraps a Serial so callers can refer to opened ports by string ids. It keeps a synchronized map
 * from random UUID to port so that close, write and listen can look ports up by id. Each openPort
 * also starts a coroutine in the bridge's own scope that removes the map entry when the port emits
 * a close event. closeAll cancels those watchers, closes everything through Serial and clears the
 * map. Every public call first checks the alive flag.
 */
package io.torronix.display.j2js.serial

import java.util.Collections
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okio.ByteString

import timber.log.Timber

class SerialBridge(private val serial: Serial) {

    private val isAlive = AtomicBoolean(true)

    internal val openPorts = Collections.synchronizedMap(
        mutableMapOf<UUID, SerialPort>(),
    )

    private val job = Job()
    private val scope = CoroutineScope(job)

    suspend fun closeAll() {
        checkAlive()

        // Cancels the close-event watchers started by openPort before the ports are closed and the
        // map is cleared.
        job.cancelChildren()

        closeAllInternal()
    }

    private suspend fun closeAllInternal() {
        Timber.debug { "Close all ports..." }

        serial.closeAll()

        openPorts.clear()

        Timber.debug { "Untracked all ports." }
    }

    suspend fun openPort(options: Options): String {
        checkAlive()

        val port = serial.openPort(options)

        val uuid = newId()

        // The entry is stored before the watcher is launched, so a close event seen by the watcher
        // finds an entry to remove.
        this.openPorts[uuid] = port

        Timber.debug { "Tracking port: $uuid => $port" }

        // Stop tracking the port once it reports that it was closed.
        port.listen()
            .filterIsInstance<Event.Close>()
            .onEach {
                // remove returns null if closeAll already cleared the entry, so the log line runs
                // only when something was actually untracked.
                openPorts.remove(uuid)
                    ?.also {
                        Timber.debug { "Untracked port: $uuid => $port" }
                    }
            }
            .launchIn(scope)

        return uuid.toString()
    }

    suspend fun close(id: String) {
        checkAlive()

        // UUID.fromString throws IllegalArgumentException on a malformed id, before any lookup
        // happens.
        val uuid = UUID.fromString(id)
        val port = openPorts[uuid]

        // The entry is not removed here; the watcher from openPort drops it once the port emits
        // Event.Close. An unknown id only logs a warning, whereas write and listen throw.
        port?.close()
            ?: run {
                Timber.warn { "No such port open: $id" }
            }
    }

    private fun newId() = UUID.randomUUID()

    suspend fun write(id: String, string: ByteString) {
        checkAlive()

        val uuid = UUID.fromString(id)
        val port = openPorts[uuid]
            ?: throw NoSuchElementException("No such port open: $id")

        port.write(string)
    }

    fun listen(id: String): Flow<Event> {
        checkAlive()

        val uuid = UUID.fromString(id)
        val port = openPorts[uuid]
            ?: throw NoSuchElementException("No such port open: $id")

        return port.listen()
    }

    private fun checkAlive() {
        // check throws IllegalStateException with this message when the flag is false.
        check(this.isAlive.get()) {
            "Already destroyed: $this"
        }
    }

}
