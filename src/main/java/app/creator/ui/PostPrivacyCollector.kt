/*
 * Caches each privacy state the view model's flow emits in the fragment, and collectLatest cancels
 * a still-suspended cache call once a newer state arrives.
 */
package app.creator.ui

import com.app.ellatro.features.creator.presentation.fragments.PostPrivacyFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun PostPrivacyCollector(fragment: PostPrivacyFragment) {
    fragment.privacyViewModel.privacyStateFlow.collectLatest {
        fragment.cachePostPrivacyData(it)
    }
}
