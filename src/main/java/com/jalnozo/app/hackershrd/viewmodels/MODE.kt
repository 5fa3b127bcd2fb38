/*
 * Declares two display modes, one for a web view and one for video.
 */
package com.jalnozo.app.hackershrd.viewmodels

enum class MODE {
    WEBVIEW_MODE,
    VIDEO_MODE
}
