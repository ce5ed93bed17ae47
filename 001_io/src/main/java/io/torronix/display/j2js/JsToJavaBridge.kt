package io.torronix.display.j2js

import android.view.View
import android.webkit.JavascriptInterface
import io.torronix.display.json.JsonAdapters
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import sos.extra.webview.unified.IWebView
import timber.log.Timber

/**
 * The object the page reaches as `JsToAndroid`. Each call carries an id chosen by the page; the
 * answer comes back to the page's `<name>` object (`AndroidToJs`):
 * - `JsToAndroid.call(id, "sos.j2js.x", json)` answers `AndroidToJs.onResult(id, result)` with the
 *   method's JSON result (null for none), or `AndroidToJs.onError(id, error)` with
 *   `{"type": …, "message": …}` for an unknown method, bad JSON or a failing method;
 * - `JsToAndroid.bind(id, "sos.j2js.x.bind_y", json)` sends each event as
 *   `AndroidToJs.onEvent(id, event)` until `JsToAndroid.unbind(id)`; a failing stream ends with
 *   `AndroidToJs.onError(id, error)`.
 */
class JsToJavaBridge(
	private val webView: IWebView<out View, *, *>,
	private val name: String,
	private val bindings: JsToJavaBindings,
	jsonAdapters: JsonAdapters,
	scope: CoroutineScope,
) {

	private val errorToJson = jsonAdapters.throwableToJson()

	/** Parent of every call and binding; [cancel] ends its children and leaves it usable. */
	private val job = SupervisorJob(scope.coroutineContext[Job])
	private val calls = CoroutineScope(scope.coroutineContext + job)
	private val bound = ConcurrentHashMap<String, Job>()

	@JavascriptInterface
	fun call(id: String, method: String, data: String?) {
		calls.launch {
			val result = try {
				val adapter = bindings.methods[method] ?: throw NoSuchMethodException(method)
				adapter(data ?: "null")
			} catch (e: Throwable) {
				// The bridge's own cancellation (unbind, cancel) answers nothing; a method's timeout is a failure.
				if (e is CancellationException) ensureActive()
				Timber.tagged(name).w(e, "$method failed")
				answer("onError", id, errorToJson(e))
				return@launch
			}
			answer("onResult", id, result ?: "null")
		}
	}

	@JavascriptInterface
	fun bind(id: String, flow: String, data: String?) {
		val adapter = bindings.flows[flow]
		if (adapter == null) {
			calls.launch { answer("onError", id, errorToJson(NoSuchMethodException(flow))) }
			return
		}
		val binding = calls.launch(start = CoroutineStart.LAZY) {
			try {
				adapter.forData(data ?: "null").collect { answer("onEvent", id, it) }
			} catch (e: Throwable) {
				if (e is CancellationException) ensureActive()
				Timber.tagged(name).w(e, "$flow failed")
				answer("onError", id, errorToJson(e))
			} finally {
				bound.remove(id, coroutineContext[Job])
			}
		}
		bound.put(id, binding)?.cancel()
		binding.start()
	}

	@JavascriptInterface
	fun unbind(id: String) {
		bound.remove(id)?.cancel()
	}

	/** Ends every running call and binding; the bridge takes new calls afterwards. */
	fun cancel() {
		job.cancelChildren()
		bound.clear()
	}

	private suspend fun answer(function: String, id: String, json: String) = withContext(Dispatchers.Main) {
		webView.evaluateJavascript("$name.$function(${JSONObject.quote(id)}, $json);", null)
	}

	interface Factory {
		fun create(webView: IWebView<out View, *, *>, logTag: String): JsToJavaBridge
	}
}
