/*
 * On every layout pass of the observed view, hands the stored it value, the close icon and the
 * badge container from the fragment's current binding to a positioning helper. The new and old
 * bounds passed to the callback play no part in this; the binding is read fresh on each call. That
 * call needs the fragment's view to exist whenever the listener fires.
 */
package broadcast;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.BroadcastStageBinding;
import base.PostFragmentBase;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import eg.Intrinsics;

// re-positions the item against the close icon and top frame on every layout change
public final class BroadcastLayoutChangeListener implements View.OnLayoutChangeListener {
    public final app.border.BorderDrawable it;

    public final LiveBroadcastFragment LiveBroadcastFragment;


    public BroadcastLayoutChangeListener(app.border.BorderDrawable it, LiveBroadcastFragment liveBroadcastFragment) {
        this.it = it;
        this.LiveBroadcastFragment = liveBroadcastFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int state = LiveBroadcastFragment.DEFAULT_STATE;
        Intrinsics.E(it, "$it");
        PostFragmentBase liveBroadcastFragment = this.LiveBroadcastFragment;
        Intrinsics.E(liveBroadcastFragment, "this$0");
        // getBinding is called twice, and both results are cast to BroadcastStageBinding, so the
        // fragment's binding must be of that type.
        BroadcastStageBinding binding = (BroadcastStageBinding) liveBroadcastFragment.getBinding();
        FrameLayout frameLayout = ((BroadcastStageBinding) liveBroadcastFragment.getBinding()).badgeContainer;
        // The close icon and the badge container are passed together in a single call, on every
        // layout change.
        com.bumptech.glide.c_2.i(it, binding.closeIcon, frameLayout);
    }
}
