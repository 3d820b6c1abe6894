package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stage is a {@link Releasable} class, used to manage real-time communication. Your application must release the Stage object when finished with it.
 * Use the {@code join} and {@code leave} methods to enter and exit the stage; once in the stage, use
 * {@link #addRenderer} to attach listeners for stage events.
 */
public class Stage implements Releasable {
    static {
        // The native library must be loaded before any native method of this class runs.
        Platform.loadBroadcastLibrary();
    }

    /**
     * Enum representing whether a participant should receive a given type of stream.
     */
    public enum SubscribeType {
        /** Don't receive any streams */
        NONE,
        /** Receive audio streams; video is paused */
        AUDIO_ONLY,
        /** Receive audio and video streams for this participant */
        AUDIO_VIDEO,
    }

    /**
     * Enum representing the receiving state of a remote participant.
     */
    public enum SubscribeState {
        /** The client is not currently subscribed to a given remote participant. */
        NOT_SUBSCRIBED,
        /** The client is in the process of connecting to the remote participant. */
        ATTEMPTING_SUBSCRIBE,
        /** The client is subscribed to the remote participant. */
        SUBSCRIBED,
    }

    /**
     * Enum representing the publishing state of a participant.
     */
    public enum PublishState {
        /**
         * The client is not currently publishing in the stage.
         */
        NOT_PUBLISHED,
        /**
         * The client is in the process of attempting to publish to the stage.
         */
        ATTEMPTING_PUBLISH,
        /**
         * The client is actively publishing to the stage.
         */
        PUBLISHED,

    }

    /**
     * Represents the connection state of the client when interacting with the stage.
     */
    public enum ConnectionState {
        /** The client is not currently connected to the stage */
        DISCONNECTED,
        /** The client is actively connecting to the stage */
        CONNECTING,
        /** The client is connected to the stage */
        CONNECTED,
    }

    /**
     * An interface through which the user provides the desired state of the stage to the SDK. The SDK
     * will resolve the desired state and the current state and dispatch events to the {@link StageRenderer}.
     */
    public interface Strategy {

        /**
         * Defines whether the local participant automatically publishes to the stage. If this function changes the
         * {@link PublishState} of the stage, then the {@link StageRenderer#onParticipantPublishStateChanged(Stage, ParticipantInfo, PublishState)}
         * event will be triggered.
         */
        boolean shouldPublishFromParticipant(@NonNull Stage stage, ParticipantInfo participantInfo);

        /**
         * Defines whether to subscribe to a remote participant. If to subscribe, defines if the
         * subscription should include only audio or audio and video.
         * @param stage - The current Stage
         * @param participantInfo - The publishing participant
         * @return A {@link SubscribeType}, or {@link SubscribeType#NONE}
         * if the user doesn't want to subscribe to the other participant. If this function changes
         * the {@link SubscribeState} of the stage, then the {@link StageRenderer#onParticipantSubscribeStateChanged(Stage, ParticipantInfo, SubscribeState)}
         * event will trigger when that state transition occurs
         */
        SubscribeType shouldSubscribeToParticipant(@NonNull Stage stage, ParticipantInfo participantInfo);

        /**
         * Provides the stage streams that the local participant is able to broadcast to other participants.
         * The returned LocalStageState array must have a maximum of one video stream and one audio stream.
         * @param stage - the {@link Stage}.
         * @param participantInfo - the {@link ParticipantInfo}.
         */
        List<LocalStageStream> stageStreamsToPublishForParticipant(@NonNull Stage stage, ParticipantInfo participantInfo);
    }

    /**
     * Session wrapper for stages to properly handle microphone audio when listening to and speaking.
     *
     * <p><p/>
     * This class is for the internal use only.
     */
    public static class SessionWrapper extends Session {
        /**
         * Passes a null configuration and then takes the Stage's native handle instead of creating
         * one, so the session and the Stage share a single native object.
         */
        public SessionWrapper(@NonNull Context context, long handle) {
            super(context, null);

            // Set native handle instead of actually initializing one
            this.handle = handle;
        }

        /**
         * The session attach runs first; the audio manager learns of the device only if it did not
         * throw.
         */
        @Override
        public void attachDevice(@NonNull Device device) {
            super.attachDevice(device);

            StageAudioManager.getInstance(this.context).registerPublishAudioDevice(device.getDescriptor());
        }

        @Override
        public void detachDevice(@NonNull Device device) {
            super.detachDevice(device);

            StageAudioManager.getInstance(this.context).deregisterPublishAudioStream(device.getDescriptor());
        }

        @Override
        public void exchangeDevices(@NonNull Device prevDevice, @NonNull Device.Descriptor newDeviceDescriptor, @Nullable TypedLambda<Device> newDeviceCreator) {
            super.exchangeDevices(prevDevice, newDeviceDescriptor, newDeviceCreator);

            // The new device is registered before the previous one is deregistered, so the audio
            // manager always has a publishing device registered during an exchange.
            StageAudioManager stageAudioManager = StageAudioManager.getInstance(this.context);
            stageAudioManager.registerPublishAudioDevice(newDeviceDescriptor);
            stageAudioManager.deregisterPublishAudioStream(prevDevice.getDescriptor());
        }

        @Override
        public native void releaseImpl(long handle);
    }

    private static final String TAG = "Stage";
    private final AtomicBoolean closed;

    private long handle;
    private final String token;
    private final SessionWrapper session;
    private final List<StageRenderer> renderers;
    private final Map<String, StageParticipant> participantsMap;
    private Strategy strategy;
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private final StageAudioManager stageAudioManager;

    @NonNull
    private final Handler handler;

    /**
     * Shared by all Stage instances. A single Runnable instance is used, so removeCallbacks in
     * callCleanupOnMainThread can find it by identity.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final Runnable mainCleanRunnable = () -> cleanupOnMainThread();

    /**
     * Create a new Stage object, used to connect to and leave a real-time stage.
     * @param context - A valid Android Context.
     * @param participantToken - The token for joining the stage.
     * @param strategy - the {@link Strategy} defined by the user.
     */
    public Stage(@NonNull Context context, @NonNull String participantToken, @NonNull Strategy strategy) {
        // Handler.createAsync posts asynchronous messages, which are not held back by
        // synchronization barriers on the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = Handler.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        closed = new AtomicBoolean();

        this.stageAudioManager = StageAudioManager.getInstance(context);
        stageAudioManager.registerStageObject(this);

        StageConfiguration config = new StageConfiguration();
        final BroadcastConfiguration.LogLevel logLevel = BroadcastConfiguration.LogLevel.DEBUG;
        Logging.setLogLevel(logLevel.systemLogLevel());
        // The log level is always DEBUG here.
        this.handle = instantiate(context, context.getPackageName(), config, logLevel.toString().toLowerCase());

        this.participantsMap = new HashMap<>();
        // Must follow instantiate, because the session uses the native handle.
        this.session = new SessionWrapper(context, this.handle);
        this.renderers = new ArrayList<>();
        this.token = participantToken;
        this.strategy = strategy;
        this.session.initMixer();
        this.session.initDeviceCallbacks();
    }

    private native long instantiate(@NonNull Context context, @NonNull String packageName, @NonNull StageConfiguration config, @NonNull String logLevelName);

    private native void joinImpl(long handle, String token) throws BroadcastException;

    private native void leaveImpl(long handle);

    private native void pauseVideoImpl(long handle, @NonNull String participantId);

    private native boolean publishImpl(long handle);

    private native void resumeVideoImpl(long handle, @NonNull String participantId);

    private native boolean subscribeImpl(long handle, @NonNull String participantId);

    private native void unpublishImpl(long handle);

    private native void unsubscribeImpl(long handle, @NonNull String participantId);

    private native void setVoiceCommunicationImpl(long handle, boolean isVoiceCommunication);

    /**
     * On the main looper thread the work runs at once. From any other thread it is queued, so the
     * caller returns before it has run.
     */
    private void runOnHandlerIfNeeded(Runnable runnable) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void verifyOnHandler() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new BroadcastException(
                    TAG,
                    ErrorType.ERROR_WRONG_THREAD,
                    0,
                    "API called from a thread other than the required Handler",
                    true
            );
        }
    }

    /**
     * Initializes stage audio through the audio manager.
     */
    private void initAudio() {
        this.stageAudioManager.initStageAudio(this);
    }

    private static native void cleanupOnMainThread();
    /**
     * Removing any pending copy before posting means repeated calls leave at most one cleanup
     * queued.
     */
    private static void callCleanupOnMainThread() {
        Handler handler = mainHandler;
        Runnable runnable = mainCleanRunnable;
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    /**
     * Add a stage renderer, which will receive the {@link StageRenderer} callbacks
     * Allows attaching multiple renderers
     * @param renderer stage renderer
     */
    public void addRenderer(@NonNull StageRenderer renderer) {
        runOnHandlerIfNeeded(() -> addRendererInternal(renderer));
    }

    @WorkerThread
    private void addRendererInternal(@NonNull StageRenderer renderer) {
        // The replay runs before the renderer is added, and both happen on the handler thread. The
        // new renderer therefore sees the current state first, with no live event interleaved and
        // no duplicate of the replayed events.
        getNewRendererUpToSpeed(renderer);
        this.renderers.add(renderer);
    }

    /**
     * Gets a new stage renderer up to speed
     * @param renderer the renderer that replays the current stage state
     */
    private void getNewRendererUpToSpeed(@NonNull StageRenderer renderer) {
        // While disconnected, participantsMap is empty and nothing is replayed.
        if (this.connectionState == ConnectionState.DISCONNECTED) {
            return;
        }

        // No error is reported when replaying the current state
        renderer.onConnectionStateChanged(this, this.connectionState, null);

        for (Map.Entry<String, StageParticipant> entry : this.participantsMap.entrySet()) {
            StageParticipant stageParticipant = entry.getValue();
            renderer.onParticipantJoined(this, stageParticipant.info);
            renderer.onParticipantPublishStateChanged(this, stageParticipant.info, stageParticipant.publishState);
            // Subscribe state is replayed only for remote participants, and streams only when
            // there are any.
            if (!stageParticipant.info.isLocal) {
                renderer.onParticipantSubscribeStateChanged(this, stageParticipant.info, stageParticipant.subscribeState);
            }
            if (stageParticipant.streams.size() > 0) {
                renderer.onStreamsAdded(this, stageParticipant.info, stageParticipant.streams);
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // A non-zero handle means releaseInternal has not run yet. release() is still safe to
            // call again because the closed flag stops a second schedule.
            if (this.handle != 0) {
                Logging.e("Stage not released, releasing from finalizer");
                this.release();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Join a stage.
     *
     * @throws BroadcastException During invalid states
     */
    public void join() throws BroadcastException {
        // Unlike leave, join must be called on the main looper thread; otherwise it throws.
        verifyOnHandler();

        if (this.handle == 0) {
            throw new BroadcastException(TAG,
                    ErrorType.ERROR_INVALID_STATE,
                    -1,
                    "Calling join after Stage is destroyed",
                    true);
        }

        Logging.d("Stage: Join");

        this.joinImpl(this.handle, this.token);

        // Reached only if joinImpl did not throw.
        this.stageAudioManager.onJoinStarted(this);
    }

    /**
     * Leave a stage.
     */
    public void leave() {
        runOnHandlerIfNeeded(() -> leaveInternal());
    }

    @WorkerThread
    private void leaveInternal() {
        // After release the error goes to renderers through onError instead of being thrown.
        if (this.handle == 0) {
            onError(new BroadcastException(TAG,
                    ErrorType.ERROR_INVALID_STATE,
                    -1,
                    "Calling leave after Stage is destroyed",
                    true));
            return;
        }

        Logging.d("Stage: Leave");

        leaveImpl(this.handle);
    }

    /**
     * Refresh the stage strategy provided by the user.
     */
    public void refreshStrategy() {
        runOnHandlerIfNeeded(() -> refreshStrategyInternal());
    }

    /**
     * Release the Stage object.
     * Once released, you can no longer use this Stage.
     * Make sure to call release() after you are finished with your Stage.
     */
    @Override
    public void release() {
        // compareAndSet lets only the first caller schedule releaseInternal. Later calls from
        // other threads or from the finalizer do nothing.
        if (this.closed.compareAndSet(false, true)) {
            runOnHandlerIfNeeded(() -> releaseInternal());
        }
    }

    @WorkerThread
    private void releaseInternal() {
        Logging.d("Stage: release");

        // Drops every event and API call still queued on this Stage's own handler, so none of them
        // runs after release. Messages posted through other handlers, including mainHandler, are
        // untouched.
        handler.removeCallbacksAndMessages(null);

        this.stageAudioManager.deregisterStageObject(this);

        this.session.release();

        // A zero handle marks the Stage as destroyed; join and leave check for it. Until the
        // posted releaseInternal runs, the handle stays non-zero.
        this.handle = 0;
    }

    /**
     * Remove a stage renderer, which will no longer receive the {@link StageRenderer} callbacks
     * @param renderer stage renderer to remove
     */
    public void removeRenderer(@NonNull StageRenderer renderer) {
        runOnHandlerIfNeeded(() -> removeRendererInternal(renderer));
    }

    @WorkerThread
    private void removeRendererInternal(@NonNull StageRenderer renderer) {
        this.renderers.remove(renderer);
    }

    /**
     * Replace the strategy that was provided on the creation of the Stage.
     * This will not cause the Stage to release or recreate; the new strategy
     * is evaluated right away.
     */
    public void replaceStrategy(@NonNull Strategy newStrategy) {
        runOnHandlerIfNeeded(() -> replaceStrategyInternal(newStrategy));
    }

    @WorkerThread
    private void replaceStrategyInternal(@NonNull Strategy newStrategy) {
        this.strategy = newStrategy;
        refreshStrategyInternal();
    }

    /**
     * Set the microphone to voice communication mode.
     *
     * @param isVoiceCommunication A boolean.
     */
    public void setVoiceCommunication(boolean isVoiceCommunication) {
        // Calls native code directly on the calling thread, without going through the handler.
        setVoiceCommunicationImpl(this.handle, isVoiceCommunication);
    }

    // Native callbacks

    @WorkerThread
    private void onAnalyticsEvent(@NonNull String eventName, @NonNull String analyticsJson) {
        // Native callbacks may arrive on any thread. Each one re-posts onto the Stage handler on
        // the main looper, so participantsMap, renderers and connectionState are only read and
        // written on that thread. Events posted in order are handled in that order.
        handler.post(() -> onAnalyticsEventInternal(eventName, analyticsJson));
    }

    @WorkerThread
    private void onAnalyticsEventInternal(@NonNull String eventName, @NonNull String analyticsJson) {
        // Only renderers that implement AnalyticsStageRenderer receive analytics events.
        Logging.d("Stage: onAnalyticsEvent " + eventName + " " + analyticsJson);
        for (StageRenderer renderer : this.renderers) {
            if (renderer instanceof AnalyticsStageRenderer) {
                ((AnalyticsStageRenderer) renderer).onAnalyticsEvent(eventName, analyticsJson);
            }
        }
    }

    @WorkerThread
    private void onConnectionStateChanged(@NonNull ConnectionState state, @Nullable BroadcastException exception) {
        handler.post(() -> onConnectionStateChangedInternal(state, exception));
    }

    @WorkerThread
    private void onConnectionStateChangedInternal(@NonNull ConnectionState state, @Nullable BroadcastException exception) {
        Logging.d("Stage: onConnectionStateChanged" + " " + state.name());

        // Disconnected indicates losing context for all participants
        if (state == ConnectionState.DISCONNECTED) {
            // Participants are torn down before the state is reported. Renderers therefore get
            // stream removal, publish and left events before DISCONNECTED, and a later replay to a
            // new renderer has nothing to send.
            unwrapAllAttachedEntities();
        }

        // Suppress duplicate states
        if (this.connectionState != state || exception != null) {
            // A state that carries an exception is always delivered, even when it repeats the
            // current one.
            this.connectionState = state;
            for (StageRenderer renderer : this.renderers) {
                renderer.onConnectionStateChanged(this, state, exception);
            }
        }
    }


    @WorkerThread
    private void onError(@NonNull BroadcastException exception) {
        handler.post(() -> onErrorInternal(exception));
    }

    @WorkerThread
    private void onErrorInternal(@NonNull BroadcastException exception) {
        Logging.e(exception.getDetail());
        for (StageRenderer pageRenderer : this.renderers) {
            pageRenderer.onError(exception);
        }
    }

    @WorkerThread
    private void onJoinedStage(@NonNull ParticipantInfo info) {
        handler.post(() -> onJoinedStageInternal(info));
    }

    @WorkerThread
    private void onJoinedStageInternal(@NonNull ParticipantInfo info) {
        Logging.d("Stage: onJoinedStage " + info.participantId);

        // Participant events that arrive while not CONNECTED are dropped and never recorded.
        if (this.connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = new StageParticipant(info);
        // The participant is recorded even when there is no strategy. getLocalParticipant depends
        // on this entry being present.
        this.participantsMap.put(info.participantId, stageParticipant);

        if (strategy == null) {
            return;
        }

        for (StageRenderer renderer : this.renderers) {
            renderer.onParticipantJoined(this, info);
        }

        if (stageParticipant.canPublish() && strategy.shouldPublishFromParticipant(this, stageParticipant.info)) {
            List<LocalStageStream> streams = strategy.stageStreamsToPublishForParticipant(this, stageParticipant.info);

            if (streams == null) {
                streams = new ArrayList<>();
            }

            // Streams are attached before publishImpl runs. A null list from the strategy is
            // treated as empty. More than one audio or video stream throws before publishing
            // starts.
            updateStreamsToPublish(stageParticipant, streams);

            Logging.d("Stage: onJoinedStage publish");

            publishImpl(this.handle);
        }
    }

    @WorkerThread
    private void onLocalAudioStats(@NonNull String participantId, @NonNull LocalAudioStats stats) {
        handler.post(() -> onLocalAudioStatsInternal(participantId, stats));
    }

    @WorkerThread
    private void onLocalAudioStatsInternal(@NonNull String participantId, @NonNull LocalAudioStats stats) {
        Logging.d("Stage: onLocalAudioStats " + participantId);

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant != null && stageParticipant.info.isLocal) {
            for (StageStream stream : stageParticipant.streams) {
                if (stream.getStreamType() == StageStream.Type.AUDIO) {
                    stream.processLocalAudioStats(stats);
                }
            }
        }
    }

    @WorkerThread
    private void onLocalVideoStats(@NonNull String participantId, @NonNull LocalVideoStats[] stats) {
        handler.post(() -> onLocalVideoStatsInternal(participantId, stats));
    }

    @WorkerThread
    private void onLocalVideoStatsInternal(@NonNull String participantId, @NonNull LocalVideoStats[] stats) {
        Logging.d("Stage: onLocalVideoStats " + participantId);

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant != null && stageParticipant.info.isLocal) {
            for (StageStream stream : stageParticipant.streams) {
                if (stream.getStreamType() == StageStream.Type.VIDEO) {
                    stream.processLocalVideoStats(Arrays.asList(stats));
                }
            }
        }
    }

    @WorkerThread
    private void onParticipantJoined(@NonNull ParticipantInfo info) {
        handler.post(() -> onParticipantJoinedInternal(info));
    }

    @WorkerThread
    private void onParticipantJoinedInternal(@NonNull ParticipantInfo info) {
        Logging.d("Stage: onParticipantJoined " + info.participantId);

        if (this.connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = new StageParticipant(info);
        this.participantsMap.put(info.participantId, stageParticipant);

        if (strategy == null) {
            return;
        }

        for (StageRenderer renderer : this.renderers) {
            renderer.onParticipantJoined(this, info);
        }

        // getLocalParticipant throws IllegalStateException unless onJoinedStage has already
        // recorded the local participant. Only the desired type is stored here; the actual
        // subscribe waits until the participant's publish state becomes PUBLISHED.
        if (getLocalParticipant().canSubscribe()) {
            stageParticipant.desiredSubscribeType = strategy.shouldSubscribeToParticipant(this, stageParticipant.info);
        }
    }

    @WorkerThread
    private void onParticipantLeft(@NonNull String participantId) {
        handler.post(() -> onParticipantLeftInternal(participantId));
    }

    @WorkerThread
    private void onParticipantLeftInternal(@NonNull String participantId) {
        Logging.d("Stage: onParticipantLeft " + participantId);

        if (this.connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant == null) {
            return;
        }

        // Cleanup runs while the participant is still in the map, and the entry is removed only
        // afterwards.
        participantLeftCleanUp(stageParticipant);

        this.participantsMap.remove(participantId);
    }

    @WorkerThread
    private void onParticipantStateChanged(@NonNull String participantId, PublishState publishState, boolean audioMuted, boolean videoMuted) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantStateChanged " + participantId + " to " + publishState.name() + " with {audioMuted = " + audioMuted + " videoStopped = " + videoMuted + " }");
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }

            StageParticipant stageParticipant = participantsMap.get(participantId);
            if (stageParticipant == null) {
                return;
            }

            // The publish state is stored before updateSubscribeStateIfNecessary runs, which only
            // acts once it sees PUBLISHED.
            emitPublishStateChangeIfNecessary(stageParticipant, publishState);
            emitStreamMutedChangeIfNecessary(stageParticipant, audioMuted, videoMuted);
            updateSubscribeStateIfNecessary(stageParticipant);
        });
    }

    @WorkerThread
    private void onParticipantSubscribeStateChanged(@NonNull String participantId, SubscribeState subscribeState) {
        handler.post(() -> onParticipantSubscribeStateChangedInternal(participantId, subscribeState));
    }

    @WorkerThread
    private void onParticipantSubscribeStateChangedInternal(@NonNull String participantId, SubscribeState subscribeState) {
        Logging.d("Stage: onParticipantSubscribeStateChanged " + participantId + " to " + subscribeState.name());
        if (connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = participantsMap.get(participantId);
        if (stageParticipant == null) {
            return;
        }

        // Stored before notifying, so a renderer added later gets this state in its replay.
        stageParticipant.subscribeState = subscribeState;
        for (StageRenderer renderer : this.renderers) {
            renderer.onParticipantSubscribeStateChanged(this, stageParticipant.info, subscribeState);
        }
    }

    @WorkerThread
    private void onPublishStateChanged(@NonNull PublishState publishState) {
        handler.post(() -> onPublishStateChangedInternal(publishState));
    }

    @WorkerThread
    private void onPublishStateChangedInternal(PublishState publishState) {
        Logging.d("Stage: onPublishStateChanged " + publishState.name());
        if (this.connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = this.getLocalParticipant();
        // Once publishing is live, each local stream's current configuration is set again so that
        // it takes effect.
        if (publishState == PublishState.PUBLISHED) {
            for (StageStream stream : stageParticipant.streams) {
                if (stream instanceof ImageLocalStageStream) {
                    ((ImageLocalStageStream) stream).setVideoConfiguration(((ImageLocalStageStream) stream).getVideoConfiguration());
                } else if (stream instanceof AudioLocalStageStream) {
                    ((AudioLocalStageStream) stream).setAudioConfiguration(((AudioLocalStageStream) stream).getAudioConfiguration());
                }
            }
        }

        emitPublishStateChangeIfNecessary(stageParticipant, publishState);
    }

    @WorkerThread
    private void onRTCStats(String participantId, boolean isAudio, Map<String, Map<String, String>> stats) {
        handler.post(() -> onRTCStatsInternal(participantId, isAudio, stats));
    }

    @WorkerThread
    private void onRTCStatsInternal(String participantId, boolean isAudio, Map stats) {
        Logging.d("Stage: onRTCStats " + participantId);

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant == null) {
            return;
        }

        for (StageStream stream : stageParticipant.streams) {
            // The isAudio flag decides whether stats go to the participant's audio streams or its
            // video streams.
            if (stream.getStreamType() == StageStream.Type.AUDIO && isAudio) {
                stream.processRTCStats(stats);
            } else if (stream.getStreamType() == StageStream.Type.VIDEO && !isAudio) {
                stream.processRTCStats(stats);
            }
        }
    }

    @WorkerThread
    private void onRemoteAudioStats(@NonNull String participantId, @NonNull RemoteAudioStats stats) {
        handler.post(() -> onRemoteAudioStatsInternal(participantId, stats));
    }

    @WorkerThread
    private void onRemoteAudioStatsInternal(@NonNull String participantId, @NonNull RemoteAudioStats stats) {
        Logging.d("Stage: onRemoteAudioStats " + participantId);

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant != null && !stageParticipant.info.isLocal) {
            for (StageStream stream : stageParticipant.streams) {
                if (stream.getStreamType() == StageStream.Type.AUDIO) {
                    stream.processRemoteAudioStats(stats);
                }
            }
        }
    }

    @WorkerThread
    private void onRemoteVideoStats(@NonNull String participantId, @NonNull RemoteVideoStats stats) {
        handler.post(() -> onRemoteVideoStatsInternal(participantId, stats));
    }

    @WorkerThread
    private void onRemoteVideoStatsInternal(@NonNull String participantId, @NonNull RemoteVideoStats stats) {
        Logging.d("Stage: onRemoteVideoStats " + participantId);

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant != null && !stageParticipant.info.isLocal) {
            for (StageStream stream : stageParticipant.streams) {
                if (stream.getStreamType() == StageStream.Type.VIDEO) {
                    stream.processRemoteVideoStats(stats);
                }
            }
        }
    }

    @WorkerThread
    private void onStreamsAdded(@NonNull String participantId, @NonNull StageStream[] streams) {
        handler.post(() -> onStreamsAddedInternal(participantId, streams));
    }

    @WorkerThread
    private void onStreamsAddedInternal(@NonNull String participantId, @NonNull StageStream[] streams) {
        Logging.d("Stage: onStreamsAdded " + participantId);

        if (this.connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = this.participantsMap.get(participantId);

        if (stageParticipant == null) {
            return;
        }

        // Apply mute states that were reported before these streams arrived
        for (StageStream stream : streams) {
            if (stream instanceof AudioStageStream && stageParticipant.audioMuted) {
                stream.setMutedInternal(true);
            }

            if (stream instanceof ImageStageStream && stageParticipant.videoStopped) {
                stream.setMutedInternal(true);
            }
        }

        stageParticipant.streams.addAll(Arrays.asList(streams));

        // Renderers get only the newly added streams, as a read-only view.
        List<StageStream> emmittingStreams = Collections.unmodifiableList(Arrays.asList(streams));
        for (StageRenderer renderer : this.renderers) {
            renderer.onStreamsAdded(this, stageParticipant.info, emmittingStreams);
        }
    }

    @WorkerThread
    private void onStreamsRemoved(@NonNull String participantId, @NonNull StageStream[] streams) {
        handler.post(() -> onStreamsRemovedInternal(participantId, streams));
    }

    @WorkerThread
    private void onStreamsRemovedInternal(@NonNull String participantId, @NonNull StageStream[] streams) {
        Logging.d("Stage: onStreamsRemoved " + participantId);

        if (this.connectionState != ConnectionState.CONNECTED) {
            return;
        }

        StageParticipant stageParticipant = this.participantsMap.get(participantId);
        if (stageParticipant == null) {
            return;
        }

        List<StageStream> processingList = Arrays.asList(streams);

        // removeAll matches by equals. Removed streams then have their handles cleared and are
        // reported.
        stageParticipant.streams.removeAll(processingList);
        removeStreams(stageParticipant.info, processingList);
    }

    /**
     * Checks the current streams on the participant, detaching them and notifying the user
     *
     * @param stageParticipant the participant to unwrap
     */
    private void participantLeftCleanUp(StageParticipant stageParticipant) {
        // Devices are detached from the session only when the participant canPublish.
        if (!stageParticipant.streams.isEmpty()) {
            if (stageParticipant.canPublish()) {
                for (StageStream stream : stageParticipant.streams) {
                    session.detachDevice(stream.getDevice());
                }
            }

            // The list handed to renderers is a view of the participant's stream list, which is
            // cleared right after. A renderer that keeps the reference will later see it empty.
            removeStreams(stageParticipant.info, stageParticipant.streams);
            stageParticipant.streams.clear();
        }

        // The event is emitted only if the state differs or has never been reported.
        emitPublishStateChangeIfNecessary(stageParticipant, PublishState.NOT_PUBLISHED);

        boolean wasSubscribed = stageParticipant.subscribeState != SubscribeState.NOT_SUBSCRIBED;
        stageParticipant.subscribeState = SubscribeState.NOT_SUBSCRIBED;
        for (StageRenderer renderer : this.renderers) {
            if (wasSubscribed) {
                renderer.onParticipantSubscribeStateChanged(this, stageParticipant.info, SubscribeState.NOT_SUBSCRIBED);
            }
            renderer.onParticipantLeft(this, stageParticipant.info);
        }
    }

    /**
     * Refresh the stage strategy provided by the user.
     */
    @WorkerThread
    private void refreshStrategyInternal() {
        verifyOnHandler();

        Logging.d("Stage: refreshStrategy");

        if (strategy == null) {
            return;
        }

        for (Map.Entry<String, StageParticipant> entry : this.participantsMap.entrySet()) {
            StageParticipant stageParticipant = entry.getValue();

            // With no recorded participants the loop body never runs, so getLocalParticipant is
            // not reached.
            if (getLocalParticipant().canSubscribe() && !stageParticipant.info.isLocal) {
                stageParticipant.desiredSubscribeType = strategy.shouldSubscribeToParticipant(this, stageParticipant.info);
                updateSubscribeStateIfNecessary(stageParticipant);
            }

            // Unlike onJoinedStage, this path calls publish or unpublish before updating the
            // streams.
            if (getLocalParticipant().canPublish() && stageParticipant.info.isLocal) {
                if (strategy.shouldPublishFromParticipant(this, stageParticipant.info)) {
                    Logging.d("Stage: refreshStrategy - publish");
                    publishImpl(this.handle);
                } else {
                    Logging.d("Stage: refreshStrategy - unpublish");
                    unpublishImpl(this.handle);
                }

                List<LocalStageStream> streams = strategy.stageStreamsToPublishForParticipant(this, stageParticipant.info);
                if (streams == null) {
                    streams = new ArrayList<>();
                }
                updateStreamsToPublish(stageParticipant, streams);
            }
        }
    }

    /**
     * Normalize internal user data for removed streams
     *
     * @param participantInfo the participant containing the streams being removed
     * @param streams streams being removed from the participant
     */
    private void removeStreams(ParticipantInfo participantInfo, List<StageStream> streams) {
        for (StageStream stream : streams) {
            // A zero handle cuts each stream off from the native stage before renderers are told.
            stream.setHandle(0);
        }

        List<StageStream> emmittingStreams = Collections.unmodifiableList(streams);
        for (StageRenderer renderer : this.renderers) {
            renderer.onStreamsRemoved(this, participantInfo, emmittingStreams);
        }
    }

    /**
     * Returns the local participant of this Stage. Throws if there is no local participant.
     */
    @NonNull
    private StageParticipant getLocalParticipant() {
        verifyOnHandler();

        for (Map.Entry<String, StageParticipant> entry : this.participantsMap.entrySet()) {
            StageParticipant stageParticipant = entry.getValue();
            if (stageParticipant.info.isLocal) {
                return stageParticipant;
            }
        }
        // Reached when no local participant is recorded, for example before the join completes.
        throw new IllegalStateException("No local participant found");
    }

    @WorkerThread
    private void unwrapAllAttachedEntities() {
        verifyOnHandler();

        for (Map.Entry<String, StageParticipant> entry : this.participantsMap.entrySet()) {
            participantLeftCleanUp(entry.getValue());
        }

        this.participantsMap.clear();
    }

    /**
     * Update internal state when streams for the local participant change.
     *
     * <p>Note: AndroidHandler thread only
     *
     * @param stageParticipant Local participant
     * @param newStreams LocalStageStreams to attempt to reattach
     */
    private void updateStreamsToPublish(StageParticipant stageParticipant, List<LocalStageStream> newStreams) {
        verifyOnHandler();

        // Verify that there is a maximum of one stream of each kind
        int audioStreamCount = 0;
        int videoStreamCount = 0;
        for (LocalStageStream newStream : newStreams) {
            if (newStream instanceof AudioLocalStageStream) {
                audioStreamCount++;
            } else if (newStream instanceof ImageLocalStageStream) {
                videoStreamCount++;
            }
            if (audioStreamCount > 1 || videoStreamCount > 1) {
                throw new BroadcastException("StrategyArbiter",
                        ErrorType.ERROR,
                        0,
                        "more than one audio stream or video stream",
                        false);
            }
        }

        ArrayList<LocalStageStream> participantStreamsToPublish = new ArrayList<>();
        // Working copy of the participant's current streams. Each stream matched by a new one is
        // taken out, so whatever is left after the loop is stale and gets detached. Example:
        // current [camera A, mic M], new [camera B, mic M]. Mic M matches by type and URN and is
        // kept. Camera A matches by type only, so it is exchanged for camera B. Nothing is left to
        // detach. Renderers then get camera A as removed and camera B as added.
        ArrayList<StageStream> currentStreams = new ArrayList<>(stageParticipant.streams);
        ArrayList<LocalStageStream> streamsToAttach = new ArrayList<>();

        for (LocalStageStream newStream : newStreams) {
            // The handle is set first so the re-applied mute and configuration settings reach the
            // native stage.
            newStream.setHandle(this.handle);
            // Re-apply the current settings now that the handle is set
            newStream.setMuted(newStream.getMuted());
            newStream.setVideoConfiguration(newStream.getVideoConfiguration());
            newStream.setAudioConfiguration(newStream.getAudioConfiguration());

            Device.Descriptor.DeviceType type = newStream.getDevice().getDescriptor().type;

            // Check if there is already a matching streams
            StageStream existingStream = null;
            boolean deviceAlreadySet = false;
            // Matching is by device type only; the first match wins. The matched stream is removed
            // right before break, which ends the iteration. Each current stream can therefore pair
            // with at most one new stream.
            for (StageStream currentStream : currentStreams) {
                if (currentStream.getDevice().getDescriptor().type == type) {
                    existingStream = currentStream;
                    deviceAlreadySet = currentStream.getDevice().getDescriptor().urn.equals(newStream.getDevice().getDescriptor().urn);
                    currentStreams.remove(currentStream);
                    break;
                }
            }

            if (!deviceAlreadySet) {
                // There is already an attached audio or video stream
                if (existingStream != null) {
                    // ALlowed to swap out the device for another device
                    Logging.d("Stage: updateStreamsToPublish - exchanging "
                            + existingStream.getDevice().getDescriptor().friendlyName
                            + " for "
                            + newStream.getDevice().getDescriptor().friendlyName);
                    try {
                        // On success the new device takes the old one's place in the session, so
                        // it is published without a separate attach.
                        session.exchangeDevices(existingStream.getDevice(), newStream.getDevice().getDescriptor(), null);
                        // Everything was swapped but we still need to exchange streams on users
                        participantStreamsToPublish.add(newStream);
                    } catch (BroadcastException exception) {
                        // Session Invalid Parameter indicates new stream is unavailable but old is still active
                        if (exception.getError() == ErrorType.ERROR_INVALID_PARAMETER) {
                            // The old stream goes back into the stale list and is detached below,
                            // and the new stream gets a fresh attach attempt.
                            currentStreams.add(existingStream);
                            streamsToAttach.add(newStream);
                        } else {
                            // For any other error the old stream is neither detached nor kept, and
                            // the new one is not published.
                            onError(exception);
                        }
                    }
                } else {
                    // There was no previous stream so add it
                    streamsToAttach.add(newStream);
                }
            } else {
                participantStreamsToPublish.add(newStream);
            }

            // Set on every new stream, whatever the exchange or attach outcome.
            newStream.setParticipantInfo(stageParticipant.info);
        }

        // Detach remaining streams
        for (StageStream staleStream : currentStreams) {
            staleStream.setHandle(0);
            Logging.d("Stage: updateStreamsToPublish - detaching " + staleStream.getDevice().getDescriptor().friendlyName);
            session.detachDevice(staleStream.getDevice());
        }

        // Determine what streams are being output by this stage
        List<LocalStageStream> completeStreamsToPublish = participantStreamsToPublish;

        // Fire callbacks on removed streams
        ArrayList<StageStream> removedStreams = new ArrayList<>();
        // Identity comparison: a stream counts as removed unless the very same object is in the
        // new list. This runs against the old stream list, before it is replaced.
        outerLoop:
        for (StageStream stream : stageParticipant.streams) {
            for (LocalStageStream newStream : newStreams) {
                if (newStream == stream) {
                    continue outerLoop;
                }
            }
            removedStreams.add(stream);
        }

        if (!removedStreams.isEmpty()) {
            List<StageStream> emmittingStreams = Collections.unmodifiableList(removedStreams);
            for (StageRenderer renderer : this.renderers) {
                renderer.onStreamsRemoved(this, stageParticipant.info, emmittingStreams);
            }
        }

        // Attach new streams
        for (LocalStageStream stream : streamsToAttach) {
            Logging.d("Stage: updateStreamsToPublish - attaching " + stream.getDevice().getDescriptor().friendlyName);
            try {
                session.attachDevice(stream.getDevice());
                // Each attached device is bound to the mixer slot named "default".
                session.mixer.bind(stream.getDevice(), "default");
                participantStreamsToPublish.add(stream);
            } catch (BroadcastException exception) {
                onError(exception);
            }
        }

        // Fire callbacks on added streams
        ArrayList<LocalStageStream> addedStreams = new ArrayList<>();
        // Identity comparison against the old list. Streams kept or exchanged in place are not
        // reported again.
        outerLoop:
        for (LocalStageStream newStream : participantStreamsToPublish) {
            for (StageStream originalStream : stageParticipant.streams) {
                if (newStream == originalStream) {
                    continue outerLoop;
                }
            }
            addedStreams.add(newStream);
        }

        if (!addedStreams.isEmpty()) {
            List<StageStream> emmittingStreams = Collections.unmodifiableList(addedStreams);
            for (StageRenderer renderer : this.renderers) {
                renderer.onStreamsAdded(this, stageParticipant.info, emmittingStreams);
            }
        }

        // Replaced last because both comparisons above need the previous list.
        stageParticipant.streams.clear();
        stageParticipant.streams.addAll(completeStreamsToPublish);
    }

    /**
     * Subscribes to, pauses, resumes or unsubscribes from a published participant
     * according to its desired subscribe type.
     *
     * @param stageParticipant the participant to attempt to sync with the native side
     */
    private void updateSubscribeStateIfNecessary(StageParticipant stageParticipant) {
        verifyOnHandler();

        // Subscription changes happen only when the local participant may subscribe and the remote
        // one is PUBLISHED.
        if (!getLocalParticipant().canSubscribe()) {
            return;
        }

        // Wait for user to be PUBLISHED
        if (stageParticipant.publishState != PublishState.PUBLISHED) {
            return;
        }

        // Wait for user desire to subscribe
        if (stageParticipant.desiredSubscribeType != SubscribeType.NONE) {
            Logging.d("Stage: updateSubscribeStateIfNecessary - subscribing to " + stageParticipant.info.participantId);

            subscribeImpl(this.handle, stageParticipant.info.participantId);

            if (stageParticipant.desiredSubscribeType == SubscribeType.AUDIO_ONLY) {
                Logging.d("Stage: updateSubscribeStateIfNecessary - pausing " + stageParticipant.info.participantId);

                pauseVideoImpl(this.handle, stageParticipant.info.participantId);
            } else if (stageParticipant.desiredSubscribeType == SubscribeType.AUDIO_VIDEO) {
                Logging.d("Stage: updateSubscribeStateIfNecessary - unpausing " + stageParticipant.info.participantId);

                resumeVideoImpl(this.handle, stageParticipant.info.participantId);
            }

        } else if (stageParticipant.desiredSubscribeType == SubscribeType.NONE) {
            Logging.d("Stage: updateSubscribeStateIfNecessary - unsubscribing from " + stageParticipant.info.participantId);

            unsubscribeImpl(this.handle, stageParticipant.info.participantId);
        }
    }

    /**
     * Emits a publish state change if the state differs from the current one
     * or no state has been reported for the participant yet.
     */
    private void emitPublishStateChangeIfNecessary(@NonNull StageParticipant participant,
                                                   @NonNull PublishState newPublishState) {
        verifyOnHandler();

        // The first report always fires, even when the new state equals the initial value.
        if (participant.publishState != newPublishState || participant.hasReportedPublishStateAtLeastOnce == false) {
            participant.publishState = newPublishState;
            participant.hasReportedPublishStateAtLeastOnce = true;
            for (StageRenderer renderer : this.renderers) {
                renderer.onParticipantPublishStateChanged(this, participant.info, participant.publishState);
            }
        }
    }

    /**
     * Will emit state change events for when the provided stage participant mutes or unmutes a stream.
     */
    private void emitStreamMutedChangeIfNecessary(@NonNull StageParticipant participant,
                                                   boolean newAudioMuted,
                                                   boolean newVideoMuted) {
        verifyOnHandler();

        // Collect the changed streams and emit them in one event
        ArrayList<StageStream> changedStreams = new ArrayList<>();

        for (StageStream stream : participant.streams) {
            // The comparison uses the flags from before this call, so every affected stream is
            // updated. The flags are written only after the loop.
            if (stream instanceof AudioStageStream && (participant.audioMuted != newAudioMuted)) {
                stream.setMutedInternal(newAudioMuted);
                changedStreams.add(stream);
            }
            if (stream instanceof ImageStageStream && (participant.videoStopped != newVideoMuted)) {
                stream.setMutedInternal(newVideoMuted);
                changedStreams.add(stream);
            }
        }

        // Stored even when the participant has no streams yet, so onStreamsAddedInternal can apply
        // them later.
        participant.audioMuted = newAudioMuted;
        participant.videoStopped = newVideoMuted;

        if (!changedStreams.isEmpty()) {
            for (StageRenderer renderer : this.renderers) {
                renderer.onStreamsMutedChanged(this, participant.info, changedStreams);
            }
        }
    }

}
