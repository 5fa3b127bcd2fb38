/*
 * Holds a mutable playback snapshot: window index, position, and play-when-ready flag.
 */
package com.jalnozo.app.hackershrd.util.media

data class PlayerState(
    var window: Int = 0,
    var position: Long = 0,
    var whenReady: Boolean = true
)
