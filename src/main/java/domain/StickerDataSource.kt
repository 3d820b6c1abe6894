package domain

import app.editor4.StickerBundle
import java.io.File

/**
 * Where the sticker picker gets its stickers (missing from the first commit; StickerRepository implements it over
 * the giphy StickerApi): a page of stickers for a query (empty for trending) from an offset, and a sticker's file.
 */
interface StickerDataSource {
    suspend fun loadStickers(query: String, offset: Int): StickerBundle

    suspend fun downloadToFile(outputFile: File, remoteUrl: String)
}
