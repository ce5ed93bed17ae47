/*
 * Adapts an OkHttp callback to a cancellable coroutine continuation: a response resumes it, a
 * failure resumes it with the exception, and calling it as a cancellation handler cancels the
 * call.
 */
package io.torronix.vendor.sony.bravia.webapi.okhttp

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(
	private val call: Call,
	private val continuation: CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {
	override fun invoke(cause: Throwable?) {
		try {
			call.cancel()
		} catch (ex: Throwable) {
			//Ignore cancel exception
		}
	}

	override fun onResponse(call: Call, response: Response) {
		// If the coroutine is already cancelled when this resume lands, the response is closed so
		// it is not leaked.
		continuation.resume(response) { _: Throwable -> response.close() }
	}

	override fun onFailure(call: Call, e: IOException) {
		// A failure caused by this cancellation is dropped because the continuation is already
		// cancelled.
		if (call.isCanceled()) return
		continuation.resumeWithException(e)
	}
}
