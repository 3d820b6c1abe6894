/*
 * Holds the chosen sound's row on the post preview: its layout and two labels, found under the
 * view that FragmentReelPreviewBinding.bind passes in. It uses that class's find, so a missing
 * label throws the same named NullPointerException.
 */
package com.app.mizmiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

/** The chosen sound's row on the post preview (absent from the first commit, written from PostPreviewActionHandler). */
public final class SelectedAudioBinding implements ViewBinding {
    public final ConstraintLayout selectedAudioLayout;
    public final TextView audioTitle;
    public final TextView audioSubtitle;

    public SelectedAudioBinding(ConstraintLayout selectedAudioLayout, TextView audioTitle, TextView audioSubtitle) {
        this.selectedAudioLayout = selectedAudioLayout;
        this.audioTitle = audioTitle;
        this.audioSubtitle = audioSubtitle;
    }

    @Override
    public View getRoot() {
        return selectedAudioLayout;
    }

    public static SelectedAudioBinding bind(View view) {
        // The passed view must be the row's ConstraintLayout; both labels are searched only
        // beneath it.
        return new SelectedAudioBinding((ConstraintLayout) view, FragmentReelPreviewBinding.find(view, R.id.audioTitle),
                FragmentReelPreviewBinding.find(view, R.id.audioSubtitle));
    }
}
