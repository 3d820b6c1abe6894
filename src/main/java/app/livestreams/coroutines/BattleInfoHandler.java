/*
 * Coroutine body run for each live event that acts only on battle screen events. For those, it
 * binds the event's battle info into the current stream player's root layout through the
 * fragment's battle screen handler. The event reaches invokeSuspend through create, which stores
 * it in the value field, and the body runs straight through without suspending. Any other event,
 * or a missing stream player, binding or root view, makes it return Unit with no effect.
 */
package app.livestreams.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;

import app.zaltarex.dialogs.BattleOverlayContract;
import app.zaltarex.dialogs.ZaltaRexPresenter;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import app.ui.binding.ZaltaRexBinding;
import events.BattleScreenEvent;
import events.LiveEvent;
import app.livestream.ui.LiveStreamViewHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BattleInfoHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LiveStreamsFragment fragment;

    public BattleInfoHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BattleInfoHandler battleInfoHandler = new BattleInfoHandler(this.fragment, continuation);
        // Each emission gets its own instance holding its own event, so separate emissions never
        // share this field.
        battleInfoHandler.value = obj;
        return battleInfoHandler;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((BattleInfoHandler) create((LiveEvent) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LiveEvent liveEvent = (LiveEvent) this.value;
        if (liveEvent instanceof BattleScreenEvent) {
            LiveStreamsFragment liveStreamsFragment = this.fragment;
            LiveStreamViewHolder liveStreamViewHolder = liveStreamsFragment.streamPlayer;
            if (liveStreamViewHolder != null) {
                ZaltaRexBinding zaltaRexBinding = liveStreamViewHolder.binding;
                // The player's binding may be null, so the root view is resolved null-safely and
                // the bind step is skipped when either one is missing.
                ConstraintLayout constraintLayout = zaltaRexBinding != null ? zaltaRexBinding.rootView : null;
                if (constraintLayout != null) {
                    // getBattleScreenHandler must return a ZaltaRexPresenter, or the cast below
                    // throws ClassCastException.
                    BattleOverlayContract battleScreenHandler = liveStreamsFragment.getBattleScreenHandler();
                    LayoutInflater layoutInflater = liveStreamsFragment.getLayoutInflater();
                    // The inflater is null-checked here and then handed to bind, together with the
                    // root layout and the event's battle info.
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    ((ZaltaRexPresenter) battleScreenHandler).bind(constraintLayout, layoutInflater, ((BattleScreenEvent) liveEvent).info);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
