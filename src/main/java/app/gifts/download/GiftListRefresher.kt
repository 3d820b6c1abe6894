/*
 * Replaces the in-memory pendingItems list with every gift read from appSettings, clearing it
 * first.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel

class GiftListRefresher(private val model: AppViewModel) {
    suspend operator fun invoke() {
        model.pendingItems.clear()
        model.pendingItems.addAll(model.appSettings.getAllGifts() as List<Any>)
    }
}
