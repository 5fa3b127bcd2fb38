package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

// 다음 페이지 접근에 필요한 데이터
data class NextPageScriptData(
    // 강의 idx
    @SerializedName("ls_idx")
    var ls_idx: String,
    // 다음 페이지 접근에 필요한 user의 Last point order
    @SerializedName("next_lp_odr")
    var next_lp_odr: String,
    // 다음 페이지로 넘어가야 하는 지에 대한 결과 true면 success
    @SerializedName("finish")
    var finish: Boolean = false
)
