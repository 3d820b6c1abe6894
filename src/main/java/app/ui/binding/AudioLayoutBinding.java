/*
 * Binds the recorder panel's sound row. bind finds the clear and select views inside a given root
 * and wraps them with that root in one holder, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Missing from the first commit: the recorder's sound row (EditorPanelBinding.audioLayout): the button that opens the
 * sound picker and the one that clears the chosen sound.
 */
public final class AudioLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView clearSelectedAudio;
    public final TextView selectAudioButton;

    public AudioLayoutBinding(ConstraintLayout root, ImageView clearSelectedAudio, TextView selectAudioButton) {
        this.root = root;
        this.clearSelectedAudio = clearSelectedAudio;
        this.selectAudioButton = selectAudioButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The view passed in must itself be a ConstraintLayout, or the cast fails.
     */
    public static AudioLayoutBinding bind(View view) {
        // id is updated before each lookup, so whichever lookup fails first names its own view in
        // the error.
        int id = com.app.ellatro.R.id.clear_selected_audio;
        ImageView clear = ViewBindings.findChildViewById(view, id);
        if (clear != null) {
            id = com.app.ellatro.R.id.select_audio_button;
            TextView select = ViewBindings.findChildViewById(view, id);
            if (select != null) {
                return new AudioLayoutBinding((ConstraintLayout) view, clear, select);
            }
        }
        // Reached only when one of the two lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
