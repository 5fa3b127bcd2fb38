/*
 * Gson response wrapper with code, msg and result, whose JSON data object is read into
 * totalTimeData as a LessonPageTimeData.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LessonPageTime(@SerializedName("code") var code: String,
                          @SerializedName("msg") var msg: String,
                          @SerializedName("result") var result: Boolean,
                          @SerializedName("data") var totalTimeData: LessonPageTimeData
)
