/*
 * Finds, among the view model's current effects, the first whose uuid passes the check against the
 * given uuid. If that effect is a StickerEffect, a copy of it is passed to
 * removeEffectAndReloadMask. No match, or a match of another type, changes nothing. Like the other
 * bodies here, invoke runs it at once without suspending.
 */
package app.captions3;

import android.os.ParcelUuid;

import app.effects5.StickerEffect;
import app.effects5.TimelineEffect;

import java.util.Iterator;

public final class RemoveEffectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EffectEditorCaptionsViewModel viewModel;
    public final ParcelUuid uuid;

    public RemoveEffectCoroutine(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, ParcelUuid parcelUuid, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = effectEditorCaptionsViewModel;
        this.uuid = parcelUuid;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoveEffectCoroutine(this.viewModel, this.uuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the continuation and runs it immediately, always returning
        // Unit.
        RemoveEffectCoroutine coroutine = (RemoveEffectCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        Object match = null;
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.viewModel;
        ParcelUuid parcelUuid = this.uuid;
        // getClass is called only for its side effect: a null view model throws
        // NullPointerException here.
        effectEditorCaptionsViewModel.getClass();
        eg.c_2.E(parcelUuid, "uuid");
        Iterator it = ((Iterable) effectEditorCaptionsViewModel.getEffects()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Every element is cast to TimelineEffect, so the list must hold only that type or a
            // ClassCastException follows.
            if (eg.c_2.v(((TimelineEffect) next).getUuid(), parcelUuid)) {
                match = next;
                break;
            }
        }
        TimelineEffect timelineEffect = (TimelineEffect) match;
        StickerEffect stickerEffect2 = timelineEffect instanceof StickerEffect ? (StickerEffect) timelineEffect : null;
        if (stickerEffect2 != null) {
            // The stored sticker object is not passed on; a copy built with these fixed arguments
            // is.
            effectEditorCaptionsViewModel.removeEffectAndReloadMask(StickerEffect.copy(stickerEffect2, 0L, 0L, 0, null, 0L, true, 895));
        }
        return kotlin.Unit.INSTANCE;
    }
}
