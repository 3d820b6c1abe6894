/*
 * Routes a checked-change event to one of several screens, chosen by kind: a toast on the post
 * screen, saving the comments setting off the main thread, updating the microphone option and
 * telling the parent, or forwarding to a chip's own listener. The target must be the type that its
 * kind expects, or the cast fails.
 */
package app.creator.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.AllowCommentsFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment;
import com.google.android.material.chip.Chip;

import app.work3.DecodeUtils;
import broadcast.CommentsAllowedSaver;
import app.coroutines.CoroutineLauncher;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Checked-change listener shared by several views; {@code kind} selects the view it serves. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 for the post screen, 1 for the comments screen, 2 for the broadcast options screen, any
     * other value for a chip.
     */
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
                    // Only the toast text differs between checked and unchecked; nothing else is
                    // stored.
                    Toast.makeText(postFragment.requireContext(), postFragment.getString(2132017365), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(postFragment.requireContext(), postFragment.getString(2132017367), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                int commentsDefault = AllowCommentsFragment.defaultValue;
                AllowCommentsFragment commentsFragment = (AllowCommentsFragment) target;
                Intrinsics.checkNotNullParameter(commentsFragment, "this$0");
                // Saves the new value in a coroutine on the fragment's lifecycle scope and its IO
                // dispatcher, so the work ends with that lifecycle and stays off the main thread.
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(commentsFragment), commentsFragment.getIoDispatcher(), null, new CommentsAllowedSaver(commentsFragment, isChecked, null), 2);
                return;
            case 2:
                LiveBroadcastOptionsFragment optionsFragment = (LiveBroadcastOptionsFragment) target;
                Intrinsics.checkNotNullParameter(optionsFragment, "this$0");
                optionsFragment.updateIconState(isChecked);
                // Notifies the listener registered on the parent fragment manager under
                // broadcast_options_input, with microphone_state_key set to true.
                optionsFragment.getParentFragmentManager().setFragmentResult("broadcast_options_input", BundleKt.bundleOf(new Pair("microphone_state_key", true)));
                return;
            default:
                // Looks up the listener stored for this chip and forwards the event to it; with
                // none stored the change is ignored.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ChipListener.of((Chip) target);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
