/*
 * Turns a mixed search result list into Epoxy models for users, videos and section headers. Each
 * user and video model gets its list index as position, so click and load-more callbacks can
 * report where the item sat.
 */
package com.app.ellatro.features.search.presentation.controllers

import app.display.AnalyticsClickEvent
import app.header.HeaderItem
import com.airbnb.epoxy.TypedEpoxyController
import com.app.mizmiz.features.search.presentation.models.SearchHeaderEpoxyModel
import com.app.mizmiz.features.search.presentation.models.UserEpoxyModel
import com.app.mizmiz.features.search.presentation.models.VideoEpoxyModel
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.video.model.VideoItem

class TopResultsController(
    val ownerId: String,
    val onItemClick: (videoItem: VideoItem, position: Int) -> Unit,
    val onClickEvent: (userId: String, event: AnalyticsClickEvent, position: Int) -> Unit,
    val onLoadMore: (videoItem: VideoItem) -> Unit,
) : TypedEpoxyController<List<Any>>() {
    // Models are rebuilt only when loading starts
    var isLoading: Boolean = false
        set(value) {
            // Setting false keeps the current models. Setting true rebuilds from the data last
            // given, which TypedEpoxyController keeps.
            field = value
            if (value) {
                requestModelBuild()
            }
        }

    /**
     * Null data builds nothing, and items of any other type get no model. Ids join a type prefix
     * with the index, so they are unique within one build, but an item keeps its id only while its
     * position is unchanged: a user at 0 is "user0", and becomes "user1" if a header is put before
     * it.
     */
    override fun buildModels(data: List<Any>?) {
        data?.forEachIndexed { index, item ->
            when (item) {
                is UserData ->
                    UserEpoxyModel(
                        ownerId,
                        item,
                        onClickEvent = onClickEvent,
                        position = index,
                    ).id("user$index").addTo(this)

                is VideoItem ->
                    VideoEpoxyModel(
                        item,
                        onLoadMore = onLoadMore,
                        onItemClick = onItemClick,
                        onClickEvent = onClickEvent,
                        position = index
                    ).id("video$index").addTo(this)

                is HeaderItem -> {
                    SearchHeaderEpoxyModel(item.title).id("header$index").addTo(this)
                }
            }
        }
    }

}
