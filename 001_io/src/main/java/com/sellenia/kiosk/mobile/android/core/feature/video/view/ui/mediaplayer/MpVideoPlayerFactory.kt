/*
 * Builds MediaPlayer instances set up for movie playback. One audio session id is generated when
 * the factory is constructed, and on Lollipop and later every player it creates shares that id;
 * older releases set only the music stream type. Construction throws NullPointerException if no
 * AudioManager is returned.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

class MpVideoPlayerFactory(context: Context) {

    private val generatedAudioSessionId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            ?: throw NullPointerException("${AudioManager::class.java.simpleName} not found.")
        audioManager.generateAudioSessionId()
    } else {
        // Below Lollipop the id stays 0, and createPlayer never reads it.
        0
    }

    fun createPlayer() = MediaPlayer().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setAudioSessionId(generatedAudioSessionId)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        } else {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        onCreate()
    }
}
