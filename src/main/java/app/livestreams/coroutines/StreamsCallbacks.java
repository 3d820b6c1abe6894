package app.livestreams.coroutines;

import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.livestream.ui.LiveStreamViewHolder;
import app.ui.binding.ZaltaRexBinding;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;

/**
 * Minimal form of the first commit's StreamsCallbacks (the full file is in pending/: its variants 1-3 bind the third
 * form of the viewer screen, StreamPagerBinding and bindings.GiftSlotBinding, nowhere). Only variants 0 and 1, the
 * message-input and gift-screen results, with the first-commit lines of those branches (the row's gift panel is
 * ZaltaRexBinding.sceneContainer, named container there); the first-commit file replaces this one when it
 * compiles.
 */
public final class StreamsCallbacks extends Lambda implements Function2
{
    public final int variant;
    public final LiveStreamsFragment fragment;

    public StreamsCallbacks(LiveStreamsFragment liveStreamsFragment, int n) {
        super(2);
        this.variant = n;
        this.fragment = liveStreamsFragment;
    }

    public final void handleFragmentResult(String string, Bundle bundle) {
        switch (this.variant) {
            case 0: {
                // A message is sent only when the action was done and extra_content is present. If
                // the content is missing, nothing is sent and the d_2 calls are skipped too.
                if (bundle.getBoolean("extra_action_done")) {
                    String content = bundle.getString("extra_content");
                    if (content != null) {
                        this.fragment.getViewModel().sendMessage(content);
                    }
                } else {
                    d_2.r(this.fragment, "request-key-message-input");
                    d_2.q(this.fragment, "request-key-message-input");
                }
                return;
            }
            default: {
                // A true gift_screen_state changes nothing here. A false value resets the
                // container's bottom margin. Both a false value and a missing key end in the same
                // two d_2 calls with "gift_screen_update".
                if (bundle.containsKey("gift_screen_state")) {
                    if (!bundle.getBoolean("gift_screen_state")) {
                        LiveStreamViewHolder player = this.fragment.streamPlayer;
                        ViewGroup.MarginLayoutParams params = null;
                        ZaltaRexBinding binding;
                        View container;
                        ViewGroup.LayoutParams layoutParams;
                        // If there is no player yet, no binding or no container, layoutParams
                        // stays null and the margin step is skipped.
                        if (player != null && (binding = player.binding) != null && (container = binding.sceneContainer) != null) {
                            layoutParams = container.getLayoutParams();
                        } else {
                            layoutParams = null;
                        }
                        // Only MarginLayoutParams support setMargins, so any other layout params
                        // type is left as it is.
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        }
                        if (params != null) {
                            params.setMargins(0, 0, 0, this.fragment.getResources().getDimensionPixelSize(2131165409));
                        }
                        d_2.r(this.fragment, "gift_screen_update");
                        d_2.q(this.fragment, "gift_screen_update");
                    }
                } else {
                    d_2.r(this.fragment, "gift_screen_update");
                    d_2.q(this.fragment, "gift_screen_update");
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 0 || this.variant == 1) {
            this.handleFragmentResult((String) object, (Bundle) object2);
            return unit;
        }
        throw new IllegalStateException("variant " + this.variant + " is in the pending first-commit file");
    }
}
