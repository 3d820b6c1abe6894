/*
 * Applies each config result to stored settings and decides how gift content is refreshed. On
 * success, the payload string is decrypted and parsed with Gson into ConfigResponse. Its appData
 * fields are then written to dataStoreManager. Next, the server's lastFetchedTimestamp is compared
 * with the saved gift timestamp to choose between fetching gift contents and resuming pending
 * downloads. Last, the response is published on configFlow. On error, only a previously stored
 * fenriro_token is applied again.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel
import com.ellatro.core.data.config.model.ConfigResponse
import app.gift.GiftContentEntity
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class ConfigResponseHandler(private val viewModel: AppViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        handleConfig(value)
    }

    // Not private: the first commit's own continuation (ConfigFetchContinuation) calls back into it.
    suspend fun handleConfig(result: ApiResult<*>) {
        // Empty and loading results carry nothing to apply, so handling ends before the store is
        // read.
        if (result is ApiResultEmpty || result is LoadingState) return
        val store = viewModel.dataStoreManager
        when (result) {
            is ApiResultSuccess<*> -> {
                // A null payload ends handling with nothing saved and configFlow left unchanged.
                val encryptedData = result.data as String? ?: return
                val decoded = viewModel.aesGcmEncryption.decrypt(encryptedData)
                val configResponse = viewModel.gson.fromJson(decoded, ConfigResponse::class.java)

                configResponse.result?.appData?.let { ad ->
                    ad.liveConfig?.let { lc ->
                        store.saveBoolean("live_enabled", lc.liveEnabled)
                        store.putInt("live_max_duration", lc.maxDuration)
                        store.putInt("live_min_followers_count", lc.minimumFollowerCount)
                    }
                    ad.featureConfig?.let { fc ->
                        store.saveBoolean("is_following_enabled", fc.isFollowingEnabled)
                        store.saveBoolean("social_search_enabled", fc.enableSocialSearch)
                    }
                    ad.shareVideoUrl?.let {
                        store.saveString("video_share_url", it)
                    }
                    ad.shareProfileUrl?.let {
                        store.saveString("profile_share_url", it)
                    }
                    ad.fenriroToken?.let {
                        store.saveString("fenriro_token", it)
                        AppViewModel.initFenriroToken(viewModel, it)
                    }
                    // Only an explicit true starts a resource download; null or false does
                    // nothing.
                    if (ad.updateFenriroResource == true) viewModel.downloadResources(true)
                    ad.roseGiftId?.let { store.putInt("rose_gift_id", it.toInt()) }
                }
                val ts = configResponse.result?.appData?.lastFetchedTimestamp
                // A missing or empty server timestamp, or no saved one, fetches with null. If
                // saved is "a" and ts is "b", fetchGiftContents("a") runs with the older value.
                // Equal values skip the fetch and only requeue PENDING or FAILED gifts in
                // ascending sortingOrder.
                if (!ts.isNullOrEmpty()) {
                    val saved = viewModel.preferenceManager.getPreferences().getString("ellatro_gift_timestamp", "") ?: ""
                    if (saved.isNotEmpty()) {
                        if (ts != saved) {
                            viewModel.fetchGiftContents(saved)
                        } else {
                            val pending = viewModel.pendingItems.filterIsInstance<GiftContentEntity>()
                                .filter { it.downloadStatus == "PENDING" || it.downloadStatus == "FAILED" }
                                .sortedWith { a, b -> a.sortingOrder - b.sortingOrder }
                            if (pending.isNotEmpty()) {
                                viewModel.loadTopThree(pending)
                            }
                        }
                    } else {
                        viewModel.fetchGiftContents(null)
                    }
                } else {
                    viewModel.fetchGiftContents(null)
                }
                // lastToken is what GiftContentSyncer later saves as ellatro_gift_timestamp, so
                // the comparison above sees the last synced value on the next config.
                viewModel.lastToken = ts ?: ""
                viewModel.configFlow.value = configResponse
            }
            is ApiResultError -> {
                // On failure, a token kept from an earlier successful response, if any, is still
                // used for initialisation.
                store.getString("fenriro_token")?.let { AppViewModel.initFenriroToken(viewModel, it) }
            }
            else -> {}
        }
    }
}
