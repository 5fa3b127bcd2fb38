/*
 * Acts as a thin layer over MediaSessionConnection: initPlayer, stopPlayer and the two release
 * methods forward straight to it. isPlaying and playerHolder are read from the connection on every
 * access rather than cached, so they reflect its current state. A back event lets the view react
 * to a back request. The nested Factory supplies the connection.
 */
package com.jalnozo.app.hackershrd.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnozo.app.hackershrd.BaseViewModel
import com.jalnozo.app.hackershrd.util.NetworkUtil
import com.jalnozo.app.hackershrd.util.SingleLiveEvent
import com.jalnozo.app.hackershrd.util.media.MediaSessionConnection
import com.jalnozo.app.hackershrd.util.media.PlayerHolder

class PlayerViewModel(private val mediaSessionConnection: MediaSessionConnection) : BaseViewModel() {

    private val _backEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    val backEvent: LiveData<Any>
        get() = _backEvent

    val isPlaying: Boolean
        get() = mediaSessionConnection.isPlaying

    fun initPlayer(mediaId:String, uriString:String) {
        mediaSessionConnection.initPlay(mediaId,uriString)
    }


    fun backEvent() {
        _backEvent.call()
    }

    fun stopPlayer() {
        mediaSessionConnection.stopPlayer()
    }

    /**
     * The session and the player are released by separate calls, and this class enforces no order
     * between them.
     */
    fun releaseMediaSession() {
        mediaSessionConnection.releaseMediaSession()
    }
    fun releasePlayer() {
        mediaSessionConnection.releasePlayer()
    }

    val playerHolder: PlayerHolder?
        get() = mediaSessionConnection.playerHolder

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun clear() {

    }

    class Factory(val networkUtil: NetworkUtil, private val mediaSessionConnection: MediaSessionConnection) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a PlayerViewModel for any modelClass; only the media session connection is
            // passed to it.
            return PlayerViewModel(mediaSessionConnection) as T
        }
    }

}
