package sos.extra.cmd.runner

import java.io.InputStream
import java.io.OutputStream

/**
 * A [Process] whose output and error streams are read by someone else: asking for them throws.
 * Its input stream and its life stay the process's own.
 */
internal class ProcessWithoutStreams(private val process: Process) : Process() {

    override fun getOutputStream(): OutputStream = process.outputStream

    override fun getInputStream(): InputStream = throw IllegalStateException("The output is already being read.")

    override fun getErrorStream(): InputStream = throw IllegalStateException("The error output is already being read.")

    override fun waitFor(): Int = process.waitFor()

    override fun exitValue(): Int = process.exitValue()

    override fun destroy() = process.destroy()
}
