package app.feed.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form: kinds 0 and 1 (the grids' fetch-more effect item). The other kinds (another screen's drag modifier
 * over a scroll state: D.H0_2, D.Y_2, D.i0_2, O.N0_2, O.P0_2, x.G_2, not settled) stay in pending/'s first-commit file.
 * Three roles selected by classId. Values 0 and 1 add a size-keyed effect inside a grid item. Any
 * other value builds a drag modifier from a scroll state in the three-argument invoke. state and
 * action change type accordingly.
 */
public final class HeaderItemRenderer extends Lambda implements Function3 {
    public final int classId;
    public final Object state;
    public final boolean isFallback;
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
                    // Skipping is considered only when the masked flags equal 16, e.g. changed =
                    // 0x10. Even then the body is skipped only if the composer allows it.
                    if ((changed & 0x51) == 16) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // Only the size is passed on as the key. Replacing items without changing the
                    // count gives the same key.
                    Integer size = ((List) state).size();
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    composerImpl.Y(-107534921);
                    boolean flagChanged = composerImpl.h(isFallback);
                    Function0 callback = (Function0) action;
                    // A new coroutine is stored when the flag or the callback differs from the
                    // remembered value, or when the slot still holds the empty value. Otherwise
                    // the stored one is reused.
                    boolean shouldCreate = flagChanged | composerImpl.g(callback);
                    Object effect = composerImpl.O();
                    if (shouldCreate || effect == empty) {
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
                        // classId 1 stores a ConditionalInvokeSuspend instead. Its remember
                        // conditions match those of classId 0.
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
            default:
                invoke((androidx.compose.foundation.lazy.grid.LazyGridItemScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
        }
    }
}
