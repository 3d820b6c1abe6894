package app.animation2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.SwitchTextBinding;
import kotlin.jvm.functions.Function1;

/**
 * Minimal form of the first commit's ClickListener (the full file is in pending/: its other kinds cast target to
 * screens of other parts that don't compile yet). Only kind 26, the one DebouncedClickListener builds (target is a
 * Function1 given the clicked view), kind 23 (LocalVideoViewFragment's back button), kind 24 (the uploaded-video privacy sheet's close button), kind 6 (the post privacy sheet's), kind 20 (the search screen's back icon) the live setup sheets' kinds 11, 12, 14 and 15 and the join requests' back (13) are here; the
 * first-commit file replaces this one when it compiles.
 */
public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 6 closes the post privacy sheet; kinds 11, 12 and 15 close the live's about-me, allow-comments and video-quality sheets as 24 closes its sheet;
        // 13 the live's join requests (the pending JoinRequestsFragment builds it).
        if (this.kind == 24 || this.kind == 6 || this.kind == 11 || this.kind == 12 || this.kind == 13 || this.kind == 15 || this.kind == 20) {
            NavHostFragment.findNavController((Fragment) this.target).navigateUp();
            return;
        }
        if (this.kind == 23) {
            LocalVideoViewFragment localVideoViewFragment = (LocalVideoViewFragment) this.target;
            FragmentActivity activity = localVideoViewFragment.getActivity();
            // Back is triggered only when the fragment is hosted in MainActivity. Otherwise
            // the click is ignored.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.onBackPressed();
                return;
            }
            return;
        }
        if (this.kind == 14) {
            // The tap on the whole row flips the switch, so the row and the switch act as one
            // control.
            ((SwitchTextBinding) this.target).toggleSwitch.toggle();
            return;
        }
        if (this.kind != 26) {
            throw new UnsupportedOperationException("ClickListener kind " + this.kind + " is in the first-commit file (pending/)");
        }
        ((Function1) this.target).invoke(view);
    }
}
