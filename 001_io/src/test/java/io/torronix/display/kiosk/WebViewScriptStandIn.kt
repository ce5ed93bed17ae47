package io.torronix.display.kiosk

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.SerializableCallable
import org.mozilla.javascript.Undefined
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The WebView's script engine, which Robolectric's WebView has not (a stand-in, no browser): a loaded URL reports
 * progress 100 to the view's chrome client, and each evaluated script runs in Rhino against a `localStorage`
 * (`getItem`, `setItem`, `removeItem`) kept per origin for the JVM's life; the callback gets the result as the
 * WebView gives it, the value as JSON text ("null" for none or a failing script). Robolectric's own shadow keeps
 * its record; [scripts] keeps each script for a reader.
 */
@Implements(WebView::class)
class WebViewScriptStandIn : ShadowWebView() {

    @RealObject
    private lateinit var real: WebView

    val scripts = ConcurrentLinkedQueue<String>()

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        Handler(Looper.getMainLooper()).post { webChromeClient?.onProgressChanged(real, 100) }
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        scripts += script
        val result = evaluate(Uri.parse(url ?: "about:blank").let { "${it.scheme}://${it.authority}" }, script)
        if (callback != null) Handler(Looper.getMainLooper()).post { callback.onReceiveValue(result) }
    }

    companion object {
        private val storages = ConcurrentHashMap<String, MutableMap<String, String>>()

        private fun evaluate(origin: String, script: String): String {
            val storage = storages.getOrPut(origin) { ConcurrentHashMap() }
            val cx = Context.enter()
            try {
                cx.isInterpretedMode = true
                val scope = cx.initSafeStandardObjects()
                val localStorage = cx.newObject(scope) as ScriptableObject
                fun function(name: String, body: (Array<Any?>) -> Any?) =
                    localStorage.defineProperty(scope, name, 1, SerializableCallable { _, _, _, args -> body(args) })
                function("getItem") { storage[Context.toString(it[0])] }
                function("setItem") { storage[Context.toString(it[0])] = Context.toString(it[1]); Undefined.instance }
                function("removeItem") { storage.remove(Context.toString(it[0])); Undefined.instance }
                scope.put("localStorage", scope, localStorage)
                return NativeJSON.stringify(cx, scope, cx.evaluateString(scope, script, origin, 1, null), null, null)
                    as? String ?: "null"
            } catch (e: RhinoException) {
                return "null"
            } finally {
                Context.exit()
            }
        }
    }
}
