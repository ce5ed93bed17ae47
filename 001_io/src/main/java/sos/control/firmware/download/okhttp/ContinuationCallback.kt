/*
 * Adapts an OkHttp asynchronous call to a suspending coroutine: it resumes the continuation with
 * the response or the failure and, when registered as a cancellation handler, cancels the call.
 */
package sos.control.firmware.download.okhttp

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationCallback(
        private val call: Call,
        private val continuation: CancellableContinuation<Response>)
    : Callback, (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
            // Ignore
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // If the continuation was already cancelled, the response is closed instead of being
        // delivered.
        continuation.resume(response) { _: Throwable -> response.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Failures of a cancelled call are dropped.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

}
