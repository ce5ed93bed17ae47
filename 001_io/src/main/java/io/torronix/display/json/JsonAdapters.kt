/*
 * Returns converter functions between JSON text and values of a reflected Type, and from
 * throwables to JSON.
 */
package io.torronix.display.json

import java.lang.reflect.Type

abstract class JsonAdapters {
	abstract fun <T> jsonToType(type: Type): (String) -> T
	abstract fun <T> typeToJson(type: Type): (T) -> String
	abstract fun throwableToJson(): (Throwable) -> String
}
