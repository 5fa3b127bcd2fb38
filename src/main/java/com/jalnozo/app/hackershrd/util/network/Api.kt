/*
 * Declares the server's HTTP endpoints as a Retrofit interface, so the implementation comes from a
 * Retrofit instance rather than hand-written code. Each method returns an RxJava Single, which
 * emits one parsed model or an error, and the request is made on subscription. For that reason the
 * Retrofit instance needs an Rx call adapter and a converter for these model types. All endpoints
 * except timeInfo post form fields. member.php handles both login and logout, and the type field
 * tells them apart.
 */
package com.jalnozo.app.hackershrd.util.network

import com.jalnozo.app.hackershrd.model.LessonPageList
import com.jalnozo.app.hackershrd.model.LessonPageTime
import com.jalnozo.app.hackershrd.model.LessonTotalTime
import com.jalnozo.app.hackershrd.model.LoginResultData
import com.jalnozo.app.hackershrd.model.PageTime
import com.jalnozo.app.hackershrd.model.RecentResultData

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve relative to the base URL, while the timeInfo path starts
 * with one and so resolves from the host root. Retrofit leaves out any field or query whose
 * argument is null. Every call other than login sends mb_id, log_key or both.
 */
interface Api {

    //로그인 요청
    @FormUrlEncoded
    @POST("HLec/mobile/api/member.php")
    fun PostLogin(
        @Field("mb_id") mbId: String?,
        @Field("mb_password") mbPw: String?,
        @Field("type") type: String?
    ): Single<LoginResultData>

    //로그아웃 요청
    @FormUrlEncoded
    @POST("HLec/mobile/api/member.php")
    fun PostLogOut(
        @Field("mb_id") mbId: String?,
        @Field("log_key") logKey: String?,
        @Field("type") type: String?
    ): Single<LoginResultData>

    //최근 강좌 요청
    @FormUrlEncoded
    @POST("HLec/mobile/api/recent_class.php")
    fun PostRecentClass(
        @Field("log_key") logKey: String?
    ): Single<RecentResultData>

    //강좌 페이지 시간 전송 요청
    @FormUrlEncoded
    @POST("HLec/mobile/api/lesson_page_time.php")
    fun PostPageTime(
        @Field("p_id") p_id: String?,
        @Field("wr_order") wr_order: String?,
        @Field("log_key") log_key: String?,
        @Field("last_point") last_point: String?,
        @Field("s_id") s_id: String?
    ): Single<PageTime>

    //강의페이지의 목차 요청
    @FormUrlEncoded
    @POST("HLec/mobile/api/lesson_page_list.php")
    fun PostLessonPageList(
        @Field("ls_idx") lsIdx: String?,
        @Field("log_key") log_key: String?,
        @Field("p_id") p_id: String?,
        @Field("s_id") s_id: String?,
        @Field("ls_odr") ls_odr: String?
    ): Single<LessonPageList>

    //강좌의 총 시간 가져오기 요청
    @FormUrlEncoded
    @POST("HLec/mobile/api/lesson_total_time.php")
    fun PostTotalTime(
        @Field("mb_id") mb_id: String?,
        @Field("p_id") p_id: String?,
        @Field("wr_order") wr_order: String?,
        @Field("s_id") s_id: String?
    ): Single<LessonTotalTime>

    //강좌의 재생시간 요청
    @GET("/lms/plugin/player/timeInfo.php")
    fun PostTimeInfo(
        @Query("mb_id") mb_id: String?,
        @Query("p_id") p_id: String?,
        @Query("wr_order") wr_order: String?,
        @Query("s_id") s_id: String?,
        @Query("ss_mb_time") ss_mb_time: String?,
        @Query("mobile") mobile: String?,
        @Query("wr_totaltime") wr_totaltime: String?,
        @Query("wr_start") wr_start: String?
    ): Single<LessonPageTime>
}
