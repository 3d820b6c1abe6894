package app.creator.ui

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished setter call when a newer privacy state arrives.
 */
internal suspend inline fun VideoPostFragment.PostPrivacyCollector2() = this.postPrivacyViewModel.privacyStateFlow.collectLatest(createPrivacyLevelSetter())
