/*
 * Opens a TCP socket for a Connection, resolving the address if needed and holding an endpoint
 * permit for as long as the socket is in use. The permit is released at most once, by whichever
 * comes first: a refused connect, closing the source, closing the sink, or closing the stored
 * closeable through reset, release or cancel.
 */
package io.torronix.sicp.socket

import io.torronix.sicp.closeQuietly
import io.torronix.sicp.connection.Connection
import java.io.Closeable
import java.io.IOException
import java.net.ConnectException
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.SocketFactory
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import okio.sink
import okio.source

class SocketConnection internal constructor(
	private val socketFactory: SocketFactory,
	private val semaphore: EndpointSemaphore,
) : Connection() {
	/**
	 * Closes the current socket and frees its permit; it is replaced on each connect and cleared
	 * by reset.
	 */
	private var closeable: Closeable? = null

	override fun connectImpl(
		connectTimeout: Int,
		readTimeout: Int,
		writeTimeout: Int,
		address: InetSocketAddress,
	): Pair<BufferedSource, BufferedSink> {
		val resolvedAddress = when {
			address.isUnresolved ->
				// Resolve using DNS lookup
				ResolvedSocketAddress(InetSocketAddress(address.hostName, address.port))

			else -> ResolvedSocketAddress(address)
		}

		// Blocks up to connectTimeout milliseconds and throws IOException if no permit comes free.
		semaphore.acquireChannel(resolvedAddress, connectTimeout, TimeUnit.MILLISECONDS)
		val releasedPermit = AtomicBoolean()
		val permitReleaser = {
			if (releasedPermit.compareAndSet(false, true)) {
				semaphore.releaseChannel(resolvedAddress)
			}
		}

		val socket = socketFactory.createSocket()
		socket.soTimeout = readTimeout
		closeable = Closeable {
			socket.close()
			permitReleaser()
		}

		try {
			socket.connect(resolvedAddress.address, connectTimeout)
		} catch (exception: ConnectException) {
			permitReleaser()
			// Only ConnectException frees the permit here; other failures leave it to the
			// closeable.
			throw ConnectException("Failed to connect to $resolvedAddress").initCause(exception)
		}

		try {
			val source = socket.source().doOnClose(permitReleaser).buffer()
			val sink = socket.sink().doOnClose(permitReleaser).buffer()

			source.timeout().timeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
			sink.timeout().timeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)

			return source to sink
		} catch (exception: NullPointerException) {
			// An NPE carrying exactly this message is rethrown as IOException; any other NPE
			// propagates unchanged.
			if (NPE_THROW_WITH_NULL == exception.message) {
				throw IOException().initCause(exception)
			} else {
				throw exception
			}
		}
	}

	override fun reset() {
		closeable.closeQuietly()
		closeable = null
		super.reset()
	}

	override fun release() {
		// Closes but keeps the closeable; a later close still frees the permit only once because
		// of the guard.
		closeable.closeQuietly()
	}

	override fun cancel() {
		closeable.closeQuietly()
	}

	private fun Source.doOnClose(block: () -> Unit): Source {
		val source: Source = this

		return object : Source {
			private var closed: Boolean = false

			override fun close() {
				// The flag stops block from running again on a repeated close.
				if (closed) return
				closed = true

				source.close()
				block()
			}

			override fun read(sink: Buffer, byteCount: Long): Long {
				return source.read(sink, byteCount)
			}

			override fun timeout(): Timeout {
				return source.timeout()
			}
		}
	}

	private fun Sink.doOnClose(block: () -> Unit): Sink {
		val sink: Sink = this

		return object : Sink {
			private var closed: Boolean = false

			override fun close() {
				if (closed) return
				closed = true

				sink.close()
				block()
			}

			override fun flush() {
				sink.flush()
			}

			override fun write(source: Buffer, byteCount: Long) {
				sink.write(source, byteCount)
			}

			override fun timeout(): Timeout {
				return sink.timeout()
			}
		}
	}

	companion object {
		private const val NPE_THROW_WITH_NULL = "throw with null exception"
	}
}
