/*
 * Process failure; message is the code, plus "|err" when error text exists.
 */
package sos.extra.cmd.runner

class AbnormalTerminationException(
    private val code: Int,
    err: String?
) : IllegalStateException("$code${"|$err".takeIf { err != null }.orEmpty()}")
