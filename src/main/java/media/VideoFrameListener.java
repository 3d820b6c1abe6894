package media;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that the search result cards apply when their image is loaded from the video itself (no
 * thumbnail; VideoItemViewHolder, and VideoEpoxyModel, which names it ImageTransformation): the video's first frame.
 */
public final class VideoFrameListener extends RequestOptions {
    public VideoFrameListener() {
        frame(0L);
    }
}
