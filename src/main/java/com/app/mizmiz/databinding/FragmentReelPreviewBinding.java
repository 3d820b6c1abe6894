/*
 * Gives the post preview screen its views as fields, found once from an inflated layout so callers
 * skip repeated lookups. bind casts the given view to the ConstraintLayout root and resolves every
 * child id through find. It builds the header and sound-row bindings over their own subtrees with
 * the same helper, so a missing id fails the same way in all three classes.
 */
package com.app.mizmiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;

/**
 * The post preview's binding (fragment_reel_preview; absent from the first commit, written from PostPreviewFragment
 * and its handlers): the clip, its progress, the sound row and header, and the preview's buttons.
 */
public final class FragmentReelPreviewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast as is; getRoot hands it back.
     */
    public final ConstraintLayout root;
    public final TextView addMusicButton;
    /**
     * Bound from the header view's own subtree, so its labels' ids are looked up only under that
     * row.
     */
    public final PostPreviewHeaderBinding header;
    public final ImageView backButton;
    public final ImageView deleteVideoButton;
    public final ImageView editVideoButton;
    public final ImageView saveVideoButton;
    public final Button actionButton;
    public final ImageView badgeImage;
    public final Group videoPreviewGroup;
    public final VideoView videoView;
    public final ProgressBar progressBar;
    public final SelectedAudioBinding selectedAudio;

    public FragmentReelPreviewBinding(ConstraintLayout root, TextView addMusicButton, PostPreviewHeaderBinding header, ImageView backButton,
            ImageView deleteVideoButton, ImageView editVideoButton, ImageView saveVideoButton, Button actionButton, ImageView badgeImage,
            Group videoPreviewGroup, VideoView videoView, ProgressBar progressBar, SelectedAudioBinding selectedAudio) {
        this.root = root;
        this.addMusicButton = addMusicButton;
        this.header = header;
        this.backButton = backButton;
        this.deleteVideoButton = deleteVideoButton;
        this.editVideoButton = editVideoButton;
        this.saveVideoButton = saveVideoButton;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.videoPreviewGroup = videoPreviewGroup;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.selectedAudio = selectedAudio;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up each view by its id; a missing one is named in the exception. */
    public static FragmentReelPreviewBinding bind(View view) {
        // Arguments follow the constructor's order. Each find result is cast to that parameter's
        // type where it is passed, so a view of another type throws ClassCastException here rather
        // than later.
        return new FragmentReelPreviewBinding((ConstraintLayout) view, find(view, R.id.addMusicButton),
                PostPreviewHeaderBinding.bind(find(view, R.id.header)), find(view, R.id.backButton), find(view, R.id.deleteVideoButton),
                find(view, R.id.editVideoButton), find(view, R.id.saveVideoButton), find(view, R.id.actionButton),
                find(view, R.id.badgeImage), find(view, R.id.videoPreviewGroup), find(view, R.id.videoView),
                find(view, R.id.progressBar), SelectedAudioBinding.bind(find(view, R.id.selectedAudio)));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        View found = ViewBindings.findChildViewById(view, id);
        // Failing at bind time with the id's resource name shows a layout and binding out of step
        // at once, not as a null field later.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return (T) found;
    }
}
