package com.jalnozo.app.hackershrd.util.media

import android.content.Context

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One ExoPlayer shown in playerView. It takes audio focus, so it pauses when another app plays.
 * stop() keeps the position in playerState and the next start() resumes from it.
 */
class PlayerHolder(
    context: Context,
    private val playerView: PlayerView,
    private val playerState: PlayerState = PlayerState()
) {

    val audioFocusPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build(),
            true
        )
        .build()
        .also { playerView.player = it }

    fun start(uri: String, mediaId: String = uri) {
        with(audioFocusPlayer) {
            setMediaItem(MediaItem.Builder().setMediaId(mediaId).setUri(uri).build(), playerState.position)
            playWhenReady = playerState.whenReady
            prepare()
        }
    }

    fun stop() {
        playerState.position = audioFocusPlayer.currentPosition
        playerState.window = audioFocusPlayer.currentWindowIndex
        playerState.whenReady = audioFocusPlayer.playWhenReady
        audioFocusPlayer.stop()
    }

    fun release() {
        playerView.player = null
        audioFocusPlayer.release()
    }
}
