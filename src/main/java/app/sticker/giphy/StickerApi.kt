/*
 * Declares Retrofit calls for trending and search sticker pages, paged by offset and limit and
 * filtered by rating. It also declares a raw download from any absolute URL, where @Url replaces
 * the base URL for that single call.
 */
package app.sticker.giphy

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import com.fenriro.sdk.veui.data.stickers.StickerResponse
import okhttp3.ResponseBody

interface StickerApi {

    @GET("trending")
    suspend fun fetchTrending(
        @Query("offset") offset: Int,
        @Query("rating") rating: String,
        @Query("limit") limit: Int
    ): StickerResponse

    @GET("search")
    suspend fun searchStickers(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("rating") rating: String,
        @Query("limit") limit: Int
    ): StickerResponse

    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
