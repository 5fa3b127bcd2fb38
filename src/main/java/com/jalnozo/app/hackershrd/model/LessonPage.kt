/*
 * One lesson page entry that Gson parses. Each annotated field uses its own name as the JSON key,
 * and index has no annotation, so Gson matches it by its field name.
 */
package com.jalnozo.app.hackershrd.model

import com.google.gson.annotations.SerializedName

data class LessonPage(@SerializedName("lp_idx") var lp_idx: String,
                 @SerializedName("title") var title: String,
                 @SerializedName("lp_order") var lp_order: String,
                 @SerializedName("index_depth") var index_depth: String,
                 @SerializedName("is_video") var is_video: String,
                 @SerializedName("url") var url: String,
                 @SerializedName("index_yn") var index_yn: String,
                 var index: Int
){
}
