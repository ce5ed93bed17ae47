@file:JvmName("Sources")

package sos.control.pm.install.android

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/**
 * A package read from a file.
 */
fun Source(file: File): Source = FileSource(file)

/**
 * A package read through [resolver] from [uri].
 */
fun Source(resolver: ContentResolver, uri: Uri): Source = ContentSource(resolver, uri)
