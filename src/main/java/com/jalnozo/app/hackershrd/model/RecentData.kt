/*
 * Describes one recent lecture: its title, study period and classroom URL, mapped from JSON by
 * Gson.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class RecentData (
    // 강의 제목
    @SerializedName("title")
    var title: String,
    // 수강 기간
    @SerializedName("lecture_term")
    var lectureTerm: String,

    // 강의실 url
    @SerializedName("room_url")
    var room_url: String
)
