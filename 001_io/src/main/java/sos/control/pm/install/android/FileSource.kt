/*
 * Adapts a plain File to Source, with name, length and stream taken straight from the file.
 * File.length() is 0 for a missing file, so size cannot tell a missing file from an empty one.
 */
package sos.control.pm.install.android

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

internal class FileSource(
        private val file: File
) : Source {

    override val name: String
        get() = file.name

    override val size: Long
        get() = file.length()

    @Throws(FileNotFoundException::class)
    override fun inputStream(): FileInputStream {
        return FileInputStream(file)
    }

    override fun asFile(): File {
        return file
    }

    override fun toString(): String {
        return file.toString()
    }
}
