/*
 * Resolves a video card from a ConstraintLayout root: four text views, cover and badge images, an
 * action button, a VideoView, a progress group with a linear progress bar, and an included header
 * bound through CardItemBinding. bind looks up all eleven ids in order, and every found view
 * reaches the constructor. The first absent id aborts with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VideoCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Group progressGroup;

    public final MaterialButton actionButton;

    public final LinearProgressIndicator progressBar;

    public final CardItemBinding header;

    public final TextView durationText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ImageView badgeImage;

    public final ImageView coverImage;

    public final VideoView videoView;

    /**
     * Parameters arrive positionally from bind, so their order decides which found view each field
     * holds; nothing is checked for null here.
     */
    public VideoCardBinding(ConstraintLayout root, TextView titleText, CardItemBinding header, ImageView coverImage, TextView subtitleText, TextView durationText, ImageView badgeImage, MaterialButton actionButton, TextView statusText, VideoView videoView, Group progressGroup, LinearProgressIndicator progressBar) {
        this.root = root;
        this.titleText = titleText;
        this.header = header;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.videoView = videoView;
        this.progressGroup = progressGroup;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * view must be a ConstraintLayout whose descendants carry all eleven ids. A view of the wrong
     * class throws ClassCastException at its cast rather than the NullPointerException.
     */
    public static VideoCardBinding bind(View view) {
        int id;
        id = com.app.ellatro.R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = com.app.ellatro.R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // The header binding is created as soon as its container is found, so it is built
                // before the remaining lookups and even if one of them later fails.
                CardItemBinding header = CardItemBinding.bind(headerView);
                id = com.app.ellatro.R.id.back;
                // The image under R.id.back becomes coverImage.
                ImageView cover = (ImageView) ViewBindings.findChildViewById(view, id);
                if (cover != null) {
                    id = com.app.ellatro.R.id.empty_state;
                    // The text under R.id.empty_state is stored as subtitleText.
                    TextView emptyState = (TextView) ViewBindings.findChildViewById(view, id);
                    if (emptyState != null) {
                        id = com.app.ellatro.R.id.duration;
                        TextView duration = (TextView) ViewBindings.findChildViewById(view, id);
                        if (duration != null) {
                            id = com.app.ellatro.R.id.badge;
                            // The image under R.id.badge becomes badgeImage.
                            ImageView note = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (note != null) {
                                id = com.app.ellatro.R.id.action;
                                MaterialButton action = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (action != null) {
                                    id = com.app.ellatro.R.id.status;
                                    TextView status = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (status != null) {
                                        id = com.app.ellatro.R.id.video;
                                        VideoView video = (VideoView) ViewBindings.findChildViewById(view, id);
                                        if (video != null) {
                                            id = com.app.ellatro.R.id.progress_group;
                                            Group progressGroup = (Group) ViewBindings.findChildViewById(view, id);
                                            if (progressGroup != null) {
                                                id = com.app.ellatro.R.id.progress;
                                                LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    // The remaining pairs by position are: title to
                                                    // titleText, duration to durationText, action to
                                                    // actionButton, status to statusText, video to
                                                    // videoView and progress to progressBar.
                                                    return new VideoCardBinding((ConstraintLayout) view, title, header, cover, emptyState, duration, note, action, status, video, progressGroup, progressBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id, so the
        // message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
