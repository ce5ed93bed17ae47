/*
 * Holds a shared empty JSON object used as the default action arguments.
 */
package sos.platform.action

import kotlinx.serialization.json.JsonObject

object JsonObjects {
    val EMPTY = JsonObject(emptyMap())
}
