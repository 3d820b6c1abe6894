/*
 * Sets a participant's audio mute flag as a coroutine body, finding the tile in the view model's
 * participantMap by participantId. create copies the view model, id and flag into a fresh
 * instance, invoke builds that instance and runs invokeSuspend once, and invokeSuspend does the
 * work with no suspension point.
 */
package app.live.broadcast;

import app.tags.ParticipantTile;

import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MuteParticipantAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, java.lang.Object> {
    @org.jetbrains.annotations.NotNull()
    public final LiveViewModel viewModel;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String participantId;
    public final boolean isMuted;

    public MuteParticipantAction(@org.jetbrains.annotations.NotNull()
                                 LiveViewModel viewModel, @org.jetbrains.annotations.NotNull()
                                 java.lang.String participantId, boolean isMuted, Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.participantId = participantId;
        this.isMuted = isMuted;
    }

    @java.lang.Override()
    public final Continuation create(java.lang.Object value, Continuation completion) {
        java.lang.String participantId = this.participantId;
        boolean isMuted = this.isMuted;
        return new MuteParticipantAction(viewModel, participantId, isMuted, completion);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
                                         CoroutineScope p1, @org.jetbrains.annotations.Nullable()
                                         Continuation<? super Unit> p2) {
        MuteParticipantAction action = (MuteParticipantAction) create(p1, p2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped; invoke returns Unit because the body never
        // suspends.
        action.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        // Passing Unit in is not a failure, so this rethrows only when a failed Result is handed
        // in.
        ResultKt.throwOnFailure(value);
        ParticipantTile tile = (ParticipantTile) viewModel.participantMap.get(participantId);
        // An unknown id is a silent no-op; when a tile exists the video flag is forced to false
        // whatever isMuted is, e.g. isMuted=true leaves audio muted and video unmuted.
        if (tile != null) {
            tile.setAudioMuted(isMuted);
            tile.setVideoMuted(false);
        }
        return Unit.INSTANCE;
    }
}
