/*
 * Epoxy model for one video tile that takes a single grid span. It loads the video URL through
 * Glide with a VideoFrameListener applied into badgeImage, and shows the likes, a subtitle or
 * title, the owner name and the owner photo. Taps on the badge, the owner name and the owner photo
 * use VideoClickListener kinds 0, 1 and 2. The companion functions pass these on as onItemClick
 * for the video, or as a PROFILE_CLICK event with the owner's userId.
 */
package com.app.mizmiz.features.search.presentation.models

import android.view.View
import app.search.click.VideoClickListener
import app.ui.binding.PhotoTitleCardBinding
import com.app.ellatro.R
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel
import com.bumptech.glide.Glide
import com.ellatro.core.data.video.model.VideoItem
import app.display.AnalyticsClickEvent
import media.VideoFrameListener as ImageTransformation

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
        // An empty subtitle counts as missing, so a subTitle of "" falls back to the title just as
        // null does.
        if (subTitle == null || subTitle.isEmpty()) {
            subTitle = null
        }
        detailText.setText(subTitle ?: item.title)

        val title = item.ownerName
        titleText.setText(title)
        badgeImage.setOnClickListener(VideoClickListener(this@VideoEpoxyModel, 0))

        titleText.setOnClickListener(VideoClickListener(this@VideoEpoxyModel, 1))

        thumbnailImage.setOnClickListener(VideoClickListener(this@VideoEpoxyModel, 2))

        // Skipped for a null or empty photo, which leaves thumbnailImage without a Glide load.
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
     * Half the two spans the other search models claim, so in a two-span grid two videos share a
     * row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 1
    }

    companion object {
        /** The video's click (VideoClickListener kind 0). */
        @JvmStatic
        fun onVideoClick(model: VideoEpoxyModel, v: View) = with(model) {
            onItemClick(item, position)
        }

        /** The owner name's click (kind 1). */
        @JvmStatic
        fun onOwnerClick(model: VideoEpoxyModel, v: View) = with(model) {
            onClickEvent(item.userId, AnalyticsClickEvent.PROFILE_CLICK, position)
        }

        /** The owner photo's click (kind 2). */
        @JvmStatic
        fun onAvatarClick(model: VideoEpoxyModel, v: View) = with(model) {
            // Sends the same event as the owner name, so the callback receives identical arguments
            // for both taps.
            onClickEvent(item.userId, AnalyticsClickEvent.PROFILE_CLICK, position)
        }
    }
}
