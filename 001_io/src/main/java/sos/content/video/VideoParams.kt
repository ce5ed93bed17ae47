/*
 * Combines video identity and placement with a protocol string, and withUri keeps the VideoParams
 * type.
 */
package sos.content.video

import android.net.Uri

interface VideoParams: VideoId, VideoCoordinates {
    override val containerId: Int
    val protocol: String
    override val uri: Uri

    override fun withUri(uri: Uri): VideoParams
}
