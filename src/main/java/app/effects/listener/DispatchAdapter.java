/*
 * One adapter class stands in for many small callbacks. It implements a dozen listener and
 * function interfaces, and each instance carries a kind number plus one payload object whose type
 * depends on that kind. Interface methods cast payload to what their kind expects, so a payload of
 * the wrong type makes the cast throw ClassCastException. The branches cover task completion,
 * capture results, an HTTP upload with gzip bodies, grouping database rows, event-store
 * maintenance in transactions, reading a messaging token from a finished task, and handling picked
 * image and cover URIs.
 */
package app.effects.listener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.h0_2;

import capture.CaptureTarget;
import checks.Intrinsics;
import clocks.Clock;
import common.BoundedCounter;
import app.util2.CommonUtils;
import common.IntentHandler;
import common.PendingRequest;
import common.RequestCodes;
import app.coroutines.CoroutineLauncher;
import app.cover.CoverData;
import app.cover.CoverViewModel;
import app.cover.ExtendedCoverFragment;
import deferred.CompletedTask;
import deferred.TokenSource;
import app.editor3.EditorSessionHelper;
import encoding.EncodeException;
import events.DroppedEvent;
import eventschema.EventTable;
import eventstore.DatabaseAction;
import eventstore.EventDatabase;
import app.persistence.EventStore;
import eventstore.EventSummaryStore;
import eventstore.QueryAction;
import eventstore.RowEntry;
import eventstore.RowMapper;
import framing.FrameState;
import framing.FrameTimeMapper;
import kotlin.jvm.functions.Function0;
import futures.PendingResult;
import app.session.ui.StringBuilderUtils;
import app.license.ValidityListener;
import matching.MatchException;
import matching.Matchable;
import matching.PatternFilter;
import matching.PatternHolder;
import mediautil.EventInvoker;
import coroutines.MathUtils;
import mediautil.ProgressInfo;
import mediautil.ProgressListener;
import messaging.TokenClient;
import metrics.EventSummary;
import payloads.RequestPayload;
import payloads.ResponseParser;
import picker.ActivityHost;
import picker.ImagePickerFragment;
import playback.FrameProcessor2;
import playback.PlaybackController;
import player.Action;
import player.ActionSink;
import player.Actions;
import player.Query;
import queries.RawQueryAction;
import app.creator.ui.FragmentRef;
import androidx.activity.result.ActivityResult;
import results.ValueCallback;
import app.profile.ui.CloseableUtils;
import sync.ActionListener;
import tasks.OnCompleteListener;
import tasks.PayloadEncoder;
import tasks.ServiceException;
import tasks.TaskRunnable;
import tasks.TaskSnapshot;
import transactions.TransactionBlock;
import transport.RequestData;
import transport.TransportRequest;
import transport.TransportResponse;
import app.ui3.UiHelpersKt;
import uploads.DropFlusher;
import uploads.EventHolder;
import uploads.EventSink;
import app.effects7.ValidationResult;
import app.video3.RecordedVideoInfo;

import com.app.mizmiz.domain.model.RecordedVideo;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import io.sentry.b1_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchAdapter implements DeviceStateCallback, ValidityListener, ValueCallback, ActionListener, RowMapper, ProgressListener, EventInvoker, FrameTimeMapper, PatternFilter, TokenSource, TaskRunnable, OnCompleteListener {
    /**
     * Each method names only a few values; any other value falls to that method's last branch.
     */
    public final int kind;
    /**
     * Holds the captured object; its runtime type must match what the kind's branch casts it to.
     */
    public final Object payload;

    public DispatchAdapter(Object object, int n) {
        this.kind = n;
        this.payload = object;
    }

    /**
     * Kind 27 forwards an intent and kind 28 completes a pending request with a null result. Any
     * other kind cancels a ScheduledFuture with cancel(false), which lets a task already running
     * finish rather than interrupting it.
     */
    @Override
    public final void onComplete(TaskSnapshot taskSnapshot) {
        int n = this.kind;
        Object object = this.payload;
        switch (n) {
            case 27: {
                IntentHandler.handleIntent((Intent) object);
                return;
            }
            case 28: {
                PendingRequest pendingRequest = (PendingRequest) object;
                int code = RequestCodes.CODE;
                pendingRequest.completion.setResult(null);
                return;
            }
        }
        ((ScheduledFuture) object).cancel(false);
    }

    /**
     * Kind 0 only checks the throwable payload. Any other kind treats payload as a finished
     * recording and, when the target's holder has a camera callback, appends it to the
     * create-video view model's list.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) this.payload;
                CaptureTarget captureTarget = (CaptureTarget) object;
                captureTarget.getClass();
                Intrinsics.checkParam(throwable, "e");
                return;
            }
        }
        RecordedVideoInfo recordedVideoInfo = (RecordedVideoInfo) this.payload;
        CaptureTarget captureTarget = (CaptureTarget) object;
        captureTarget.getClass();
        Intrinsics.checkParam(recordedVideoInfo, "videoInfo");
        // With no camera callback registered, the recording is not added anywhere.
        creator.CameraReadyCallback fragmentRef = (creator.CameraReadyCallback) captureTarget.holder.cameraCallback;
        if (fragmentRef != null) {
            String filePath = recordedVideoInfo.filePath;
            Intrinsics.checkExpression(filePath, "getFilePath(...)");
            int flags = CreateVideoFragment.FLAGS;
            CreateVideoViewModel viewModel = ((CreateVideoFragment) fragmentRef.fragment).getViewModel();
            // The clip is stored as a file URI built from its path, together with the raw path and
            // the recorded length.
            Uri uri = Uri.fromFile(new File(filePath));
            ArrayList recordedVideos = viewModel.recordedVideos;
            Intrinsics.checkNotNull(uri);
            long duration = recordedVideoInfo.recordedLength;
            recordedVideos.add(new RecordedVideo(uri, duration, filePath));
        }
    }

    /**
     * Both branches run inside a catch-all that rethrows through sneakyThrow, so checked
     * IOExceptions from the connection leave apply without being declared.
     */
    @Override
    public final Object apply(Object object) {
        try {
            switch (this.kind) {
                // Kind 6 posts one request body and maps the outcome to a TransportResponse
                // holding a status code, an optional redirect URL and a parsed long value.
                case 6: {
                    TransportRequest transportRequest = (TransportRequest) this.payload;
                    RequestData requestData = (RequestData) object;
                    transportRequest.getClass();
                    URL url = requestData.url;
                    String requestTag = Intrinsics.tagOf("CctTransportBackend");
                    // Level 4 is Log.INFO, so the request URL is logged only when that tag allows
                    // info output.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(requestData.url.openConnection());
                    // The connect timeout is fixed at 30 seconds, and the read timeout comes from
                    // the request object.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(transportRequest.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed, so a 301, 302 or 307 reaches the code below and
                    // its Location is returned to the caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
                    // The body is gzip-compressed JSON, and gzip is also accepted for the reply.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = requestData.apiKey;
                    // The API key header is sent only when the request data carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream finishes its output
                    // before the underlying connection stream is closed and before the status code
                    // is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        PayloadEncoder encoder = transportRequest.repository;
                        RequestPayload requestPayload = requestData.payload;
                        encoder.writeTo(new BufferedWriter(new OutputStreamWriter(stream)), requestPayload);
                    } catch (ConnectException | UnknownHostException e) {
                        Intrinsics.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportResponse(500, null, 0L);
                    } catch (EncodeException | IOException e) {
                        Intrinsics.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportResponse(400, null, 0L);
                    }
                    // Exceptions from reading the status code are not caught here; they leave
                    // through the outer catch and sneakyThrow.
                    int responseCode = connection.getResponseCode();
                    String statusTag = Intrinsics.tagOf("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    Intrinsics.logFormatted("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Intrinsics.logFormatted("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Only a 200 gets its body parsed. For example, a 204 returns code 204 with no
                    // URL and value 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // The parsed response's value field becomes the long in the result.
                            long value = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).value;
                            return new TransportResponse(responseCode, null, value);
                        }
                    }
                    // For a redirect, the Location header must hold an absolute URL; otherwise new
                    // URL throws MalformedURLException, which also propagates through sneakyThrow.
                    String location = connection.getHeaderField("Location");
                    return new TransportResponse(responseCode, new URL(location), 0L);
                }
                // The default branch groups cursor rows into the payload map. Column 0 is a long
                // key, and columns 1 and 2 form a RowEntry added to that key's set, which is
                // created the first time the key appears. Rows (5, a, b) and (5, c, d) give key 5
                // a set holding both entries. The map is filled in place and null is returned; an
                // empty cursor leaves it untouched.
                default: {
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) object;
                    EventTable table = EventDatabase.TABLE;
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(0);
                        Set set = (Set) map.get(l);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(l, set);
                        }
                        set.add(new RowEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns 1 when the matchable accepts the query, 0 when it does not, and -1 when matching
     * throws MatchException; other exceptions pass through.
     */
    @Override
    public final int evaluate(Object object) {
        Query query = (Query) this.payload;
        Matchable matchable = (Matchable) object;
        Pattern pattern = PatternHolder.pattern;
        try {
            boolean bl = matchable.matches(query);
            return bl ? 1 : 0;
        }
        catch (MatchException matchException) {
            return -1;
        }
    }

    /**
     * Multiplies the input by the frame state's time base, divides by one million with integer
     * division, and clamps the result to 0 through frameCount - 1. With timeBase 30 and input
     * 2,000,000 the product is 60,000,000, giving 60; if frameCount is 50 the result is clamped to
     * 49.
     */
    @Override
    public final long toTimestamp(long l) {
        FrameState frameState = (FrameState) this.payload;
        return MathUtils.clamp((l *= frameState.timeBase) / 1000000L, 0L, frameState.frameCount - 1L);
    }

    /**
     * Copies a processor's time span into the timeline, with positionOffset set to toDuration(end
     * - start). An end of Long.MIN_VALUE + 1 marks the timeline live with no duration, and any
     * other end marks it as having one. Any pending seek is cleared, and applyState runs only
     * after all four fields are set.
     */
    public final void updateTimeline(FrameProcessor2 frameProcessor2) {
        playback.SourceTimeline playbackController = (playback.SourceTimeline) this.payload;
        int n = PlaybackController.FLAGS;
        playbackController.getClass();
        long l = frameProcessor2.startTime;
        long end = frameProcessor2.endTime;
        playbackController.positionOffset = MathUtils.toDuration(end - l);
        playbackController.hasDuration = !(end == -9223372036854775807L);
        playbackController.isLive = end == -9223372036854775807L;
        playbackController.seekPending = false;
        playbackController.applyState();
    }

    /**
     * Runs the stored callback only when validation passes; on failure it only logs a warning.
     */
    @Override
    public final void onValidated(boolean bl) {
        Function0 function0 = (Function0) this.payload;
        Intrinsics.checkParam(function0, "$callback");
        if (bl) {
            function0.invoke();
            return;
        }
        Log.w("FenriroVideoPlayer", "Your license has been revoked or expired. Please contact Fenriro https://www.fenriro.com/faq/kb-tickets/new");
    }

    /**
     * Kinds 7 to 9 and the default branch are event-store jobs, each run through runInTransaction
     * on the database behind the payload.
     */
    @Override
    public final Object execute() {
        int n = this.kind;
        Object object = this.payload;
        switch (n) {
            case 7: {
                // Kind 7 computes a cutoff of now minus cleanUpAge, runs a TransactionBlock with
                // it and returns the Integer it yields. With now at 10,000 and cleanUpAge 3,000,
                // the cutoff is 7,000.
                EventDatabase eventDatabase = (EventDatabase) (EventStore) object;
                long l = ((Clock) eventDatabase.clock).now() - eventDatabase.config.cleanUpAge;
                Integer count = (Integer) eventDatabase.runInTransaction(new TransactionBlock(1, l, eventDatabase));
                // getClass() throws NullPointerException if the transaction yields null instead of
                // a count.
                count.getClass();
                return count;
            }
            case 8: {
                EventDatabase eventDatabase = (EventDatabase) ((EventHolder) object).store;
                eventDatabase.getClass();
                eventDatabase.runInTransaction(new DatabaseAction(eventDatabase, 0));
                return null;
            }
            case 9: {
                EventDatabase eventDatabase = (EventDatabase) (EventSummaryStore) object;
                eventDatabase.getClass();
                int id = EventSummary.ID;
                // Kind 9 hands the raw SQL over log_event_dropped, a fresh HashMap and a
                // BoundedCounter to RawQueryAction, then returns the transaction's result as an
                // EventSummary.
                BoundedCounter boundedCounter = new BoundedCounter(9);
                HashMap hashMap = new HashMap<>();
                return (EventSummary) eventDatabase.runInTransaction(new RawQueryAction(eventDatabase, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", hashMap, boundedCounter));
            }
            default: {
                DropFlusher dropFlusher = (DropFlusher) object;
                EventDatabase database = (EventDatabase) dropFlusher.database;
                database.getClass();
                // The default branch reads dropped events in one transaction and then delivers
                // each one to the sink after that call returns, so delivery runs outside
                // runInTransaction.
                for (DroppedEvent droppedEvent : (Iterable<DroppedEvent>) database.runInTransaction(new QueryAction(0))) {
                    ((EventSink) dropFlusher.sink).deliver(droppedEvent, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Turns a finished task snapshot into a token string, or throws an exception that says why
     * there is none.
     */
    @Override
    public final Object awaitToken(TaskSnapshot taskSnapshot) throws IOException {
        try {
            ((TokenClient) this.payload).getClass();
            Object result;
            // State is read under the snapshot's lock, so complete, canceled, exception and result
            // are seen together; checkState rejects a snapshot that is not yet complete.
            synchronized (taskSnapshot.lock) {
                CommonUtils.checkState("Task is not yet complete", taskSnapshot.complete);
                if (taskSnapshot.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                // Cancellation is checked first. An IOException from the task is then rethrown as
                // is, while any other exception is wrapped in ServiceException.
                if (IOException.class.isInstance(taskSnapshot.exception)) {
                    throw IOException.class.cast(taskSnapshot.exception);
                }
                Exception exception = taskSnapshot.exception;
                if (exception != null) {
                    throw new ServiceException(exception);
                }
                result = taskSnapshot.result;
            }
            BaseBundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // The bundle is tried key by key: registration_id first, then unregistered. Whichever
            // is found first is returned, and error is consulted only when both are absent.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    // An error of RST becomes INSTANCE_ID_RESET and any other error text becomes
                    // the IOException message. A bundle with none of the three keys is logged with
                    // a stack trace and reported as SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 24 and the default branch act alike on different holders. The task result goes to
     * throwIfNonNull, and the holder's AtomicReference is cleared only if that call returns
     * normally.
     */
    @Override
    public final void onTaskComplete(CompletedTask completedTask) {
        switch (this.kind) {
            case 24: {
                AtomicReference reference = (AtomicReference) ((b1_2) this.payload).R;
                StringBuilderUtils.throwIfNonNull(completedTask.get());
                reference.set(null);
                return;
            }
        }
        AtomicReference reference = (AtomicReference) ((PendingResult) this.payload).pending;
        StringBuilderUtils.throwIfNonNull(completedTask.get());
        reference.set(null);
    }

    @Override
    public final void invoke(Object object) {
        Action action = (Action) this.payload;
        ActionSink actionSink = (ActionSink) object;
        int n = Actions.FLAGS;
        actionSink.handle(action);
    }

    /**
     * getClass() only makes a null sink throw NullPointerException; nothing else happens.
     */
    @Override
    public final void onProgress(Object object, ProgressInfo progressInfo) {
        ActionSink actionSink = (ActionSink) object;
        int n = Actions.FLAGS;
        actionSink.getClass();
    }

    /**
     * Receives a URI or an activity result; the catch-all lets IOException from opening or copying
     * the picked file escape through sneakyThrow.
     */
    @Override
    public final void onValue(Object object) {
        try {
            int n = this.kind;
            Object object2 = this.payload;
            switch (n) {
                case 4: {
                    ExtendedCoverFragment fragment = (ExtendedCoverFragment) object2;
                    Uri uri = (Uri) object;
                    int flag = ExtendedCoverFragment.DEFAULT_FLAG;
                    CoverViewModel viewModel = fragment.getViewModel();
                    ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                    Intrinsics.checkExpression(contentResolver, "requireContext().contentResolver");
                    // A null or Uri.EMPTY selection does nothing.
                    if (uri != null && !Intrinsics.isEqual(uri, Uri.EMPTY)) {
                        // Any file the gallery validator does not rate VALID_FILE shows a snackbar
                        // on the cover parent view and stops there, with nothing copied.
                        if (viewModel.mediaDataGalleryValidator.validate(uri) != ValidationResult.VALID_FILE) {
                            ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(2131362480);
                            Intrinsics.checkExpression(layout, "extendedCoverImageParentView");
                            UiHelpersKt.showSnackbar(layout, 2132017573);
                        } else {
                            // awaitingCoverReset is set before the copy starts, so it stays true
                            // even if copying throws.
                            viewModel.awaitingCoverReset = true;
                            h0_2 coverDataState = viewModel.coverDataState;
                            File cacheDir = viewModel.context.getCacheDir();
                            Intrinsics.checkExpression(cacheDir, "context.cacheDir");
                            EditorSessionHelper sessionHelper = (EditorSessionHelper) viewModel.sessionHelper;
                            sessionHelper.getClass();
                            String extension;
                            // Content URIs get their extension from the MIME type the resolver
                            // reports; for example, image/png gives png. Other URIs take it from
                            // the URL text. A missing or empty extension yields no suffix;
                            // otherwise the name is the helper's next name plus a dot and the
                            // extension.
                            if (Intrinsics.isEqual(uri.getScheme(), "content")) {
                                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
                            } else {
                                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            }
                            String suffix = extension != null && extension.length() != 0 ? ".".concat(extension) : "";
                            String fileName = sessionHelper.getMediaFileNameHelper().nextName() + suffix;
                            File file = new File(cacheDir, fileName);
                            // The copy goes into the app cache directory with an 8192-byte buffer.
                            // The output file closes through try-with-resources, and the input
                            // stream closes through closeWith, which receives the failure if
                            // copying threw.
                            InputStream stream = contentResolver.openInputStream(uri);
                            if (stream != null) {
                                try (FileOutputStream output = new FileOutputStream(file)) {
                                    CoroutineLauncher.copyTo(stream, output, 8192);
                                } catch (Throwable throwable) {
                                    CloseableUtils.closeWith(stream, throwable);
                                    throw throwable;
                                }
                                CloseableUtils.closeWith(stream, null);
                            }
                            Uri fileUri = Uri.fromFile(file);
                            Intrinsics.checkExpression(fileUri, "fromFile(this)");
                            // The cover state is updated after the copy, with a file URI pointing
                            // at the cached copy rather than the picked URI.
                            coverDataState.l(new CoverData(true, fileUri));
                        }
                    }
                    return;
                }
                // The default kind handles an image-picker result, where result code -1 is
                // Activity.RESULT_OK.
                default: {
                    ImagePickerFragment pickerFragment = (ImagePickerFragment) object2;
                    ActivityResult activityResult = (ActivityResult) object;
                    Intrinsics.checkParam(pickerFragment, "this$0");
                    int resultCode = activityResult.getResultCode();
                    ActivityHost host = pickerFragment.host;
                    if (resultCode == -1) {
                        Intent intent = activityResult.getData();
                        Uri data;
                        // If the result has no intent or no data URI, the fragment's defaultUri is
                        // passed on instead.
                        if (intent == null || (data = intent.getData()) == null) {
                            data = pickerFragment.defaultUri;
                        }
                        host.activity.onImagePicked(data);
                    } else {
                        Activity activity = host.activity;
                        // Any other result code sets RESULT_CANCELED (0) on the host activity and
                        // finishes it.
                        activity.setResult(0);
                        activity.finish();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) to end a
        // branch.
        throw (T) thrown;
    }
}
