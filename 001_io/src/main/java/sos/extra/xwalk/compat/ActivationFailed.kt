/*
 * Runtime exception carrying a numeric code, whose message reads "Code" followed by it.
 */
package sos.extra.xwalk.compat

internal class ActivationFailed(private val code: Int):
        RuntimeException("Code $code")
