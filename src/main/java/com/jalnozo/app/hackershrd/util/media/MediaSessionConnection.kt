package com.jalnozo.app.hackershrd.util.media

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Plays one lesson video at a time in playerView, with a media session whose play, pause and stop
 * commands (media buttons) reach the player. Each initPlay builds a new PlayerHolder and session.
 */
class MediaSessionConnection(private val context: Context, private val playerView: PlayerView) {

    var playerHolder: PlayerHolder? = null

    private var mediaSession: MediaSessionCompat? = null

    /**
     * True while the player plays or is about to (buffering with playWhenReady set).
     */
    val isPlaying: Boolean
        get() = playerHolder?.audioFocusPlayer?.let {
            it.playWhenReady && it.playbackState != Player.STATE_IDLE && it.playbackState != Player.STATE_ENDED
        } ?: false

    fun initPlay(mediaId: String, uriString: String) {
        releaseMediaSession()
        releasePlayer()

        val holder = PlayerHolder(context, playerView).also { playerHolder = it }
        mediaSession = MediaSessionCompat(context, TAG).apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    holder.audioFocusPlayer.playWhenReady = true
                }

                override fun onPause() {
                    holder.audioFocusPlayer.playWhenReady = false
                }

                override fun onStop() {
                    holder.stop()
                }
            })
            isActive = true
        }

        // mediaId is the page's video URL; uriString is the caller's subtitle address (the same
        // URL upgraded to https), which is not loaded.
        holder.start(mediaId)
    }

    fun stopPlayer() {
        playerHolder?.stop()
    }

    fun releasePlayer() {
        playerHolder?.release()
        playerHolder = null
    }

    fun releaseMediaSession() {
        mediaSession?.run {
            isActive = false
            release()
        }
        mediaSession = null
    }

    companion object {
        private const val TAG = "MediaSessionConnection"
    }
}
