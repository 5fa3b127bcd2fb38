/*
 * Models a login response: code, message, success flag and the user's LoginData under "data".
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LoginResultData(
    @SerializedName("code")
    var code: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("result")
    var result: Boolean,
    @SerializedName("data")
    var loginData: LoginData
)
