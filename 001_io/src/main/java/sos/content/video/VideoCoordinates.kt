/*
 * Describes where a video sits on screen by its x and y origin, width and height.
 */
package sos.content.video

interface VideoCoordinates {
    val x: Int
    val y: Int
    val width: Int
    val height: Int
}
