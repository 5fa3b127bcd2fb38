/*
 * Gson response wrapper whose JSON data array becomes the recentData list of pages.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LessonPageList(@SerializedName("code") var code: String,
                          @SerializedName("msg") var msg: String,
                          @SerializedName("result") var result: Boolean,
                          @SerializedName("data") var recentData: List<LessonPage>
) {
    /**
     * Joins every page title with joinToString's default ", " separator, so titles A and B give
     * "A, B".
     */
    fun getAllData() : String {
        val items = recentData.map { i -> i.title }
        return items.joinToString()
    }
}
