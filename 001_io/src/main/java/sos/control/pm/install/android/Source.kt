/*
 * An install input that can be named, sized, streamed or viewed as a File.
 */
package sos.control.pm.install.android

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

interface Source {

    val name: String

    /**
     * ContentSource reports -1 here when the size is unknown.
     */
    val size: Long

    @Throws(FileNotFoundException::class)
    fun inputStream(): InputStream

    fun asFile(): File
}
