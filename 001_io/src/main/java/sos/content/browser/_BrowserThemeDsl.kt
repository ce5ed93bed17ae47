/*
 * Adds a builder-lambda entry point for Theme and an Int to eight-digit hex helper.
 */
@file:JvmName("_BrowserThemeDsl")

package sos.content.browser

fun Theme(builder: Theme.Builder.() -> Unit): Theme =
  Theme.Builder().apply(builder).build()

internal fun Int.toHex(): String = String.format("#%08x", this)
