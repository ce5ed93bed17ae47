package sos.extra.root

import java.io.File
import java.io.FilterInputStream
import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import sos.extra.cmd.runner.AbnormalTerminationException

/**
 * Runs shell commands as the super user through `su -c`. Every call blocks until the command
 * has ended (or, for the streams, until they are closed): callers run it off the main thread.
 */
object Root {

    /**
     * True when `su` exists and runs a command as uid 0.
     */
    fun isAvailable(): Boolean = try {
        val process = RootShell.exec("id")
        process.outputStream.close()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.errorStream.close()
        process.waitFor() == 0 && output.contains("uid=0")
    } catch (e: IOException) {
        false
    }

    /**
     * @return the exit value of [command]; 127 when the shell can't find it.
     */
    fun runAsRoot(command: String): Int {
        checkNotMainThread(command)
        val process = RootShell.exec(command)
        process.outputStream.close()
        // Both streams are drained, so a chatty command never blocks on a full pipe.
        val error = Thread { process.errorStream.use { it.readBytes() } }.apply { start() }
        process.inputStream.use { it.readBytes() }
        error.join()
        return process.waitFor()
    }

    fun inputStreamAsRoot(path: String): InputStream {
        val process = RootShell.exec("cat ${quote(path)}")
        process.outputStream.close()
        return object : FilterInputStream(process.inputStream) {
            override fun close() {
                super.close()
                process.errorStream.close()
                process.waitFor()
            }
        }
    }

    /**
     * The file is written by `cat`; closing the stream waits for it and throws when it failed.
     */
    fun outputStreamAsRoot(file: File): OutputStream {
        val command = "cat > ${quote(file.path)}"
        val process = RootShell.exec(command)
        return object : FilterOutputStream(process.outputStream) {
            override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

            override fun close() {
                super.close()
                val exitValue = process.waitFor()
                process.inputStream.close()
                process.errorStream.close()
                if (exitValue != 0) {
                    throw IOException(AbnormalTerminationException(exitValue, command))
                }
            }
        }
    }

    fun writeTextAsRoot(file: File, text: String) {
        outputStreamAsRoot(file).use { it.write(text.toByteArray()) }
    }

    fun deleteAsRoot(file: File) {
        check("rm -f ${quote(file.path)}")
    }

    fun mkdirsAsRoot(dir: File) {
        check("mkdir -p ${quote(dir.path)}")
    }

    private fun check(command: String) {
        val exitValue = runAsRoot(command)
        if (exitValue != 0) throw IOException(AbnormalTerminationException(exitValue, command))
    }

    /**
     * Quotes [arg] for the shell, so that it reaches the command as one word.
     */
    internal fun quote(arg: String) = "'" + arg.replace("'", "'\\''") + "'"
}
