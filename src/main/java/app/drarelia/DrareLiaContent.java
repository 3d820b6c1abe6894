/*
 * Chooses its behavior by kind. Kind 0 is the (goal, gift list) callback: it publishes a result
 * bundle to the fragment and then pops the back stack. Any other kind is the composable body,
 * which picks the topic or goals screen from the fragment's isTopic flag. It builds a kind-0
 * instance as the goals screen's callback and DismissFragmentAction instances as each screen's
 * close action.
 */
package app.drarelia;

import androidx.compose.runtime.Composer;
import Z.s_2;

import app.audio.selection.EventHandler;
import composables.ComposablesKt;

import android.os.Bundle;

import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DrareLiaContent extends Lambda implements Function2 {
    public final int kind;
    public final LiveBroadcastAddDetailsFragment this$0;

    public DrareLiaContent(LiveBroadcastAddDetailsFragment liveBroadcastAddDetailsFragment, int i) {
        super(2);
        this.kind = i;
        this.this$0 = liveBroadcastAddDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LiveBroadcastAddDetailsFragment liveBroadcastAddDetailsFragment = this.this$0;
        switch (i) {
            case 0:
                String liveGoal = (String) obj;
                List giftList = (List) obj2;
                eg.c_2.E(liveGoal, "goal");
                eg.c_2.E(giftList, "giftList");
                // With an empty gift list no result is sent, but the back stack is still popped,
                // so the screen closes either way.
                if (!giftList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("LIVE_GOAL", liveGoal);
                    // The list is copied into a Serializable ArrayList and stored with the goal;
                    // the bundle is handed over under GOAL_SCREEN_RESULT.
                    bundle.putSerializable("SELECTED_GIFT_LIST", new ArrayList(giftList));
                    com.bumptech.glide.d_2.j0(bundle, liveBroadcastAddDetailsFragment, "GOAL_SCREEN_RESULT");
                }
                Wd.b_2.h0(liveBroadcastAddDetailsFragment).popBackStack();
                return unit;
            default:
                Composer composer = (Composer) obj;
                // The int argument masked with 11 must equal exactly 2 and E() must return true to
                // take this branch; for example, 2 or 6 qualify (6 & 11 = 2), while 3 or 10 do
                // not.
                if ((((Number) obj2).intValue() & 11) == 2 && s_2.of(composer).E()) {
                    s_2.of(composer).T();
                } else {
                    int i10 = LiveBroadcastAddDetailsFragment.DEFAULT_FLAG;
                    // The result of getViewModel is cast to LiveBroadcastAddDetailsArgs, and its
                    // isTopic picks the screen.
                    if (((LiveBroadcastAddDetailsArgs) liveBroadcastAddDetailsFragment.getViewModel()).isTopic) {
                        s_2 c2 = s_2.of(composer);
                        c2.Y(-1535886258);
                        // The topic screen receives an EventHandler built with 18 and a kind-0
                        // DismissFragmentAction.
                        app.coroutines.CoroutineLauncher.AddTopicScreen(null, new EventHandler(liveBroadcastAddDetailsFragment, 18), new DismissFragmentAction(liveBroadcastAddDetailsFragment, 0), c2, 0, 1);
                        c2.r(false);
                    } else {
                        s_2 c3 = s_2.of(composer);
                        // The goals screen's close action uses kind 1, which DismissFragmentAction
                        // treats the same as 0.
                        c3.Y(-1535867532);
                        // The kind-0 DrareLiaContent above serves as the goal callback.
                        ComposablesKt.GoalsScreen(null, new DrareLiaContent(liveBroadcastAddDetailsFragment, 0), new DismissFragmentAction(liveBroadcastAddDetailsFragment, 1), c3, 0, 1);
                        c3.r(false);
                    }
                }
                return unit;
        }
    }
}
