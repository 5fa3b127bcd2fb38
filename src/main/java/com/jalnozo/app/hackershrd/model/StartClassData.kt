/*
 * Nests StartClassInfo inside an otherwise empty class; Gson fills it from JSON whose keys match
 * the property names, and every value, including the id-like ones, is kept as a String.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

class StartClassData {

    /**
     * Referenced as StartClassData.StartClassInfo, since the outer class holds no state of its
     * own.
     */
    data class StartClassInfo(
        @SerializedName("mode")
        var mode: String,
        @SerializedName("p_id")
        var p_id: String,
        @SerializedName("s_id")
        var s_id: String,
        @SerializedName("wr_id")
        var wr_id: String,
        @SerializedName("lec_idx")
        var lec_idx: String,
        @SerializedName("ls_odr")
        var ls_odr: String,
        @SerializedName("ls_idx")
        var ls_idx: String,
        @SerializedName("lecture_start")
        var lecture_start: String,
        @SerializedName("title")
        var title: String
    )
}
