package app.creator.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of the first commit's CheckedChangeHandler (the full file is in pending/: kinds 1 and 2 serve live
 * broadcast screens that don't compile yet, the default a Chip's own listener). Here only kind 0, the post screen's
 * allow-comments switch, with the first-commit lines of that branch; the first-commit file replaces this one when it
 * compiles.
 *
 * Checked-change listener shared by several views; {@code kind} selects the view it serves.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int postDefault = VideoPostFragment.DEFAULT_FLAGS;
                VideoPostFragment postFragment = (VideoPostFragment) target;
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                if (isChecked) {
                    Toast.makeText(postFragment.requireContext(), postFragment.getString(2132017365), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(postFragment.requireContext(), postFragment.getString(2132017367), Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalStateException("kind " + kind + " is in the pending first-commit file");
        }
    }
}
