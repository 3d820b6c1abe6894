/*
 * Function object whose behaviour is fixed by the action code given at construction, used as a
 * callback by the streams fragment. Each invoke branches on that code, and the argument's type
 * differs by branch: a user id string in one, a View in the other. Every call returns Unit.
 */
package app.livestreams.coroutines;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import app.ui.binding.ZaltaRexBinding;
import app.livestream.ui.LiveStreamViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamClickHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, so the caller must pass the argument type that branch expects,
     * or the cast fails.
     */
    public final int action;
    public final LiveStreamsFragment fragment;

    public StreamClickHandler(LiveStreamsFragment liveStreamsFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = liveStreamsFragment;
    }

    // Action 0 navigates with the clicked user's id; any other listens for gift screen updates and opens that screen
    @Override
    public final Object invoke(Object obj) {
        Unit unitInvoke = Unit.INSTANCE;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // A null id fails the parameter check with an exception before any navigation
                // happens.
                String userId = (String) obj;
                Intrinsics.checkNotNullParameter(userId, "userId");
                NavController navController = FragmentKt.findNavController(liveStreamsFragment);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                // The id is sent under the key "userId" in the arguments bundle of destination
                // 2131362888, with no nav options.
                navController.navigate(2131362888, bundle, (NavOptions) null);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                liveStreamsFragment.getClass();
                // StreamsCallbacks with code 1 is registered under the key gift_screen_update
                // before any layout change or navigation takes place.
                com.bumptech.glide.d_2.k0(liveStreamsFragment, "gift_screen_update", new StreamsCallbacks(liveStreamsFragment, 1));
                LiveStreamViewHolder liveStreamViewHolder = liveStreamsFragment.streamPlayer;
                ZaltaRexBinding zaltaRexBinding;
                View container;
                // Any link in the chain may be null; a missing player, binding or container leaves
                // the layout params null and skips the margin change.
                ViewGroup.LayoutParams layoutParams2 = (liveStreamViewHolder == null || (zaltaRexBinding = liveStreamViewHolder.binding) == null || (container = zaltaRexBinding.sceneContainer) == null) ? null : container.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                if (marginLayoutParams != null) {
                    // Only the bottom margin is set, from dimension resource 2131165416; the left,
                    // top and right margins become 0.
                    marginLayoutParams.setMargins(0, 0, 0, liveStreamsFragment.getResources().getDimensionPixelSize(2131165416));
                }
                // Destination 2131362576 is the same one that StreamStateHandler pops when
                // playback ends or fails.
                FragmentKt.findNavController(liveStreamsFragment).navigate(2131362576, null, null);
                break;
            }
        }
        return unitInvoke;
    }
}
