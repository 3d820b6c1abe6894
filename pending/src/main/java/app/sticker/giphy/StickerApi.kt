package app.sticker.giphy

import Ui.f_2
import Ui.t_2
import Ui.y_2
import com.fenriro.sdk.veui.data.stickers.StickerResponse
import di.P_2

/**
 * Both paged lookups take the same offset, rating and limit parameters.
 */
interface StickerApi {

    @f_2("trending")
    suspend fun fetchTrending(
        @t_2("offset") offset: Int,
        @t_2("rating") rating: String,
        @t_2("limit") limit: Int
    ): StickerResponse

    @f_2("search")
    suspend fun searchStickers(
        @t_2("q") query: String,
        @t_2("offset") offset: Int,
        @t_2("rating") rating: String,
        @t_2("limit") limit: Int
    ): StickerResponse

    @f_2
    suspend fun downloadFile(@y_2 fileUrl: String): P_2
}
