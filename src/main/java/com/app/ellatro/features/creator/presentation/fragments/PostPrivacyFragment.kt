/*
 * Lets the user pick a post's privacy level. setupBinding wires the first option to a click
 * handler and starts a collector that feeds incoming levels to cachePostPrivacyData, while
 * privacyType holds public to everyone until then.
 */
package com.app.ellatro.features.creator.presentation.fragments

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel
import com.ellatro.core.util.PRIVACY_TYPE
import app.creator.ui.PostPrivacyCollector
import app.creator.ui.PostPrivacyFragmentArgs
import app.creator.ui.PostPrivacyFragmentBase
import app.creator.ui.PostPrivacySetupCoroutine
import app.ui.binding.RadioOptionsBinding as FragmentPostPrivacyBinding
import flows.launchWhenCreated
import app.animation2.ClickListener

class PostPrivacyFragment : PostPrivacyFragmentBase() {

    /**
     * activityViewModels scopes this view model to the host activity, so VideoPostFragment's
     * postPrivacyViewModel in the same activity is the same instance.
     */
    @JvmField
    val privacyViewModelLazy = activityViewModels<PostPrivacyViewModel>()
    val privacyViewModel: PostPrivacyViewModel by privacyViewModelLazy

    @JvmField
    var privacyType: String = PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value

    private val args: PostPrivacyFragmentArgs by navArgs()

    override fun setupBinding(binding: FragmentPostPrivacyBinding) {
        binding.optionOne.setOnClickListener(ClickListener(this, 6))
        launchWhenCreated { PostPrivacyCollector(this@PostPrivacyFragment) }
    }

    /** Shows the level on the options (the first commit's PostPrivacySetupCoroutine), as the collector hands it on. */
    @Suppress("UNCHECKED_CAST")
    suspend fun cachePostPrivacyData(level: String) {
        (PostPrivacySetupCoroutine(this, null) as suspend (String) -> Unit).invoke(level)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
