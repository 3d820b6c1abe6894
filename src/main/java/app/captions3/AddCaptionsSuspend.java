/*
 * Coroutine body that adds a captured list of caption tracks to the captions view model as text
 * effects, then rewinds to the first caption, sets the default playable segment and starts caption
 * playback. invoke builds a fresh copy with create and runs invokeSuspend straight through,
 * because the body never suspends.
 */
package app.captions3;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import captions.CaptionSegmentDefaults;
import app.effects5.TextEffect;
import app.profile.ui.ComposeUiUtils;

import java.util.List;

public final class AddCaptionsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $tracks;
    public final EffectEditorCaptionsViewModel this$0;

    public AddCaptionsSuspend(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.$tracks = list;
        this.this$0 = effectEditorCaptionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddCaptionsSuspend(this.this$0, this.$tracks, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddCaptionsSuspend suspend = (AddCaptionsSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // Every element of $tracks is cast to TextEffect, so a list holding any other type fails
        // with ClassCastException partway through, after the earlier tracks were already added.
        for (Object track : this.$tracks) {
            this.this$0.addEffect((TextEffect) track);
        }
        Log.d("CaptionsProcessor", "Captions added");
        // Seeking, segment reset and playback start run only after all tracks are added, so
        // playback begins at caption index 0 with the full set present.
        this.this$0.seekToCaption(0);
        this.this$0.setPlayableSegment(CaptionSegmentDefaults.DEFAULT);
        this.this$0.playCaptions(true);
        return Unit.INSTANCE;
    }
}
