/*
 * Gson response wrapper shaped like LessonPageTime, but its data maps to a nullable
 * LessonTotalTimeData, so callers must handle a missing object.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LessonTotalTime(@SerializedName("code") var code: String,
                           @SerializedName("msg") var msg: String,
                           @SerializedName("result") var result: Boolean,
                           @SerializedName("data") var totalTimeData: LessonTotalTimeData?
)
