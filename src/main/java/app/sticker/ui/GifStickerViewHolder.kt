/*
 * Shows one sticker as a Glide-loaded image of its preview URL, starting from a GIF placeholder
 * and cross-fading into the result. The adapter provides both the image loader and the click
 * listener, and either bind or bindSticker draws the item.
 */
package app.sticker.ui

import android.net.Uri
import android.widget.ImageView
import app.editor3.DrawableReadyListener
import app.editor3.GlideImageLoader
import app.live.actions.MultiActionLambda
import app.dialog.ItemViewHolder
import com.app.ellatro.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * view holder for GIF sticker
 */
class GifStickerViewHolder(
    private val adapter: StickerAdapter, view: ImageView
) : ItemViewHolder(view) {

    override fun bind(item: Any?) {
        // Only Success items are valid here, and any other item makes this cast throw.
        val media = item as StickerStatus.Success
        bindSticker(media)
    }

    fun bindSticker(m: StickerStatus.Success) {
        val imageView = containerView as ImageView

        // Reset the view before starting a new load
        imageView.setTag(R.id.glide_custom_view_target_tag, null)
        imageView.setTag(R.id.glide_custom_view_target_tag_offset, null)

        // The placeholder is shown at once, so a reused holder does not keep showing the previous
        // sticker while the new load runs.
        imageView.setImageResource(R.drawable.ic_gif_placeholder)

        val uri = Uri.parse(m.sticker.previewUrl)
        val readyAction = MultiActionLambda(imageView, 22, m)
        // The adapter's loader must be a GlideImageLoader because its request manager runs the
        // load below. Any other loader fails this cast.
        val loader = adapter.imageLoader as GlideImageLoader
        val options = RequestOptions().placeholder(R.drawable.ic_gif_placeholder)
        // With cross-fade enabled, the placeholder fades out while the loaded drawable fades in
        // over 300 ms.
        val transition = DrawableTransitionOptions.withCrossFade(
            DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
        )
        loader.requestManager.asDrawable()
            .load(uri)
            .apply(options)
            .transition(transition)
            .listener(DrawableReadyListener(readyAction))
            .into(imageView)
        // Listener
        imageView.setOnClickListener(adapter.clickListener)
    }
}
