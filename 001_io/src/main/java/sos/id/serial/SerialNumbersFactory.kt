package sos.id.serial

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.withTimeout as withTimeoutOrThrow
import timber.log.Timber

object SerialNumbersFactory {

    /**
     * A source whose check fails counts as one that can't read.
     */
    @JvmStatic
    fun safe(delegate: SerialNumbers): SerialNumbers = object : SerialNumbers by delegate {
        override suspend fun canRead(): Boolean = try {
            delegate.canRead()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.w(e, "Can't check serial number.")
            false
        }
    }

    /**
     * await throws TimeoutCancellationException once [timeout] has passed.
     */
    @JvmStatic
    fun withTimeout(serialNumbers: SerialNumbers, timeout: Duration): SerialNumbers =
        object : SerialNumbers by serialNumbers {
            override suspend fun await(): SerialNumber =
                withTimeoutOrThrow(timeout) { serialNumbers.await() }
        }
}
