/*
 * Collects the flow from analyticsTracker.observe(null) and passes every emitted result to
 * ConfigResponseHandler.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel

class ConfigFetcher(private val model: AppViewModel) {
    suspend operator fun invoke() {
        model.analyticsTracker.observe(null).collect(ConfigResponseHandler(model))
    }
}
