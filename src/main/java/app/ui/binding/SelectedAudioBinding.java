package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Missing from the first commit, written from its caller (CreateVideoUiObserver): the recorder's chosen-sound row in
 * its other form, the row with the sound's title and subtitle.
 */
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
}
