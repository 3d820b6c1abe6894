/*
 * Routes a click on a video row to the video, owner or avatar handler of the captured model,
 * chosen by a fixed action code.
 */
package app.search.click;

import android.view.View;

import com.app.mizmiz.features.search.presentation.models.VideoEpoxyModel;

/**
 * Sends click events for each videoModel item
 */
public final class VideoClickListener implements View.OnClickListener {

    public final VideoEpoxyModel model;
    public final int action;

    public VideoClickListener(VideoEpoxyModel model, int action) {
        this.model = model;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 are the only ones matched; 2, or any other value, goes to the avatar
        // handler.
        switch (action) {
            case 0 -> VideoEpoxyModel.onVideoClick(model, v);
            case 1 -> VideoEpoxyModel.onOwnerClick(model, v);
            default -> VideoEpoxyModel.onAvatarClick(model, v);
        }
    }
}
