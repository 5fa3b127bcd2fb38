/*
 * Models a plain response that carries only a code, a message and a result flag.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class PageTime(
    @SerializedName("code")
    var code: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("result")
    var result: Boolean
)
