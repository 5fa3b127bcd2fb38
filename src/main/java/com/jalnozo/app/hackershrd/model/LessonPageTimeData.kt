/*
 * Timing values Gson reads from a LessonPageTime response's data object: three ints time1 to
 * time3, the int timeinfo, and st_state kept as a string.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LessonPageTimeData(@SerializedName("time1") var time1: Int,
                              @SerializedName("time2") var time2: Int,
                              @SerializedName("time3") var time3: Int,
                              @SerializedName("st_state") var st_state: String,
                              @SerializedName("timeinfo") var timeinfo: Int
)
