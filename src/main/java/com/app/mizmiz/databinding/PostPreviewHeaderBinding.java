/*
 * Holds the post preview header's two labels, found under the header row that
 * FragmentReelPreviewBinding.bind passes in. It reuses that class's find, so a missing label
 * throws the same NullPointerException naming its id.
 */
package com.app.mizmiz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

/** The post preview's header row (absent from the first commit, written from PostPreviewFragment): two labels. */
public final class PostPreviewHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView durationText;

    public PostPreviewHeaderBinding(LinearLayout root, TextView subtitleText, TextView durationText) {
        this.root = root;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PostPreviewHeaderBinding bind(View view) {
        // The passed view must be the header's LinearLayout; the cast throws otherwise.
        return new PostPreviewHeaderBinding((LinearLayout) view, FragmentReelPreviewBinding.find(view, R.id.subtitleText),
                FragmentReelPreviewBinding.find(view, R.id.durationText));
    }
}
