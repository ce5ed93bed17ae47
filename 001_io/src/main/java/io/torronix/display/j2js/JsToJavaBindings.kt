package io.torronix.display.j2js

/**
 * What the page may call on the bridge: the methods and the `bind_*` event streams, each under its
 * `sos.j2js.*` name.
 */
class JsToJavaBindings(
	val methods: Map<String, PluginMethodAdapter>,
	val flows: Map<String, PluginFlowAdapter>,
)
