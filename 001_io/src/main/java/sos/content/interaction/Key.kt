/*
 * Pairs a key action with a key code, both strings, for Moshi JSON.
 */
package sos.content.interaction

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Key(
    val keyAction: String,
    val keyCode: String
)
