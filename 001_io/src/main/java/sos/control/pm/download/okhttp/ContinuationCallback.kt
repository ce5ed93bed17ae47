/*
 * Bridges an OkHttp asynchronous call to a coroutine continuation. The same object also serves as
 * the continuation's cancellation handler, which cancels the call.
 */
package sos.control.pm.download.okhttp

import java.io.IOException
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback(
	private val call: Call,
	continuation: CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {

	private val continuation = continuation

	override fun onResponse(call: Call, response: Response) {
		// A response that arrives after the coroutine is cancelled is closed instead of delivered.
		continuation.resume(response) { _: Throwable -> response.close() }
	}

	override fun onFailure(call: Call, e: IOException) {
		if (!call.isCanceled()) continuation.resumeWith(Result.failure(e))
	}

	// Cancellation handler: cancels the underlying call.
	override fun invoke(e: Throwable?) {
		try {
			call.cancel()
		}
		catch (_: Throwable) {
		}
	}
}
