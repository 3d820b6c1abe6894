package app.livestreams.coroutines;

import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.os.Bundle;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;

/**
 * Minimal form of the first commit's StreamsCallbacks (the full file is in pending/: its variants 1-3 bind the third
 * form of the viewer screen, StreamPagerBinding and bindings.GiftSlotBinding, nowhere). Only variant 0, the
 * message-input result, with the first-commit lines of that branch; the first-commit file replaces this one when it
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
            default:
                throw new IllegalStateException("variant " + this.variant + " is in the pending first-commit file");
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 0) {
            this.handleFragmentResult((String) object, (Bundle) object2);
            return unit;
        }
        throw new IllegalStateException("variant " + this.variant + " is in the pending first-commit file");
    }
}
