/*
 * Implements the sticker data source over StickerApi. loadStickers chooses search or trending
 * depending on whether the query is empty, then maps the response into Sticker values and optional
 * pagination. downloadToFile fetches a URL and writes its bytes to a file. Both methods turn
 * request exceptions into the domain errors ConnectionError, NetworkError or ResponseError.
 */
package app.sticker.giphy

import java.net.ConnectException as ConnectionException
import retrofit2.HttpException as s_2
import domain.ConnectionError
import domain.NetworkError
import domain.ResponseError
import domain.StickerDataSource
import app.editor4.Sticker
import app.editor4.StickerBundle
import app.editor4.StickerPaginationResult
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class StickerRepository(
    private val api: StickerApi,
    private val giphyRating: String
) : StickerDataSource {
    override suspend fun loadStickers(query: String, offset: Int): StickerBundle {
        // Request failures are reported as the data source's own errors; 50 is the page size
        val rawResponse = try {
            if (query.isNotEmpty()) {
                api.searchStickers(query, offset, giphyRating, 50)
            } else {
                api.fetchTrending(offset, giphyRating, 50)
            }
        } catch (e: ConnectionException) {
            throw ConnectionError
        } catch (e: IOException) {
            throw NetworkError
        } catch (e: s_2) {
            throw ResponseError
        }

        // Entries that lack a preview or original URL are dropped instead of failing the page, so
        // a bundle can hold fewer than 50 stickers.
        val stickers = rawResponse.data.mapNotNull { sticker ->
            val thumbUrl = sticker.images.preview?.url ?: return@mapNotNull null
            val mainUrl = sticker.images.original?.url ?: return@mapNotNull null
            Sticker(
                sticker.id,
                thumbUrl,
                mainUrl,
                sticker.title
            )
        }

        return StickerBundle(
            ArrayList(stickers),
            rawResponse.pagination?.let { meta ->
                StickerPaginationResult(meta.offset, meta.totalCount, meta.returnedCount)
            }
        )
    }

    override suspend fun downloadToFile(outputFile: File, remoteUrl: String) {
        val body = try {
            api.downloadFile(remoteUrl)
        } catch (e: ConnectionException) {
            throw ConnectionError
        } catch (e: IOException) {
            throw NetworkError
        } catch (e: s_2) {
            throw ResponseError
        }
        // Write failures are passed on to the caller
        runCatching {
            // The whole body is read into memory before it is written to the file.
            val input = ByteArrayInputStream(body.bytes())
            FileOutputStream(outputFile).use { out -> input.copyTo(out, 8192) }
        }.getOrThrow()
    }
}
