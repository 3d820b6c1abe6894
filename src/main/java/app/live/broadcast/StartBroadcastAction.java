/*
 * Starts the user's own broadcast as a coroutine body: it takes the participant token from the
 * create-broadcast response and the stream key and ingest URL from the view model, stores them on
 * the view model's BroadcastManager, joins a new stage and then starts broadcasting. Success or
 * failure reaches an EventHandler callback as TRUE or FALSE; create and invoke only build a fresh
 * instance and run it once.
 */
package app.live.broadcast;

import app.audio.selection.EventHandler;
import app.live.stage.BroadcastManager;
import logging.ColorResources;

import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.Stage;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import com.ellatro.core.data.live.model.CreateBroadcastResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartBroadcastAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, java.lang.Object> {
    @org.jetbrains.annotations.NotNull()
    public final LiveViewModel viewModel;
    @org.jetbrains.annotations.NotNull()
    public final CreateBroadcastResponse response;

    public StartBroadcastAction(@org.jetbrains.annotations.NotNull()
                                LiveViewModel viewModel, @org.jetbrains.annotations.NotNull()
                                CreateBroadcastResponse response, Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.response = response;
    }

    @java.lang.Override()
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new StartBroadcastAction(viewModel, response, completion);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
                                         CoroutineScope p1, @org.jetbrains.annotations.Nullable()
                                         Continuation<? super Unit> p2) {
        StartBroadcastAction action = (StartBroadcastAction) create(p1, p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        ResultKt.throwOnFailure(value);
        LiveViewModel viewModel = this.viewModel;
        BroadcastManager broadcastManager = viewModel.broadcastManager;
        // Any exception thrown while reading these values escapes before the try block, so the
        // callback is not invoked.
        java.lang.String token = response.getResult().getParticipantTokens().getToken();
        java.lang.String streamKey = viewModel.streamKey;
        java.lang.String ingestUrl = viewModel.ingestUrl;
        EventHandler callback = new EventHandler(viewModel, 17);
        BroadcastManager manager = broadcastManager;
        // Joins the own stage and reports success or failure to the callback
        try {
            ColorResources.log("debug_new streamKey", "***   " + ingestUrl);
            // Host, ingest host and stream key are stored before the stage is built, so they stay
            // set even when join or startBroadcast fails.
            manager.hostId = manager.owner.getUserId();
            manager.ingestHost = ingestUrl;
            manager.streamKey = streamKey;
            // The manager's context, strategy and eventListener configure the stage; the same
            // three are reused when SwitchStageAction builds its next stage.
            Stage stage = new Stage(manager.context, token, manager.strategy);
            // pendingStage and stage start as the same object, which is the condition
            // SwitchStageAction checks before it will switch.
            manager.pendingStage = stage;
            manager.stage = stage;
            stage.addRenderer(manager.eventListener);
            // If join throws, pendingStage and stage still refer to this stage, and
            // startBroadcast is skipped.
            stage.join();
            // Runs only after join returns; if startBroadcast throws BroadcastException the
            // callback gets FALSE even though the stage was joined.
            manager.startBroadcast();
            callback.invoke(Boolean.TRUE);
        } catch (BroadcastException e) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
