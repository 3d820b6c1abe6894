/*
 * Fills a video search card with a cover image, the like count, a detail line, the owner name and
 * the owner avatar. The cover comes from the thumbnail URL when one is present, otherwise from a
 * frame of the video itself; the detail line prefers the subtitle and falls back to the title.
 */
package app.search.adapters;

import app.session.ui.BaseViewHolder;

import app.ui.binding.PhotoTitleCardBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellatro.core.data.video.model.VideoItem;

import eg.c_2;

import media.VideoFrameListener;

public final class VideoItemViewHolder extends BaseViewHolder {
    public final PhotoTitleCardBinding binding;

    public VideoItemViewHolder(PhotoTitleCardBinding photoTitleCardBinding) {
        super(photoTitleCardBinding.getRoot());
        c_2.D(photoTitleCardBinding.getRoot(), "getRoot(...)");
        this.binding = photoTitleCardBinding;
    }

    @Override // app.session.ui.BaseViewHolder
    public final void bind(int i, Object obj) {
        VideoItem item = (VideoItem) obj;
        c_2.E(item, "item");
        // A thumbnail of length zero counts as missing.
        if (item.getThumbnail().length() > 0) {
            Glide.with(this.binding.getRoot().getContext()).load(item.getThumbnail()).into(this.binding.badgeImage);
        } else {
            // Without a thumbnail the image is taken from the video itself
            Glide.with(this.binding.getRoot().getContext()).load(item.getVideoUrl()).apply(new VideoFrameListener()).thumbnail(Glide.with(this.binding.getRoot().getContext()).load(item.getVideoUrl())).into(this.binding.badgeImage);
        }
        // The like count is shown as a plain number, so 1500 becomes the text 1500 with no
        // grouping.
        this.binding.subtitleText.setText(String.valueOf(item.getLikes()));
        String subTitle = item.getSubTitle();
        if (subTitle != null) {
            // An empty subtitle is set to null so it falls through to the title branch below, just
            // as a missing subtitle does.
            if (!(subTitle.length() > 0)) {
                subTitle = null;
            }
            if (subTitle != null) {
                this.binding.detailText.setText(subTitle);
                this.binding.titleText.setText(item.getOwnerName());
                if (item.getOwnerPhoto() != null && item.getOwnerPhoto().length() > 0) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.binding.getRoot().getContext()).load(item.getOwnerPhoto()).placeholder(2131232537)).error(2131232537)).into(this.binding.thumbnailImage);
                    // Returning here skips the title branch below, which would otherwise overwrite
                    // the subtitle.
                    return;
                }
                return;
            }
        }
        this.binding.detailText.setText(item.getTitle());
        this.binding.titleText.setText(item.getOwnerName());
        // The owner avatar is loaded only when its URL is non-empty; otherwise the view is left as
        // it is.
        if (item.getOwnerPhoto() != null && item.getOwnerPhoto().length() > 0) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.binding.getRoot().getContext()).load(item.getOwnerPhoto()).placeholder(2131232537)).error(2131232537)).into(this.binding.thumbnailImage);
        }
    }
}
