package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, but Gson can still leave these fields null when a key is missing.
 */
data class LoginData (
    // 사용자 아이디
    @SerializedName("mb_id")
    var mbId: String,
    // 사용자 이름
    @SerializedName("mb_name")
    var mb_name: String,
    // 사용자 이메일
    @SerializedName("mb_email")
    var mb_email: String,
    // 로그인 키
    @SerializedName("log_key")
    var logKey: String
)
