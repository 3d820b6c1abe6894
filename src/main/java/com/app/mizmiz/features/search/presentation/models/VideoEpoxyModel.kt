package com.app.mizmiz.features.search.presentation.models

import app.ui.binding.PhotoTitleCardBinding
import com.app.ellatro.R
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel
import com.bumptech.glide.Glide
import com.ellatro.core.data.video.model.VideoItem
import app.display.AnalyticsClickEvent
import media.VideoFrameListener as ImageTransformation

/**
 * Grid card for a video with its owner's name and photo.
 */
data class VideoEpoxyModel(
    val item: VideoItem,
    private val onLoadMore: (VideoItem) -> Unit,
    private val onItemClick: (VideoItem, Int) -> Unit,
    private val onClickEvent: (String, AnalyticsClickEvent, Int) -> Unit,
    val position: Int
) : ViewBindingKotlinModel<PhotoTitleCardBinding>(R.layout.photo_title_card) {

    override fun PhotoTitleCardBinding.bind() {

        Glide.with(root.context)
            .load(item.videoUrl)
            .apply(ImageTransformation())
            .thumbnail(Glide.with(root.context).load(item.videoUrl))
            .into(badgeImage)

        subtitleText.setText(item.likes.toString())

        var subTitle = item.subTitle
        // An empty subtitle is treated as missing, so the title is shown instead.
        if (subTitle == null || subTitle.isEmpty()) {
            subTitle = null
        }
        detailText.setText(subTitle ?: item.title)

        val title = item.ownerName
        titleText.setText(title)
        badgeImage.setOnClickListener {
            onItemClick(item, position)
        }

        // The owner name and the owner thumbnail both open the owner's profile.
        titleText.setOnClickListener {
            onClickEvent(item.userId, AnalyticsClickEvent.PROFILE_CLICK, position)
        }

        thumbnailImage.setOnClickListener {
            onClickEvent(item.userId, AnalyticsClickEvent.PROFILE_CLICK, position)
        }

        // A null or empty owner photo leaves thumbnailImage unchanged.
        item.ownerPhoto?.let {
            if (it.isNotEmpty()) {
                Glide.with(root.context)
                    .load(item.ownerPhoto)
                    .placeholder(R.drawable.ic_app_logo)
                    .error(R.drawable.ic_app_logo)
                    .into(thumbnailImage)
            }
        }
    }

    /**
     * Returns 1, so video cards take one span while the other search models take 2.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 1
    }
}
