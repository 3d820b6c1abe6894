/*
 * Shows one profile tab's videos, chosen by the "tab_type" argument. Tab 0 loads drafts on the IO
 * dispatcher, then switches to mainDispatcher to fill a three-column grid. Tabs 1 and 3 each start
 * a lifecycle-bound collector and load the videos or liked videos of "user_id". Any other value
 * sets nothing up.
 */
package com.app.ellatro.features.profile.presentation.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.GridLayoutManager
import app.profile.tabs.TabsViewAdapter
import app.profile2.VideoItemClickHandler
import app.ui.binding.RecyclerListBinding
import app.profile2.ProfileVideosFragmentBase
import app.profile2.ProfileVideosStateLauncher
import app.profile2.ProfileVideosStateRefresher
import utils.collectOnLifecycle
import video.VideoStatus

class ProfileVideosFragment : ProfileVideosFragmentBase() {

    val viewModel: ProfileViewModel by viewModels()

    @JvmField var userId: String = ""
    /**
     * setupViews overwrites this value. Bundle.getInt returns 0 when the key is missing, so a
     * bundle without "tab_type" shows drafts; the value is null only when there is no arguments
     * bundle at all.
     */
    @JvmField var tabType: Int? = 0

    // Maps the tab index to the video status value it lists
    fun mapTabToStatus(tab: Int?): Int {
        // Tab 2, null and any other value fall to PUBLISHED, the same status as tab 1. For
        // example, mapTabToStatus(2) equals mapTabToStatus(1).
        return when (tab) {
            0 -> VideoStatus.DRAFTS.value
            1 -> VideoStatus.PUBLISHED.value
            3 -> VideoStatus.LIKED.value
            else -> VideoStatus.PUBLISHED.value
        }
    }

    override fun setupViews() {
        this.tabType = arguments?.getInt("tab_type")
        // A missing "user_id" becomes an empty id rather than null.
        this.userId = arguments?.getString("user_id") ?: ""

        when (tabType) {
            0 -> {
                // The view model is made on the main thread before the IO block reads it.
                val model = viewModel
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    model.loadDrafts()
                    // The kept drafts in the grid that the other tabs draw with (TabsViewAdapter); a cell's tap opens
                    // its draft (VideoItemClickHandler variant 1).
                    withContext(mainDispatcher) {
                        val grid = (binding as RecyclerListBinding).recyclerView
                        // Three cells per row.
                        grid.layoutManager = GridLayoutManager(requireContext(), 3)
                        grid.adapter = TabsViewAdapter(model.videosState.value.draftVideos, VideoItemClickHandler(this@ProfileVideosFragment, 1))
                    }
                }
            }

            1 -> {
                collectOnLifecycle(this) { ProfileVideosStateLauncher(this@ProfileVideosFragment) }
                viewModel.loadVideos(userId, false)
            }

            // Differs from tab 1 only in which collector starts and which list loads.
            3 -> {
                collectOnLifecycle(this) { ProfileVideosStateRefresher(this@ProfileVideosFragment) }
                viewModel.loadLikedVideos(userId, false)
            }
            else -> {}
        }
    }
}
