/*
 * Holds a lesson's total listened time and last point as strings, with defaults "0" and "1".
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LessonTotalTimeData(
    // 사용자가 들은 강의 시간
    @SerializedName("wr_totaltime")
    var wrTotalTime: String = "0",

    @SerializedName("last_point")
    var last_point: String = "1"
)
