/*
 * Stores a fetched gift list and queues downloads. VIDEO and LOTTIE gifts are marked PENDING. The
 * list is then sorted by sortingOrder and deduplicated by id before insertGifts. Those PENDING
 * gifts, plus earlier PENDING or FAILED items from pendingItems, go to loadTopThree. Finally,
 * lastToken is saved as the gift timestamp.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel
import com.ellatro.core.data.live.model.GiftContentResponse
import android.util.Log
import auth.result.ApiResult
import auth.result.ApiResultSuccess
import app.gift.GiftContentEntity

class GiftContentSyncer(private val model: AppViewModel) {
    suspend operator fun invoke(result: ApiResult<*>?) {
        if (result is ApiResultSuccess<*>) {
            val response = result.data as GiftContentResponse? ?: return
            val mapped = response.toGiftContentEntityResponse().map {
                if (it.animationType == "VIDEO" || it.animationType == "LOTTIE") {
                    it.copy(downloadStatus = "PENDING")
                } else it
            }
            val sorted = mapped
                .sortedWith { x, y -> x.sortingOrder - y.sortingOrder }
                .distinctBy { it.id }
            if (sorted.isNotEmpty()) model.appSettings.insertGifts(sorted)
            val pending = sorted.filter { it.downloadStatus == "PENDING" }
            val shared = model.pendingItems.filterIsInstance<GiftContentEntity>()
                .filter { it.downloadStatus == "PENDING" || it.downloadStatus == "FAILED" }
            // Earlier failures are retried by resetting them to PENDING ahead of the new gifts.
            val filteredFailed = shared.map { it.copy(downloadStatus = "PENDING") }
            val both = filteredFailed + pending
            if (both.isNotEmpty()) {
                model.loadTopThree(both)
            }
            val now = model.lastToken
            model.preferenceManager.getPreferences().edit().putString("ellatro_gift_timestamp", now).apply()
        } else {
            Log.d("TAG", "getGiftContents: ${result?.message}")
        }
    }
}
