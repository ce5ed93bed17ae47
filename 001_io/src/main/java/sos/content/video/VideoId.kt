/*
 * Identifies a video by container id and URI, and withUri yields an id with another URI.
 */
package sos.content.video

import android.net.Uri

interface VideoId {
    val containerId: Int
    val uri: Uri

    fun withUri(uri: Uri): VideoId
}
