/*
 * Shows a vertically swiped video feed in a ViewPager2 backed by VideoFeedAdapter. setupViews
 * builds the adapter from the session's user id and pendingVideos, then starts two collectors. It
 * then launches one load in VideosViewModel's scope, chosen by the videosType argument: published
 * (by user id), liked or search. It also listens on the activity's fragment manager for the
 * "updated_video_privacy" and "deleted_video" results. The view model's player is released when
 * the view is destroyed.
 */
package com.app.ellatro.features.video.presentation.fragments

import app.animation2.ClickListener
import app.comments.ui.VideoFeedAdapter
import app.compose.content.ScreenLambda
import app.display.LinkUtils
import app.effects7.MediaHelper
import app.lifecycle.collectors.launchWhenStarted
import app.ui.binding.ToolbarPagerBinding
import app.ui.lambdas.UiLambda
import video.VideoStatus as VideosType
import app.video.callbacks.VideoByIdCollector
import app.video.callbacks.VideoLoadCollector
import app.video.callbacks.VideoRefreshCollector
import app.video.ui.LocalVideoFlowCollector
import app.video.ui.LocalVideoResultListener
import app.video.ui.LocalVideoStateCollector
import app.video.ui.LocalVideoViewFragmentArgs
import app.video.ui.LocalVideoViewFragmentBase
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.launch

 class LocalVideoViewFragment : LocalVideoViewFragmentBase() {
     @JvmField var videoNavigator: LinkUtils? = null
     @JvmField var dialogManager: MediaHelper? = null
     lateinit var adapter: VideoFeedAdapter
     /**
      * The list given to the adapter in setupViews.
      */
     @JvmField val pendingVideos: ArrayList<Any?> = ArrayList<Any?>()
     @JvmField val loadedVideos: ArrayList<Any?> = ArrayList<Any?>()
    /**
     * Scoped to this fragment, so it is a separate instance from the activity-scoped
     * VideosViewModel that UploadedVideoPrivacyFragment uses.
     */
    val videosViewModel by viewModels<VideosViewModel>()

    val videoArgs by navArgs<LocalVideoViewFragmentArgs>()

    val friendsViewModel by viewModels<FriendsViewModel>()

     override fun setupViews() {
        val binding = binding as ToolbarPagerBinding
        val vpVideo = binding.pager
        vpVideo.orientation = ViewPager2.ORIENTATION_VERTICAL

        val jVideos = videosViewModel.sessionManager.userId
        adapter = VideoFeedAdapter(
            requireContext(),
            jVideos,
            ScreenLambda(this, 13),
            UiLambda(this, 22)
        )
        adapter.setItems(pendingVideos)

        vpVideo.adapter = adapter

        // ViewPager2's first child is its inner RecyclerView; turning off prefetch here and
        // setting the item view cache to 0 below keeps it from holding extra off-screen pages.
        val recyclerView = vpVideo.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false

        val recycler = vpVideo.getChildAt(0) as RecyclerView
        recycler.setItemViewCacheSize(0)

        launchWhenStarted(LocalVideoFlowCollector(this, null))
        launchWhenStarted(LocalVideoStateCollector(this, null))

        // Writes both navigation ids to standard output on every setupViews.
        val sString = "USERID ${videoArgs.userId} => ${videoArgs.videoId}"
        println(sString)

        val videosType = videoArgs.videosType

        // A videosType matching none of the three values launches no load; a null userId is passed
        // as an empty string.
        if (videosType == VideosType.PUBLISHED.value) {
            // Runs in the view model's scope and dispatcher, so the load is not cancelled when the
            // view is destroyed, only when the view model is cleared.
            videosViewModel.viewModelScope.launch(videosViewModel.dispatcher, block = VideoByIdCollector(videosViewModel, videoArgs.userId ?: "", null))
        } else if (videosType == VideosType.LIKED.value) {
            videosViewModel.viewModelScope.launch(videosViewModel.dispatcher, block = VideoLoadCollector(videosViewModel, null))
        } else if (videosType == VideosType.SEARCH.value) {
            videosViewModel.viewModelScope.launch(videosViewModel.dispatcher, block = VideoRefreshCollector(videosViewModel, null))
        }

        val binding7 = binding as ToolbarPagerBinding
        binding7.backButton.setOnClickListener(ClickListener(this, 23))

        // Registered with viewLifecycleOwner, so each listener is removed when the view is
        // destroyed; with no attached activity, nothing is registered.
        val lActivity = activity
        if (lActivity != null) {
            val fm = lActivity.supportFragmentManager
            if (fm != null) {
                fm.setFragmentResultListener("updated_video_privacy", viewLifecycleOwner, LocalVideoResultListener(this, 0))
            }
        }

        val lActivity2 = activity
        if (lActivity2 != null) {
            val fm = lActivity2.supportFragmentManager
            if (fm != null) {
                fm.setFragmentResultListener("deleted_video", viewLifecycleOwner, LocalVideoResultListener(this, 1))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view, while the view model and its loaded data stay
        // until the fragment itself is destroyed.
        videosViewModel.releasePlayer()
    }
}
