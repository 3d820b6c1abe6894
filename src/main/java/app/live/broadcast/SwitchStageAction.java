/*
 * Moves the broadcast to another host's stage as a coroutine body, using the participant token
 * from a join result. invokeSuspend leaves the current stage, joins a new one built with the
 * manager's context and strategy, and records the new host and stage only after that join
 * succeeds. It shares pendingStage and stage on the view model's BroadcastManager with
 * StartBroadcastAction, which sets both to the same stage.
 */
package app.live.broadcast;

import app.live.stage.BroadcastManager;
import logging.ColorResources;

import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.Stage;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import com.ellatro.core.data.live.model.JoinBroadcastParticipantResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchStageAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, java.lang.Object> {
    @org.jetbrains.annotations.NotNull()
    public final LiveViewModel viewModel;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String hostId;
    @org.jetbrains.annotations.NotNull()
    public final JoinBroadcastParticipantResult result;

    public SwitchStageAction(@org.jetbrains.annotations.NotNull()
                             LiveViewModel viewModel, @org.jetbrains.annotations.NotNull()
                             java.lang.String hostId, @org.jetbrains.annotations.NotNull()
                             JoinBroadcastParticipantResult result, Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.hostId = hostId;
        this.result = result;
    }

    @java.lang.Override()
    public final Continuation create(java.lang.Object value, Continuation completion) {
        java.lang.String hostId = this.hostId;
        JoinBroadcastParticipantResult result = this.result;
        return new SwitchStageAction(viewModel, hostId, result, completion);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
                                         CoroutineScope p1, @org.jetbrains.annotations.Nullable()
                                         Continuation<? super Unit> p2) {
        SwitchStageAction action = (SwitchStageAction) create(p1, p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        ResultKt.throwOnFailure(value);
        LiveViewModel viewModel = this.viewModel;
        BroadcastManager broadcastManager = viewModel.broadcastManager;
        java.lang.String token = result.getParticipantTokens().getToken();
        BroadcastManager manager = broadcastManager;
        java.lang.String hostId = this.hostId;
        // Only switches while the own stage is still the active one
        if (Intrinsics.areEqual(manager.pendingStage, manager.stage)) {
            ColorResources.log("debug_new", "switchStage ".concat(hostId));
            Stage currentStage = manager.stage;
            if (currentStage != null) {
                // The old stage is left before the new one joins, so after a failed join the
                // manager holds no joined stage.
                currentStage.leave();
            }
            Stage stage = new Stage(manager.context, token, manager.strategy);
            stage.addRenderer(manager.eventListener);
            try {
                stage.join();
            } catch (BroadcastException e) {
                // The old stage has been left, so it is no longer the current one; with both
                // cleared, a later switch can still run
                manager.stage = null;
                manager.pendingStage = null;
                // join() declares a checked exception; it is passed on unchanged
                throw SwitchStageAction.<RuntimeException>sneakyThrow(e);
            }
            // Recorded only after join returns; a failed join clears stage and keeps hostId.
            manager.hostId = hostId;
            manager.stage = stage;
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is unchecked and erased, so the BroadcastException itself is thrown; binding T
     * to RuntimeException lets the throw stand in invokeSuspend, which declares no checked
     * exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
