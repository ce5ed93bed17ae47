/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. A response resumes the
 * continuation, and a failure resumes it with the exception unless the call was canceled. Used as
 * the cancellation handler, the object cancels the call.
 */
package sos.control.power.backuprestart.okhttp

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

    /**
     * Errors from cancel are swallowed so the cancellation handler never throws.
     */
    override fun invoke(e: Throwable?): Unit = try {
        call.cancel()
    } catch (ignored: Throwable) {
    }

    override fun onResponse(call: Call, response: Response) {
        // If the coroutine was already cancelled, the response is closed instead of leaking.
        continuation.resume(response) { _: Throwable -> response.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Canceled calls are skipped: cancellation already ended the coroutine.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }
}
