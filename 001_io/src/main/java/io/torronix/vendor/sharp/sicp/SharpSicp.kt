/*
 * Sends a Command's text to the display through a middleware exchange and wraps the answer in a
 * Reply. Building requires a context and a looper provider, or it throws IllegalStateException.
 * Each execute may first wait for the connection, then sends the text, then logs the reply at info
 * or error level depending on isSuccess.
 */
package io.torronix.vendor.sharp.sicp

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.torronix.vendor.sharp.sicp.ipc.MiddlewareConnection
import io.torronix.vendor.sharp.sicp.ipc.MiddlewareExchange
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import timber.log.Tree

/**
 * SICP executor.
 */
class SharpSicp(builder: Builder) {

	companion object {
		const val DEFAULT_CONNECT_TIMEOUT_MILLIS = 5_000
	}

	class Builder {
		@JvmSynthetic
		internal var context: Context? = null
		@JvmSynthetic
		internal var looperProvider: Provider<Looper>? = null
		@JvmSynthetic
		internal var connectTimeout: Int = DEFAULT_CONNECT_TIMEOUT_MILLIS
		@JvmSynthetic
		internal var callTimeout: Int = 0

		fun context(context: Context) = apply { this.context = context }

		fun looperProvider(looperProvider: Provider<Looper>) = apply { this.looperProvider = looperProvider }

		fun build() = SharpSicp(this)
	}

	private val connectTimeout = builder.connectTimeout
	private val callTimeout = builder.callTimeout

	private val context = checkNotNull(builder.context) { "context == null" }
	private val looperProvider = checkNotNull(builder.looperProvider) { "looperProvider == null" }

	/**
	 * Created once, on the first execute, so the looper provider is only asked for a looper when
	 * the first command runs; later calls reuse the same exchange.
	 */
	private val exchange by lazy {
		val looper = looperProvider.get()
		val handler = Handler(looper)
		val connection = MiddlewareConnection(context, handler)
		MiddlewareExchange(connection, looper)
	}

	private val logger: Tree = Timber.tagged("SharpSicp")

	@Throws(IOException::class)
	suspend fun execute(command: Command): Reply {
		logger.d { "Executing $command..." }

		val rawCommand = command.toString()
		// The connection wait and the send share one limit, and withTimeout throws
		// TimeoutCancellationException when that limit is exceeded.
		val rawReply = withTimeout(getPracticalCallTimeoutMillis()) {
			// With the default of 5000 ms, the exchange waits for a connection first; a value of
			// zero or less skips the wait.
			if (connectTimeout > 0) {
				exchange.waitForConnection(connectTimeout)
			}
			exchange.execute(rawCommand)
		}

		val reply = Reply(rawReply)
		if (reply.isSuccess) {
			logger.i { "Reply to $command: $reply" }
		} else {
			logger.e { "Reply to $command: $reply" }
		}
		return reply
	}

	/**
	 * A callTimeout of zero or less, such as the default 0, becomes Long.MAX_VALUE, which means no
	 * limit.
	 */
	private fun getPracticalCallTimeoutMillis(): Long {
		return if (callTimeout <= 0) {
			Long.MAX_VALUE
		} else {
			callTimeout.toLong()
		}
	}
}
