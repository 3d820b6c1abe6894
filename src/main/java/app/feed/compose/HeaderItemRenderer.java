/*
 * A three-argument composable lambda whose meaning depends on classId. For 0 and 1 it draws a lazy
 * grid item: it builds and stores a coroutine block holding isFallback and the Function0 from
 * action, then hands that block and the current list size to a composer call. That block is a
 * DeferredInvokeCoroutine for 0 and a ConditionalInvokeSuspend for 1. For any other classId the
 * first argument is a Modifier, and the lambda returns a scrollable Modifier driven by the
 * TextFieldScrollerPosition in state.
 */
package app.feed.compose;

import androidx.compose.foundation.gestures.ScrollableState;
import D.Y_2;
import O.TextFieldScrollableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x.G_2;

public final class HeaderItemRenderer extends Lambda implements Function3 {
    public final int classId;
    /**
     * The List of videos for classIds 0 and 1, and a TextFieldScrollerPosition otherwise.
     */
    public final Object state;
    /**
     * For classIds 0 and 1 this flag goes into the coroutine block. Otherwise it must be true,
     * together with a nonzero maximum, for scrolling to be enabled.
     */
    public final boolean isFallback;
    /**
     * The Function0 callback for classIds 0 and 1, and a MutableInteractionSource otherwise.
     */
    public final Object action;

    public HeaderItemRenderer(int classId, Object state, Object action, boolean isFallback) {
        super(3);
        this.classId = classId;
        this.state = state;
        this.isFallback = isFallback;
        this.action = action;
    }

    // Launches an effect keyed on the list size that runs the callback through a coroutine.
    public final void invoke(androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope, androidx.compose.runtime.Composer composer, int changed) {
        io.sentry.hints.i_2 empty = Z.n_2.x;
        int classId = this.classId;
        Object action = this.action;
        boolean isFallback = this.isFallback;
        Object state = this.state;
        switch (classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Mask 0x51 covers bits 0, 4 and 6, and the test passes only when bit 4 alone
                    // of them is set. For example, 0x10 passes, while 0x11 and 0x50 do not. Only
                    // then is the early return considered.
                    if ((changed & 0x51) == 16) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    Integer size = ((List) state).size();
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    composerImpl.Y(-107534921);
                    // Two composer checks, one on the flag and one on the callback, are combined
                    // with a non-short-circuit |, so both calls always run.
                    boolean flagChanged = composerImpl.h(isFallback);
                    Function0 callback = (Function0) action;
                    boolean shouldCreate = flagChanged | composerImpl.g(callback);
                    Object effect = composerImpl.O();
                    // A new block is built when shouldCreate is true or the value read back
                    // through O() is the Z.n_2.x marker held in empty. Otherwise the stored block
                    // is reused.
                    if (shouldCreate || effect == empty) {
                        // Built with a null continuation. DeferredInvokeCoroutine.create copies it
                        // with a real completion whenever it is started.
                        effect = new DeferredInvokeCoroutine(isFallback, callback, null);
                        composerImpl.i0(effect);
                    }
                    Function2 block = (Function2) effect;
                    composerImpl.r(false);
                    Z.t_2.e(size, block, composerImpl);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    Integer size = ((List) state).size();
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    composerImpl.Y(1669984302);
                    boolean flagChanged = composerImpl.h(isFallback);
                    Function0 callback = (Function0) action;
                    boolean shouldCreate = flagChanged | composerImpl.g(callback);
                    Object effect = composerImpl.O();
                    if (shouldCreate || effect == empty) {
                        // Same steps as case 0, with a ConditionalInvokeSuspend as the stored
                        // block.
                        effect = new ConditionalInvokeSuspend(isFallback, callback, null);
                        composerImpl.i0(effect);
                    }
                    Function2 block = (Function2) effect;
                    composerImpl.r(false);
                    Z.t_2.e(size, block, composerImpl);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                invoke((androidx.compose.foundation.lazy.grid.LazyGridItemScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 1:
                invoke((androidx.compose.foundation.lazy.grid.LazyGridItemScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            // Reached for classId 2 or above. This branch returns the built Modifier instead of
            // Unit and ignores the int argument.
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    ((Number) third).intValue();
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    composerImpl.Y(805428266);
                    // 1 when the local layout direction is right-to-left, else 0.
                    int isRtl = composerImpl.l(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) == androidx.compose.ui.unit.LayoutDirection.Rtl ? 1 : 0;
                    androidx.compose.foundation.text.TextFieldScrollerPosition scrollState = (androidx.compose.foundation.text.TextFieldScrollerPosition) this.state;
                    // Vertical orientation or left-to-right layout keeps the direction.
                    boolean reverse = scrollState.getOrientation() == androidx.compose.foundation.gestures.Orientation.Vertical || isRtl == 0;
                    boolean stateChanged = composerImpl.g(scrollState);
                    Object deltaHandler = composerImpl.O();
                    io.sentry.hints.i_2 empty = Z.n_2.x;
                    // The delta handler over scrollState is rebuilt only when the composer check
                    // on scrollState is true or nothing is stored yet.
                    if (stateChanged || deltaHandler == empty) {
                        deltaHandler = new G_2(scrollState, 23);
                        composerImpl.i0(deltaHandler);
                    }
                    // rememberUpdatedState wraps the latest handler in a State. The
                    // ScrollableState created once below can then hold that State object while its
                    // value follows the handler on each pass.
                    androidx.compose.runtime.State deltaState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState((Function1) deltaHandler, composerImpl, 0);
                    Object rememberedDrag = composerImpl.O();
                    // Created only when the slot holds the empty marker, so the same
                    // ScrollableState is reused on later passes at this call site.
                    if (rememberedDrag == empty) {
                        Y_2 handler = new Y_2(deltaState, 1);
                        ScrollableState created = androidx.compose.foundation.gestures.ScrollableStateKt.ScrollableState(handler);
                        composerImpl.i0(created);
                        rememberedDrag = created;
                    }
                    ScrollableState dragState = (ScrollableState) rememberedDrag;
                    boolean shouldCreate = composerImpl.g(dragState) | composerImpl.g(scrollState);
                    Object rememberedHandler = composerImpl.O();
                    if (shouldCreate || rememberedHandler == empty) {
                        rememberedHandler = new TextFieldScrollableState(dragState, scrollState);
                        composerImpl.i0(rememberedHandler);
                    }
                    TextFieldScrollableState dragHandler = (TextFieldScrollableState) rememberedHandler;
                    // Scrolling is enabled only when isFallback is true and scrollState's maximum
                    // is not 0. For example, a maximum of 0.0 attaches the modifier but leaves it
                    // disabled. action is cast to the interaction source given to scrollable.
                    androidx.compose.ui.Modifier result = androidx.compose.foundation.gestures.ScrollableKt.scrollable(androidx.compose.ui.Modifier.Companion, dragHandler, scrollState.getOrientation(), null,
                            this.isFallback && scrollState.getMaximum() != 0.0F, reverse, null, (androidx.compose.foundation.interaction.MutableInteractionSource) this.action, null);
                    composerImpl.r(false);
                    return result;
                }
        }
    }
}
