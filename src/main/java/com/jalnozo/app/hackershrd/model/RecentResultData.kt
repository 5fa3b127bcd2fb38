/*
 * Gson model of a server reply holding a status code, message and success flag, with the list
 * under the JSON key data.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class RecentResultData(
    @SerializedName("code")
    var code: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("result")
    var result: Boolean,
    @SerializedName("data")
    var recentData: List<RecentData>
)
