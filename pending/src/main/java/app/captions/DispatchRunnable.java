/*
 * Runs one deferred action picked by an integer kind, using two untyped operands that each case
 * casts to the types it expects. The cases share nothing but this object. Some apply a typeface
 * list to a caption or text editor. Some name and prioritize worker threads or run tasks under a
 * thread priority. Others merge playback updates into a player, deliver queued player messages,
 * handle an incoming RTSP message for a streaming client, swap a video surface, or complete
 * providers, futures and result sinks. Any kind without its own case, including 24, falls to the
 * default branch.
 */
package app.captions;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.Surface;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.editor5.EffectsData;
import app.effects5.TextEffect;
import app.files.AppUtils;
import app.lambda.StartSignal;
import app.live.actions.ActionLambda;
import app.media.trim.VideoDecoderWorker;
import app.media2.MessageRelay;
import app.playback2.WorkerScheduler;
import app.session.ui.StringBuilderUtils;
import app.util2.CommonUtils;
import app.util2.IntentReceiver;
import app.util2.ValueLoader;

import coroutines.MathUtils;

import channel.RtspMessageChannel;

import codes.ResponseCodes;

import kotlin.collections.CollectionsKt;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import network.ServiceHolder;
import common.TimeLineCallback;

import components.DeferredProvider;
import components.LazySet;

import androidx.compose.runtime.Composer;

import drm.CompositionListener;
import drm.SessionManager;

import editor.text.TextEditorFragment;

import errors.RtspFailure;

import executors.PolicyThreadFactory;
import executors.SettableTask;

import extractor.SeekTable;
import extractor.UnseekableTable;

import kotlin.jvm.functions.Function0;

import futures.FutureBase;

import immutable.FrozenIterator;
import immutable.FrozenList;
import immutable.TrackList;

import inject.ProviderHandler;
import inject.ValueSource;

import io.sentry.b1_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.IntListener;

import com.bumptech.glide.load.model.UriLoader;

import mediasource.PeriodId;
import mediasource.ProgressiveSource;

import androidx.navigation.NavController;

import playback.CaptionsProcessor;

import player.MediaTimeline;
import player.ParsingException;
import player.PeriodInfo;
import player.PlaybackSnapshot;
import player.PlayerException;
import player.PlayerImpl;
import player.PlaylistTimeline;
import player.QueuedMessage;
import player.SurfaceConsumer;
import player.TimelineHolder;
import player.TrackFormat;

import playerutil.GlContext;
import playerutil.PlayerLog;
import playerutil.PlayerUtil;

import ranges.IntSpan;

import responses.DescribeResponse;

import rtsp.FrameProcessor2;
import rtsp.HeaderBuilder;
import retrofit2.http.HeaderMap;
import rtsp.PendingRequest;
import rtsp.RtpInfoParser;
import rtsp.RtspText;
import rtsp.SdpParser;
import rtsp.SessionDescription;
import rtsp.SessionListener;
import rtsp.StreamingClient;

import sinks.EventSink;

import tasks.ResultSink;

import tasksync.PendingTaskGate;

import text.PrefixMatcher;
import text.overlay.TextOnVideoAppearanceParams;
import text.overlay.TextOnVideoTypeface;

import threading.PriorityExecutor;

import videoevents.VideoDimensions;
import videoevents.VideoEventRelay;

import videosurface.VideoSurfaceHolder;

/** Runs one of several deferred actions, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); it is fixed at construction, so one instance repeats the same
     * action each time it runs.
     */
    public final int kind;
    /**
     * first and second hold the operands for the chosen kind; if they are not the types that case
     * casts to, run() throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes first before second and requires second to be a List; the other constructor takes its
     * arguments in a different order.
     */
    public DispatchRunnable(int kind2, Object receiver, List list) {
        this.kind = kind2;
        this.first = receiver;
        this.second = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptionsBottomSheet captionsBottomSheet = (CaptionsBottomSheet) this.first;
                List list = (List) this.second;
                // An empty list applies nothing; otherwise only its first typeface goes to the
                // sheet.
                if (!((Collection) list).isEmpty()) {
                    CaptionsBottomSheet.applyFont(captionsBottomSheet, (TextOnVideoTypeface) CollectionsKt.first(list));
                }
                return;
            }
            case 1: {
                CameraOverlayView cameraOverlayView = (CameraOverlayView) this.first;
                List list2 = (List) this.second;
                int i = CameraOverlayView.t1;
                // The list is not applied on this run; it is wrapped with the view in ActionLambda
                // and handed to AppUtils.onViewStateAtLeast with the CREATED state.
                AppUtils.onViewStateAtLeast(cameraOverlayView, Lifecycle.State.CREATED, new ActionLambda(list2, 12, cameraOverlayView));
                return;
            }
            case 2: {
                VideoDecoderWorker videoDecoderWorker = (VideoDecoderWorker) this.second;
                WorkerScheduler workerScheduler = (WorkerScheduler) this.first;
                Thread currentThread = Thread.currentThread();
                int i2 = videoDecoderWorker.workerId;
                StringBuilder sb = new StringBuilder();
                sb.append("VideoDecoderWorker_thread_");
                sb.append(i2);
                // Names the pool thread after its worker, for example worker 3 gives
                // "VideoDecoderWorker_thread_3".
                currentThread.setName(sb.toString());
                // Stores this thread's id under the worker id in the scheduler's map, replacing
                // any earlier entry for the same worker.
                workerScheduler.threadPriorities.put(i2, Process.myTid());
                // The current worker runs at a raised priority, the others at the default one.
                if (i2 == workerScheduler.currentWorker.get()) {
                    Process.setThreadPriority(-15);
                } else {
                    Process.setThreadPriority(0);
                }
                // The decode loop runs on this thread with the name and priority just set, and
                // returns only when it does.
                videoDecoderWorker.decodeLoop();
                return;
            }
            case 3: {
                PriorityExecutor priorityExecutor = (PriorityExecutor) this.second;
                Runnable task = (Runnable) this.first;
                // Clamps the executor's priority into -19..19 before applying it, so 30 becomes 19
                // and -25 becomes -19.
                Process.setThreadPriority(Process.myTid(), MathUtils.clamp(priorityExecutor.priority, -19, 19));
                // A null task leaves the thread at the new priority and runs nothing.
                if (task != null) {
                    task.run();
                }
                return;
            }
            case 4: {
                TextEditorFragment textEditorFragment = (TextEditorFragment) this.first;
                List list3 = (List) this.second;
                if (!((Collection) list3).isEmpty()) {
                    TextEffect textEffect = textEditorFragment.textEffect;
                    String str;
                    TextOnVideoAppearanceParams textOnVideoAppearanceParams;
                    // Any missing link in the effect, params or font name chain yields an empty
                    // name, which sends control to the index branch below.
                    if (textEffect == null || (textOnVideoAppearanceParams = textEffect.appearanceParams) == null || (str = textOnVideoAppearanceParams.fontName) == null) {
                        str = "";
                    }
                    // With a stored font name, the first typeface whose name PrefixMatcher accepts
                    // is applied; when none matches, the list's first typeface is used.
                    if (str.length() > 0) {
                        Object found = null;
                        for (Object next : list3) {
                            if (PrefixMatcher.matches(((TextOnVideoTypeface) next).name, str)) {
                                found = next;
                                break;
                            }
                        }
                        TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) found;
                        textEditorFragment.applyTypeface(textOnVideoTypeface == null ? (TextOnVideoTypeface) list3.get(0) : textOnVideoTypeface);
                        return;
                    }
                    TextEffect textEffect2 = textEditorFragment.textEffect;
                    int typefaceIndex;
                    TextOnVideoAppearanceParams textOnVideoAppearanceParams2;
                    // Without an effect or appearance params the stored index defaults to 0.
                    if (textEffect2 != null && (textOnVideoAppearanceParams2 = textEffect2.appearanceParams) != null) {
                        typefaceIndex = textOnVideoAppearanceParams2.typefaceIndex;
                    } else {
                        typefaceIndex = 0;
                    }
                    Object emptySpan = IntSpan.EMPTY;
                    int intValue = CommonUtils.lastIndex(list3);
                    // Clamps the stored index into 0..lastIndex, so with four typefaces an index
                    // of 7 picks the fourth one and -2 picks the first.
                    textEditorFragment.applyTypeface((TextOnVideoTypeface) list3.get(MathUtils.clampToRange(typefaceIndex, new IntSpan(0, intValue, 1))));
                }
                return;
            }
            case 5: {
                EffectsData effectsData = (EffectsData) this.second;
                EditorOverlayView editorOverlayView = (EditorOverlayView) this.first;
                int i3 = EditorOverlayView.k0;
                // Acts on the effects recycler only when the data asks to scroll to the start and
                // holds at least one effect.
                if (effectsData.scrollToStart && !((Collection) effectsData.effects).isEmpty()) {
                    ((RecyclerView) editorOverlayView.b(R.id.video_effects_recycler)).j0(0);
                }
                return;
            }
            case 6: {
                QuizView quizView = (QuizView) this.second;
                Function0 function0 = (Function0) this.first;
                int i4 = QuizView.e0;
                // Posts the wrapped callback to the view's message queue, so it runs later on the
                // UI thread rather than inside this run.
                quizView.post(new StartSignal(5, function0));
                return;
            }
            case 7: {
                JobService jobService = (JobInfoSchedulerService) this.second;
                JobParameters jobParameters = (JobParameters) this.first;
                int i5 = JobInfoSchedulerService.x;
                // Reports the job as finished with wantsReschedule false, so JobScheduler does not
                // retry it.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 8: {
                // Holds the discontinuity position passed to applySnapshot; it keeps this sentinel
                // unless a position discontinuity is computed below.
                long u = -9223372036854775807L;
                PlayerImpl playerImpl = (PlayerImpl) this.second;
                CaptionsProcessor captionsProcessor = (CaptionsProcessor) this.first;
                // Subtracts this update's acknowledgement count from the player's pending total;
                // with 3 pending and 2 acknowledged, 1 is left and nothing is applied until a
                // later update brings it to 0.
                int remaining = playerImpl.pendingAcks -= captionsProcessor.acks;
                // The discontinuity flag and reason stay on the player across updates, so one
                // reported in an earlier batch still counts when the total reaches zero.
                if (captionsProcessor.discontinuity) {
                    playerImpl.discontinuityReason = captionsProcessor.reason;
                    playerImpl.hasDiscontinuity = true;
                }
                if (captionsProcessor.playWhenReadyChanged) {
                    playerImpl.playWhenReadyReason = captionsProcessor.playWhenReadyReason;
                }
                if (remaining == 0) {
                    PlaybackSnapshot snapshot = (PlaybackSnapshot) captionsProcessor.snapshot;
                    MediaTimeline timeline = snapshot.timeline;
                    // When the timeline goes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0.
                    if (!playerImpl.snapshot.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingIndex = -1;
                        playerImpl.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Each holder receives the child timeline at the same index, so the counts
                        // must match or checkState fails.
                        AppUtils.checkState(asList.size() == playerImpl.holders.size());
                        for (int i6 = 0; i6 < asList.size(); i6++) {
                            ((TimelineHolder) playerImpl.holders.get(i6)).timeline = (MediaTimeline) asList.get(i6);
                        }
                    }
                    boolean l = true;
                    if (playerImpl.hasDiscontinuity) {
                        // No position discontinuity is reported when the new period equals the
                        // current one and its start position equals the current position.
                        if (snapshot.periodId.equals(playerImpl.snapshot.periodId) && snapshot.startPositionUs == playerImpl.snapshot.positionUs) {
                            l = false;
                        }
                        if (l) {
                            // Outside ads and with a non-empty timeline, the period's offset is
                            // added to the start position; a start of 2000000 us with an offset of
                            // 500000 us gives 2500000.
                            if (!timeline.isEmpty() && !snapshot.periodId.isAd()) {
                                PeriodId periodId = snapshot.periodId;
                                long j = snapshot.startPositionUs;
                                Object uid = periodId.uid;
                                PeriodInfo periodInfo = playerImpl.period;
                                timeline.getPeriod(uid, periodInfo);
                                u = j + periodInfo.offsetUs;
                            } else {
                                u = snapshot.startPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, the position stays at the sentinel and
                        // no position change is reported.
                        u = -9223372036854775807L;
                        l = false;
                    }
                    // Clears the flag before applying so the next batch starts without a stale
                    // discontinuity.
                    playerImpl.hasDiscontinuity = false;
                    playerImpl.applySnapshot(snapshot, 1, playerImpl.playWhenReadyReason, false, l, playerImpl.discontinuityReason, u, -1);
                }
                return;
            }
            case 9: {
                QueuedMessage queuedMessage = (QueuedMessage) this.first;
                try {
                    // Waits for any thread currently holding the message's monitor.
                    synchronized (queuedMessage) {
                    }
                    try {
                        // Hands the message type and payload to its target on the current thread.
                        queuedMessage.target.handleMessage(queuedMessage.type, queuedMessage.payload);
                    } finally {
                        // Marks the message processed even when the handler throws, so anything
                        // waiting on it is not left blocked.
                        queuedMessage.markProcessed(true);
                    }
                    return;
                } catch (PlayerException e) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // A PlayerException is logged and rethrown unchecked, so it propagates out of
                    // run().
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                b1_2 dispatcher = (b1_2) this.second;
                String str3 = (String) this.first;
                EventSink eventSink = (EventSink) dispatcher.R;
                int sdkInt = PlayerUtil.sdkInt;
                // Forwards the string unchanged to the dispatcher's event sink.
                eventSink.onEvent(str3);
                return;
            }
            case 11: {
                CompositionListener compositionListener = (CompositionListener) this.second;
                TrackFormat trackFormat = (TrackFormat) this.first;
                SessionManager sessionManager = compositionListener.manager;
                // A session is acquired only while the manager has a nonzero prepare count and
                // this listener has not been released; otherwise the format is dropped.
                if (sessionManager.prepareCount != 0 && !compositionListener.released) {
                    Looper looper = sessionManager.looper;
                    // Fails here with NullPointerException if the manager has no looper yet.
                    looper.getClass();
                    compositionListener.session = sessionManager.acquire(looper, compositionListener.dispatcher, trackFormat, false);
                    // Registers the listener with the manager only after a session has been
                    // acquired for it.
                    sessionManager.references.add(compositionListener);
                }
                return;
            }
            case 12: {
                PendingTaskGate pendingTaskGate = (PendingTaskGate) this.second;
                Runnable runnable = (Runnable) this.first;
                // The whole step, including the task itself, runs while holding the gate's lock; a
                // released gate ignores the call.
                synchronized (pendingTaskGate.lock) {
                    if (!pendingTaskGate.released) {
                        // Each call counts down one pending task: from 2 the count goes to 1 and
                        // nothing runs, from 1 it reaches 0 and the task runs.
                        long left = pendingTaskGate.pending -= 1L;
                        if (left <= 0L) {
                            // A count already at zero drops to -1, and that is reported as an
                            // IllegalStateException instead of running the task again.
                            if (left < 0L) {
                                pendingTaskGate.onFailure(new IllegalStateException());
                            } else {
                                pendingTaskGate.begin();
                                try {
                                    runnable.run();
                                } catch (IllegalStateException e2) {
                                    // Task failures reach onFailure as IllegalStateException;
                                    // other exceptions are wrapped in one first.
                                    pendingTaskGate.onFailure(e2);
                                } catch (Exception e3) {
                                    pendingTaskGate.onFailure(new IllegalStateException(e3));
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                ProgressiveSource progressiveSource = (ProgressiveSource) this.second;
                SeekTable seekTable = (SeekTable) this.first;
                boolean live = false;
                // When the source has headers, an unseekable table with the sentinel duration is
                // stored instead of the given one, though the duration below still comes from the
                // given table.
                progressiveSource.seekTable = progressiveSource.headers == null ? seekTable : new UnseekableTable(-9223372036854775807L);
                progressiveSource.durationUs = seekTable.getDurationUs();
                // A source is treated as live only when its length is unknown (-1) and the table
                // reports the sentinel duration.
                if (progressiveSource.length == -1L && seekTable.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                progressiveSource.live = live;
                progressiveSource.dataType = live ? 7 : 1;
                long durationUs = progressiveSource.durationUs;
                boolean seekable = seekTable.isSeekable();
                boolean isLive = progressiveSource.live;
                // The seekable flag passed on comes from the given table, not from the table
                // stored above.
                progressiveSource.listener.onInfoRefreshed(durationUs, seekable, isLive);
                // Preparation completes on the first table only; later tables just refresh the
                // info.
                if (!progressiveSource.prepared) {
                    progressiveSource.finishPrepare();
                }
                return;
            }
            case 14: {
                StringBuilderUtils.process(((MessageRelay) this.second).owner);
                int code = ResponseCodes.DEFAULT_CODE;
                throw null;
            }
            case 15: {
                UriLoader uriLoader = (UriLoader) this.second;
                Uri uri = (Uri) this.first;
                // Clears the loading flag before calling load with the same URI.
                uriLoader.loading = false;
                uriLoader.load(uri);
                return;
            }
            case 16: {
                MessageRelay relay = (MessageRelay) this.first;
                List list4 = (List) this.second;
                StreamingClient client = (StreamingClient) relay.owner;
                // Logs the raw lines before parsing, so malformed messages are recorded too.
                StreamingClient.logIncoming(client, list4);
                Pattern requestLine = RtspText.REQUEST_LINE;
                CharSequence firstLine = (CharSequence) list4.get(0);
                Pattern statusLine = RtspText.STATUS_LINE;
                // A first line matching the status-line pattern is handled as a response to a
                // request this client sent; anything else is handled as a request from the server.
                if (statusLine.matcher(firstLine).matches()) {
                    Matcher matcher = statusLine.matcher((CharSequence) list4.get(0));
                    AppUtils.requireTrue(matcher.matches());
                    String group = matcher.group(1);
                    group.getClass();
                    // Group 1 of the status line is the numeric status code, for example 200 or
                    // 401.
                    int parseInt = Integer.parseInt(group);
                    // The first empty line separates headers from body; requireTrue rejects a
                    // message without one or with it directly after the first line.
                    int indexOf = list4.indexOf("");
                    AppUtils.requireTrue(indexOf > 0);
                    List subList = list4.subList(1, indexOf);
                    HeaderBuilder headerBuilder = new HeaderBuilder();
                    headerBuilder.addLines(subList);
                    HeaderMap headers = new HeaderMap(headerBuilder);
                    // Lines after the separator are joined with CRLF to rebuild the body text.
                    String body = TimeLineCallback.withSeparator(RtspText.CRLF).join(list4.subList(indexOf + 1, list4.size()));
                    String c = headers.value("CSeq");
                    c.getClass();
                    // Responses are paired with requests by CSeq; a missing or non-numeric value
                    // throws here.
                    int cseq = Integer.parseInt(c);
                    PendingRequest pendingRequest = (PendingRequest) client.pendingRequests.get(cseq);
                    // A response whose CSeq has no pending request is ignored.
                    if (pendingRequest != null) {
                        // Removing the entry before handling means a repeated response with the
                        // same CSeq is ignored.
                        client.pendingRequests.remove(cseq);
                        int method = pendingRequest.method;
                        try {
                            if (parseInt != 200) {
                                if (parseInt != 401) {
                                    if (parseInt == 301 || parseInt == 302) {
                                        // A redirect resets the state to 0 unless it is -1.
                                        if (client.state != -1) {
                                            client.state = 0;
                                        }
                                        String location = headers.value("Location");
                                        if (location == null) {
                                            ((SessionListener) client.listener).onError("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri redirectUri = Uri.parse(location);
                                        // Credentials are split off the redirect URI and kept
                                        // separately, then a new description request goes to the
                                        // new address.
                                        client.uri = RtspText.withoutUserInfo(redirectUri);
                                        client.userInfo = RtspText.userInfoOf(redirectUri);
                                        client.channel.requestDescription(client.uri, client.sessionId);
                                        return;
                                    }
                                } else if (client.userInfo != null && !client.authRetried) {
                                    String authenticate = headers.value("WWW-Authenticate");
                                    if (authenticate == null) {
                                        throw ParsingException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    client.authInfo = RtspText.parseAuthHeader(authenticate);
                                    // The stored auth info is parsed from the challenge before the
                                    // last request is resent, and the retry flag stops a second
                                    // attempt.
                                    client.channel.resend();
                                    client.authRetried = true;
                                    return;
                                }
                                String methodName = RtspText.methodName(method);
                                int capacity = methodName.length() + 12;
                                // Builds "method status", so a method name of PLAY with status 454
                                // gives "PLAY 454".
                                String message = new StringBuilder(capacity).append(methodName).append(" ").append(parseInt).toString();
                                StreamingClient.dispatchFailure(client, new RtspFailure(message));
                            } else {
                                // A 200 response is handled by the method code of the request it
                                // answers; these codes need no follow-up.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        break;
                                    case 2: {
                                        // The body is parsed as a session description and passed
                                        // to the relay together with the status.
                                        SessionDescription sessionDescription = SdpParser.parse(body);
                                        relay.onDescribe(new DescribeResponse(parseInt, sessionDescription));
                                        break;
                                    }
                                    case 4: {
                                        // The Public header lists the methods the server supports;
                                        // the result is ignored once a session is active.
                                        FrozenList methods = FrozenList.copyOf(RtspText.parseMethods(headers.value("Public")));
                                        if (client.activeSession != null) {
                                            break;
                                        }
                                        // An empty method list is read as unknown, so the
                                        // description request still goes out; only a non-empty
                                        // list lacking method 2 is an error.
                                        if (!methods.isEmpty() && !methods.contains(2)) {
                                            ((SessionListener) client.listener).onError("DESCRIBE not supported.", null);
                                            break;
                                        }
                                        client.channel.requestDescription(client.uri, client.sessionId);
                                        break;
                                    }
                                    case 5: {
                                        // Requires state 2 and moves it to 1; if a seek is
                                        // pending, play is requested at that position converted to
                                        // microseconds, so 1500 ms becomes 1500000.
                                        AppUtils.checkState(client.state == 2);
                                        client.state = 1;
                                        if (client.pendingSeekMs != -9223372036854775807L) {
                                            long positionUs = PlayerUtil.msToUs(client.pendingSeekMs);
                                            Uri playUri = client.uri;
                                            String sessionId = client.sessionId;
                                            sessionId.getClass();
                                            client.channel.requestPlay(playUri, positionUs, sessionId);
                                        }
                                        break;
                                    }
                                    case 6: {
                                        String range = headers.value("Range");
                                        // A missing Range header gives the default timing; a
                                        // missing RTP-Info header gives an empty track list.
                                        FrameProcessor2 timing = range == null ? FrameProcessor2.DEFAULT : FrameProcessor2.parse(range);
                                        String rtpInfo = headers.value("RTP-Info");
                                        TrackList trackList;
                                        if (rtpInfo == null) {
                                            FrozenIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                            trackList = TrackList.EMPTY;
                                        } else {
                                            trackList = RtpInfoParser.parse(client.uri, rtpInfo);
                                        }
                                        relay.onPlay(new RtspMessageChannel(parseInt, timing, trackList));
                                        break;
                                    }
                                    case 10: {
                                        String session = headers.value("Session");
                                        String transport = headers.value("Transport");
                                        // Both headers are mandatory; their absence, a session
                                        // value not matching the pattern, or a non-numeric timeout
                                        // throws ParsingException, which the catch below turns
                                        // into a failure.
                                        if (session == null || transport == null) {
                                            throw ParsingException.malformed("Missing mandatory session or transport header", null);
                                        }
                                        Matcher sessionMatcher = RtspText.SESSION_HEADER.matcher(session);
                                        if (!sessionMatcher.matches()) {
                                            throw ParsingException.malformed(session, null);
                                        }
                                        String sessionId = sessionMatcher.group(1);
                                        sessionId.getClass();
                                        String timeout = sessionMatcher.group(2);
                                        if (timeout != null) {
                                            try {
                                                // The timeout is only checked for being numeric; its
                                                // value is not kept.
                                                Integer.parseInt(timeout);
                                            } catch (NumberFormatException e4) {
                                                throw ParsingException.malformed(session, e4);
                                            }
                                        }
                                        // State -1 is rejected; otherwise the client moves to
                                        // state 1, stores the new session id and continues setup.
                                        AppUtils.checkState(client.state != -1);
                                        client.state = 1;
                                        client.sessionId = sessionId;
                                        client.continueSetup();
                                        break;
                                    }
                                    default:
                                        // A 200 response to a method code not listed above is
                                        // treated as a programming error.
                                        throw new IllegalStateException();
                                }
                            }
                        } catch (ParsingException e) {
                            // Any ParsingException raised while handling the response reaches the
                            // client as an RtspFailure instead of escaping run().
                            StreamingClient.dispatchFailure(client, new RtspFailure((Throwable) e));
                        }
                    }
                } else {
                    RtspMessageChannel rtspMessageChannel = client.channel;
                    CharSequence requestText = (CharSequence) list4.get(0);
                    Matcher requestMatcher = RtspText.REQUEST_LINE.matcher(requestText);
                    // The server request must have a valid request line and a blank-line
                    // separator, or requireTrue fails.
                    AppUtils.requireTrue(requestMatcher.matches());
                    String methodText = requestMatcher.group(1);
                    methodText.getClass();
                    RtspText.parseMethod(methodText);
                    String uriText = requestMatcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    int indexOf2 = list4.indexOf("");
                    AppUtils.requireTrue(indexOf2 > 0);
                    List subList2 = list4.subList(1, indexOf2);
                    HeaderBuilder requestHeaderBuilder = new HeaderBuilder();
                    requestHeaderBuilder.addLines(subList2);
                    HeaderMap requestHeaders = new HeaderMap(requestHeaderBuilder);
                    TimeLineCallback.withSeparator(RtspText.CRLF).join(list4.subList(indexOf2 + 1, list4.size()));
                    String requestCseq = requestHeaders.value("CSeq");
                    requestCseq.getClass();
                    // Only the request's CSeq is passed on, for the channel to acknowledge.
                    rtspMessageChannel.acknowledge(Integer.parseInt(requestCseq));
                }
                return;
            }
            case 17: {
                GlContext glContext = (GlContext) this.second;
                IntListener intListener = (IntListener) this.first;
                int value;
                // The value is read under the context's lock, and the listener is called after the
                // lock is released.
                synchronized (glContext.lock) {
                    value = glContext.value;
                }
                intListener.onValue(value);
                return;
            }
            case 18: {
                VideoEventRelay videoEventRelay = (VideoEventRelay) this.second;
                VideoDimensions videoDimensions = (VideoDimensions) this.first;
                int i7 = PlayerUtil.sdkInt;
                // The new size goes to the listener on whatever thread runs this.
                videoEventRelay.listener.onSizeChanged(videoDimensions);
                return;
            }
            case 19: {
                VideoEventRelay videoEventRelay2 = (VideoEventRelay) this.second;
                String str8 = (String) this.first;
                int i8 = PlayerUtil.sdkInt;
                videoEventRelay2.listener.onDecoderReleased(str8);
                return;
            }
            case 20: {
                VideoEventRelay videoEventRelay3 = (VideoEventRelay) this.second;
                Exception exc = (Exception) this.first;
                int i9 = PlayerUtil.sdkInt;
                videoEventRelay3.listener.onCodecError(exc);
                return;
            }
            case 21: {
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.second;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.first;
                SurfaceTexture surfaceTexture2 = videoSurfaceHolder.surfaceTexture;
                Surface surface = videoSurfaceHolder.surface;
                // A new Surface is built for the incoming texture before the holder's fields are
                // replaced.
                Surface surface2 = new Surface(surfaceTexture);
                videoSurfaceHolder.surfaceTexture = surfaceTexture;
                videoSurfaceHolder.surface = surface2;
                // The copy-on-write list is iterated over a snapshot, so consumers added during
                // the loop are not switched here.
                for (SurfaceConsumer surfaceConsumer : (CopyOnWriteArrayList<SurfaceConsumer>) videoSurfaceHolder.consumers) {
                    surfaceConsumer.target.setSurface(surface2);
                }
                // The old texture and surface are released only after every consumer has been
                // moved to the new surface.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            }
            case 22: {
                DeferredProvider deferredProvider = (DeferredProvider) this.second;
                ValueSource valueSource = (ValueSource) this.first;
                // provide may succeed once; a second call throws before taking the lock.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler providerHandler;
                // The handler is taken and cleared, and the delegate set, in one locked step; the
                // handler is then called outside the lock.
                synchronized (deferredProvider) {
                    providerHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = valueSource;
                }
                providerHandler.handle(valueSource);
                return;
            }
            case 23: {
                LazySet lazySet = (LazySet) this.second;
                ValueSource valueSource2 = (ValueSource) this.first;
                synchronized (lazySet) {
                    // Until the set's values exist, the source is queued as a provider; afterwards
                    // it is resolved at once with get() and its value added.
                    if (lazySet.values == null) {
                        lazySet.providers.add(valueSource2);
                    } else {
                        lazySet.values.add(valueSource2.get());
                    }
                }
                return;
            }
            case 25: {
                PolicyThreadFactory policyThreadFactory = (PolicyThreadFactory) this.second;
                Runnable runnable2 = (Runnable) this.first;
                // The factory's priority, and its StrictMode policy when one is set, apply to the
                // current thread before the runnable runs.
                Process.setThreadPriority(policyThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = policyThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            }
            case 26: {
                Callable callable = (Callable) this.second;
                ServiceHolder serviceHolder = (ServiceHolder) this.first;
                try {
                    Object call = callable.call();
                    SettableTask task = (SettableTask) serviceHolder.task;
                    int defaultState = SettableTask.DEFAULT_STATE;
                    task.getClass();
                    // A null result is stored as the NULL marker so it differs from the
                    // not-yet-completed state.
                    Object result = call == null ? FutureBase.NULL : call;
                    // The compare-and-set succeeds only while the task has no value, so a task
                    // that is already done is left unchanged and complete is not called again.
                    if (FutureBase.HELPER.casValue(task, null, result)) {
                        FutureBase.complete(task);
                    }
                } catch (Exception e5) {
                    // An exception from the callable goes to the holder's fail instead of the
                    // task.
                    serviceHolder.fail(e5);
                }
                return;
            }
            case 27:
                ((IntentReceiver) this.second).onIntent((Intent) this.first);
                return;
            case 28: {
                ValueLoader valueLoader = (ValueLoader) this.second;
                ResultSink resultSink = (ResultSink) this.first;
                try {
                    // The loaded value goes to the sink's result, and any exception from load goes
                    // to its exception.
                    resultSink.setResult(valueLoader.load());
                } catch (Exception e6) {
                    resultSink.setException(e6);
                }
                return;
            }
            default:
                // Reached by every kind without its own case, including 24 and negative values.
                NavigationController.g((NavController) this.second, (Composer) this.first);
                return;
        }
    }

    /**
     * Takes second first and kind in the middle, and unlike the first constructor it accepts any
     * Object as second.
     */
    public DispatchRunnable(Object list, int kind2, Object receiver) {
        this.kind = kind2;
        this.second = list;
        this.first = receiver;
    }
}
