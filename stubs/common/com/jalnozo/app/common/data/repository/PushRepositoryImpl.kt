// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.data.repository

import com.jalnozo.app.common.data.CommonServer
import com.jalnozo.app.common.util.ResultWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Registers the push token and sends the push consent flags to the common server. */
class PushRepositoryImpl {

    suspend fun regist(
        appCode: String, uuid: String, model: String, os: String, token: String,
        push: Boolean, pushAd: Boolean, pushNightAd: Boolean
    ): ResultWrapper<Unit> = post(
        "common/push_regist.php", mapOf(
            "app_code" to appCode, "uuid" to uuid, "model" to model, "os" to os, "token" to token,
            "push" to yn(push), "push_ad" to yn(pushAd), "push_night_ad" to yn(pushNightAd)
        )
    )

    suspend fun agree(
        appCode: String, uuid: String, push: Boolean, pushAd: Boolean, pushNightAd: Boolean
    ): ResultWrapper<Unit> = post(
        "common/push_agree.php", mapOf(
            "app_code" to appCode, "uuid" to uuid,
            "push" to yn(push), "push_ad" to yn(pushAd), "push_night_ad" to yn(pushNightAd)
        )
    )

    private fun yn(value: Boolean) = if (value) "Y" else "N"

    private suspend fun post(path: String, params: Map<String, String>): ResultWrapper<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val json = CommonServer.post(path, params)
                val code = json.optString("code")
                if (code == "1") ResultWrapper.Success(Unit)
                else ResultWrapper.Error(code.toIntOrNull(), json.optString("msg"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultWrapper.Error(message = e.message)
            }
        }
}
