/*
 * Checks whether a user name is free by sending an encrypted request and decrypting the encrypted
 * reply. checkUserName puts the name into a one-entry JSON map, encrypts it with the AES-GCM
 * helper into a text/plain body and calls the service. On success it decrypts the body string and
 * parses it with Gson. On failure it rebuilds an error response around the error body. The
 * override m and checkUsername both delegate to it, and checkUsername folds the response into a
 * Result of availability.
 */
package app.auth2

import app.navigation2.ApiClient
import config.ApiConstants
import crypto.AesGcmHelper
import okhttp3.Protocol
import okhttp3.MediaType
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.ResponseBody
import okhttp3.Response.Builder as ResponseBuilder
import collections.MapUtils
import okhttp3.MediaType.Companion.toMediaType
import kotlin.Pair
import request.RequestHelper
import okhttp3.RequestBody.Companion.toRequestBody
import result.RequestBodyHolder
import retrofit2.Response as ResultWrapper
import service.UserService

import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.ellatro.core.data.auth.model.CheckUserNameResponse

import java.util.Objects

class UserNameCheckRepository(
    private val apiService: ApiClient,
    private val requestBuilder: ApiConstants,
    private val formEncoder: RequestHelper,
    private val objectCrypto: AesGcmHelper,
    private val gson: Gson
) : d_2() {

    /**
     * Casts the untyped parameter and delegates to checkUserName. A null argument still goes
     * through and is sent as an empty-string payload, while any other type throws
     * ClassCastException.
     */
    override suspend fun m(params: Any?): Any? {
        return checkUserName(params as UserNameParams?)
    }

    /** RegistrationViewModel's live check: whether the name is free; a refused call is a failure. */
    suspend fun checkUsername(userName: String): Result<Boolean> = runCatching {
        val answer = checkUserName(UserNameParams(userName))
        // A non-2xx response is thrown as an HttpException inside runCatching, so the caller gets
        // Result.failure rather than false.
        if (!answer.isSuccessful) throw retrofit2.HttpException(answer)
        // A missing body, result or availability flag all read as false, so a 200 with an empty
        // body reports the name as taken.
        answer.body()?.result?.available == true
    }

    suspend fun checkUserName(
        params: UserNameParams?
    ): ResultWrapper<CheckUserNameResponse?> {
        val mediaType: MediaType = "text/plain".toMediaType()

        val json =
            params?.let {
                val requestParams = MapUtils.hashMapOf(
                    Pair("username", it.userName)
                )
                formEncoder.toJson(requestParams).toString()
            } ?: ""

        val requestBody = objectCrypto.encrypt(json).toRequestBody(mediaType)

        val result = (apiService.service as UserService).checkUserName(requestBody) as ResultWrapper<*>

        // Success is judged on the raw OkHttp response. The body is expected to be an encrypted
        // String, and a null body yields success(null).
        return if (result.raw().isSuccessful) {
            val data = (result.body() as String?)?.let {
                val response = objectCrypto.decrypt(it)
                gson.fromJson(
                    response,
                    CheckUserNameResponse::class.java
                )
            }
            ResultWrapper.success(data)
        } else {
            val code = result.raw().code
            // A null error body throws NullPointerException here, before the status code is
            // checked.
            val errorBody: ResponseBody = Objects.requireNonNull(result.errorBody(), "body == null")!!
            // A failure code below 400 is rejected, so a 302 throws IllegalArgumentException while
            // a 404 returns an error response.
            if (code < 400) {
                throw IllegalArgumentException("code < 400: $code")
            }
            // Wrap the error body in a placeholder raw response carrying the original status code
            val rawResponse = ResponseBuilder()
                .body(RequestBodyHolder(errorBody.contentType(), errorBody.contentLength()))
                .code(code)
                .message("Response.error()")
                .protocol(Protocol.HTTP_1_1)
                .request(RequestBuilder().url("http://localhost/").build())
                .build()
            ResultWrapper.error(errorBody, rawResponse)
        }
    }
}
