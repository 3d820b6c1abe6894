package app.live.stage;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.live.broadcast.ObserveBroadcastFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.live.broadcast.ParticipantController;
import app.logging.Logger;
import app.logging.LoggerHolder;
import logging.ColorResources;
import app.result.Toggled;

import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for broadcast events from the media session.
 */
public final class BroadcastSessionListener extends BroadcastSession.Listener {
    /**
     * Shared manager state that these callbacks both read and change.
     */
    public final BroadcastManager stageState;

    /**
     * Creates a new BroadcastSessionListener.
     * @param stageState The BroadcastManager instance to manage.
     */
    public BroadcastSessionListener(BroadcastManager stageState) {
        this.stageState = stageState;
    }

    /**
     * Called when a device is added to the broadcast session.
     * @param descriptor The device descriptor.
     */
    @Override
    public void onDeviceAdded(Device.Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Logger logger = LoggerHolder.logger;
        Objects.toString(descriptor.type);
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
    }

    /**
     * Called when a device is removed from the broadcast session.
     * @param descriptor The device descriptor.
     */
    @Override
    public void onDeviceRemoved(Device.Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Logger logger = LoggerHolder.logger;
        Objects.toString(descriptor.type);
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
    }

    /**
     * Called when an error occurs during the broadcast session.
     * @param exception The broadcast exception.
     */
    @Override
    public void onError(BroadcastException exception) {
        // Errors are only logged. The manager's listener must already be set, or this throws
        // UninitializedPropertyAccessException.
        Intrinsics.checkNotNullParameter(exception, "error");
        ParticipantController listener = stageState.listener;
        if (listener != null) {
            String message = "Broadcast error: " + exception.getDetail() + ", code: " + exception.getCode() + ", source: " + exception.getSource();
            Intrinsics.checkNotNullParameter(message, "error");
            ColorResources.logDebug("LiveViewModel", "onStageError error ".concat(message));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }

    /**
     * Called when the state of the broadcast session changes.
     * @param state The new state of the broadcast session.
     */
    @Override
    public void onStateChanged(BroadcastSession.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Logger logger = LoggerHolder.logger;
        state.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        // Only the states with ordinals 1 and 3 are handled
        int ordinal = state.ordinal();
        BroadcastManager manager = stageState;

        if (ordinal == 1) {
            // Clears released and posts Toggled(false) to the view model.
            manager.released = false;
            ParticipantController controller = manager.listener;
            if (controller != null) {
                LiveViewModel viewModel = controller.viewModel;
                viewModel.eventFlow.setValue(new Toggled(false));
            } else {
                // Reaching this state without a listener throws rather than skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                throw null;
            }
        } else if (ordinal == 3) {
            // Sets released and posts Toggled(true).
            manager.released = true;
            ParticipantController controller = manager.listener;
            if (controller != null) {
                LiveViewModel vm = controller.viewModel;
                vm.eventFlow.setValue(new Toggled(true));

                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), vm.getLaunchContext(), null, (Function2) (scope, c) -> ObserveBroadcastFlowKt.observeBroadcastFlow((CoroutineScope) scope, vm, (Continuation) c), 2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                throw null;
            }
        }
    }
}
