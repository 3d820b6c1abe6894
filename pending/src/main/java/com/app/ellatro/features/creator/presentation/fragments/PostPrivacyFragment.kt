package com.app.ellatro.features.creator.presentation.fragments

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel
import com.ellatro.core.util.PRIVACY_TYPE
import app.creator.ui.PostPrivacyCollector
import app.creator.ui.PostPrivacyFragmentArgs
import app.creator.ui.PostPrivacyFragmentBase
import app.creator.ui.PrivacyOptionsBindingInflater
import databinding.FragmentPostPrivacyBinding
import flows.launchInScope
import app.animation2.ClickListener

class PostPrivacyFragment : PostPrivacyFragmentBase(PrivacyOptionsBindingInflater) {

    val privacyViewModel: PostPrivacyViewModel by activityViewModels()

    /**
     * Starts as public-to-everyone until another value is assigned.
     */
    var privacyType: String = PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value

    private val args: PostPrivacyFragmentArgs by navArgs()

    /**
     * A new collector is launched each time the binding is set up.
     */
    override fun setupBinding(binding: FragmentPostPrivacyBinding) {
        binding.optionOne.setOnClickListener(ClickListener(this, 6))
        launchInScope(this, PostPrivacyCollector(this, null))
    }
}
