/*
 * Shows three options for a video. Which options are visible depends on whether the video's userId
 * equals the session's userId, and each option gets a VideoOptionsClickListener with kind 0, 1 or
 * 2.
 */
package com.app.ellatro.features.video.presentation.fragments

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.auth.SessionManager
import app.ui.binding.ThreeTextLayout
import extensions.hide
import extensions.makeVisible
import app.video.ui.VideoOptionsArgs
import app.video.ui.VideoOptionsClickListener
import app.video.ui.VideoOptionsFragmentBase

 class VideoOptionsFragment : VideoOptionsFragmentBase() {

    /**
     * Must be set before setupBinding runs, or reading userId throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager
    val args by navArgs<VideoOptionsArgs>()

    override fun setupBinding(binding: ViewBinding) {
        val binding = binding as ThreeTextLayout

        val binding2 = getBinding() as ThreeTextLayout
        val videoItem = args.videoItem
        val isMine = videoItem.userId == sessionManager.userId

        val three = binding2.third
        val one = binding2.first
        val two = binding2.second

        // Only the owner may change privacy or delete; others can only report
        if(!isMine){
            // For another user's video, only the second option remains and is made visible; for
            // the user's own video, visibility stays as the layout defines it.
            two.makeVisible()
            one.hide()
            three.hide()
        }
        // Listeners are attached to all three options, including hidden ones.
        with(one) {
            setOnClickListener(VideoOptionsClickListener(this@VideoOptionsFragment, 0))
        }
        with(two) {
            setOnClickListener(VideoOptionsClickListener(this@VideoOptionsFragment, 1))
        }
        with(three) {
            setOnClickListener(VideoOptionsClickListener(this@VideoOptionsFragment, 2))
        }
    }
}
