package app.creator.ui

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment
import com.ellatro.core.data.config.model.LiveConfig

// A missing follower threshold falls back to 10000
internal suspend fun CreateVideoFragment.LiveConfigLoader() = LiveConfig(
        liveEnabled = viewModel.dataStoreManager.getBoolean("live_enabled") == true,
        minimumFollowerCount = viewModel.dataStoreManager.getInt("live_min_followers_count") ?: 10000
    )
