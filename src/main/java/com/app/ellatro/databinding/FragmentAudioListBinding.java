/*
 * Binds the one list of an inflated sound-picker tab: bind finds the RecyclerView by id and pairs
 * it with the root, or throws a NullPointerException naming that id.
 */
package com.app.ellatro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.ellatro.R;

/** View binding of layout fragment_audio_list (one tab of the sound picker: its list), as the view binding generator makes it. */
public final class FragmentAudioListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind.
     */
    private FragmentAudioListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAudioListBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentAudioListBinding((FrameLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
