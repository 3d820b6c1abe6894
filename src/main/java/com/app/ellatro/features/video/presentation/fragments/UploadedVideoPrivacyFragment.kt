/*
 * Backs a radio-option screen for a video's privacy level. setupBinding reads the VideoItem from
 * the navigation args and seeds the activity-scoped VideosViewModel's privacyLevelState with its
 * level, or with an empty string when that is null. It then wires the image view to ClickListener
 * kind 24 and starts UploadedVideoPrivacyCollector.
 */
package com.app.ellatro.features.video.presentation.fragments

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.animation2.ClickListener
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RadioOptionsBinding
import app.video.ui.UploadedVideoPrivacyCollector
import app.video.ui.UploadedVideoPrivacyFragmentBase
import app.video.ui.VideoOptionsArgs as VideoItemArgs
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.util.PRIVACY_TYPE

 class UploadedVideoPrivacyFragment : UploadedVideoPrivacyFragmentBase() {
    lateinit var videoItem: VideoItem
    /**
     * Activity-scoped, so privacyLevelState written here is the same instance other fragments of
     * this activity get from activityViewModels.
     */
    val videosViewModel by activityViewModels<VideosViewModel>()
    /**
     * Starts as PUBLIC_TO_EVERYONE until something else assigns it.
     */
    @JvmField var privacyType: String = PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value

    override fun setupBinding(binding: ViewBinding) {
        val binding = binding as RadioOptionsBinding

        val clickListener = ClickListener(this, 24)
        binding.imageView.setOnClickListener(clickListener)

        // The lazy args delegate is declared below but is read here only at call time; videoItem
        // must be assigned before anything reads this lateinit.
        videoItem = args.videoItem
        videosViewModel.privacyLevelState.value = videoItem.privacyLevel ?: ""

        viewLifecycleOwner.lifecycleScope.launchWhenStarted(UploadedVideoPrivacyCollector(this))
    }

    private val args by navArgs<VideoItemArgs>()
}
