/*
 * Declares two suspend Retrofit GET calls on caller-supplied full URLs: a parsed effects list and
 * an archive body that is streamed rather than buffered.
 */
package app.network

import com.fenriro.sdk.arcloud.data.source.model.RemoteEffectsResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EffectsApi {

    @GET
    suspend fun fetchEffects(@Url url: String): RemoteEffectsResponse

    @Streaming
    @GET
    suspend fun downloadArchive(@Url url: String): ResponseBody
}
