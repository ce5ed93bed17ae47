/*
 * Holds playback settings: a nullable volume and a background flag.
 */
package sos.content.video

interface VideoOptions {
    val volume: Int?
    val background: Boolean
}
