/*
 * Feeds each privacy state to a PrivacyLevelSetter. Because this uses collectLatest, a setter
 * still running is cancelled when a newer value arrives, and collection suspends while the flow
 * keeps emitting.
 */
package app.creator.ui

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import kotlinx.coroutines.flow.collectLatest

/** The privacy collector's action: PrivacyLevelSetter, a suspend (String) -> Unit. */
@Suppress("UNCHECKED_CAST")
internal fun VideoPostFragment.createPrivacyLevelSetter(): suspend (String) -> Unit =
    PrivacyLevelSetter(this, null) as suspend (String) -> Unit

internal suspend inline fun VideoPostFragment.PostPrivacyCollector2() = this.postPrivacyViewModel.privacyStateFlow.collectLatest(createPrivacyLevelSetter())
