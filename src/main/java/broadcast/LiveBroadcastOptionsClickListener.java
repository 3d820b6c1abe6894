/*
 * Serves two buttons of the broadcast options sheet with one listener class, chosen by type. Both
 * post a Boolean true under the "broadcast_options_input" request key to the parent fragment
 * manager; type 0 marks it "open_comments_key" and then navigates to the comments screen, while
 * any other type marks it "flip_camera_key" and stays on the sheet.
 */
package broadcast;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

import com.app.ellatro.R;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment;

public final class LiveBroadcastOptionsClickListener implements View.OnClickListener {
    public final int type;
    public final LiveBroadcastOptionsFragment fragment;

    public LiveBroadcastOptionsClickListener(LiveBroadcastOptionsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LiveBroadcastOptionsFragment liveBroadcastOptionsFragment = this.fragment;
        switch (this.type) {
            case 0:
                eg.c_2.E(liveBroadcastOptionsFragment, "this$0");
                // The result is set before navigating, so it is already with the parent fragment
                // manager when the destination changes.
                liveBroadcastOptionsFragment.getParentFragmentManager().setFragmentResult("broadcast_options_input", BundleKt.bundleOf(new Pair("open_comments_key", Boolean.TRUE)));
                NavHostFragment.findNavController(liveBroadcastOptionsFragment).navigate(R.id.action_liveBroadcastOptionsFragment_to_commentsFragment, null, null);
                return;
            default:
                eg.c_2.E(liveBroadcastOptionsFragment, "this$0");
                liveBroadcastOptionsFragment.getParentFragmentManager().setFragmentResult("broadcast_options_input", BundleKt.bundleOf(new Pair("flip_camera_key", Boolean.TRUE)));
                return;
        }
    }
}
