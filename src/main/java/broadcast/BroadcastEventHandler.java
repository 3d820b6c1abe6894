package broadcast;

import events.AvatarClicked;
import events.LiveEvent;
import events.StreamsReloaded;
import app.ui.binding.BroadcastStageBinding;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Minimal form of the first-commit file (pending/src/main/java/broadcast/BroadcastEventHandler.java): kind 0, the
 * live events, with its AvatarClicked branch and the reload that follows every event. The settings, post-request and
 * co-host branches (FetchSettingsCollector, PostRequestOne, CoHostingInviteSender pending; SizeLimits, the events
 * they read nowhere) and the other kind (the badge: BadgeCountUpdater, badge.BadgeDialog nowhere) wait there; the
 * other kind throws.
 *
 * Collector shared by two flows of the broadcast fragment. The type fixed at construction decides
 * how each emitted value is read.
 */
public final class BroadcastEventHandler
    implements FlowCollector {
    // 0 collects live events; any other value reacts to a boolean trigger.
    public final int type;
    public final LiveBroadcastFragment fragment;

    public BroadcastEventHandler(LiveBroadcastFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        LiveBroadcastFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // An event that matches none of the branches still reaches the streams reload
                    // below.
                    LiveEvent event = (LiveEvent) value;
                    if (event instanceof AvatarClicked) {
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        ((BroadcastStageBinding) fragment.getBinding()).actionText.performClick();
                    }
                    // This runs after every live event, whichever branch matched or none did, and
                    // hands StreamsReloaded to giftsState.
                    int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                    LiveStreamsViewModel model = fragment.getLiveStreamsViewModel();
                    StreamsReloaded reloaded = StreamsReloaded.INSTANCE;
                    model.giftsState.setValue(reloaded);
                    return unit;
                }
            default:
                throw new UnsupportedOperationException("BroadcastEventHandler kind " + type + " is in the pending first-commit file");
        }
    }
}
