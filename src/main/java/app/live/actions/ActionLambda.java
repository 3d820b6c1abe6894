/*
 * Packs many small zero-argument callbacks into one Function0 type. Each instance carries a kind
 * code and two captured objects, payload and extra, whose real types depend on the kind. invoke
 * itself handles the kinds that produce a value: an EGL window surface, a SyncFrameFinder, a
 * padded Rect and a QuestionTextWatcher. It sends every other kind to invokeInternal, which
 * performs a side effect, and invoke then returns Unit. Each branch casts payload and extra to the
 * types its kind expects, so the kind must be paired with matching objects or invocation fails
 * with a ClassCastException. Any Throwable leaves invoke as the same object through rethrow.
 */
package app.live.actions;

import app.editor.EditorViewModel;

import recycler.RecyclerViewHolder;

import player.PlayerEngine;
import session.PlayerSession;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.FragmentManager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.trim.ExtractorSource;
import app.media.trim.SyncFrameFinder;

import app.haptics.AutoSaveMode;
import app.haptics.ProcessingMode;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import kotlin.sequences.SequencesKt;

import app.model.CheckableSimpleGalleryResource;

import app.media.source.MediaSource;

import app.messaging.CameraScreenCallback;

import app.camera2.CameraFragment;
import app.camera2.ScreenCallbacks;

import app.editor3.ExoAudioPlayer;
import app.editor3.PositionReporter;

import app.editor5.EditorCallbacks;

import app.editor2.NoOpBooleanAction;
import app.editor2.NoOpLambda;
import app.editor2.QuestionTextWatcher;
import app.editor2.QuizItemAnimator;

import app.ui3.AnimatorsKt;

import app.profile.ui.CloseableUtils;

import app.files.AppUtils;

import kotlinx.coroutines.android.HandlerDispatcher;

import app.profile3.ProfileUiState;

import app.display.AnalyticsClickEvent;

import settings.RowItem;


import app.egl.EglEnvironment;

import appearance.InteractionOnVideoAppearanceParams;

import editor.text.BaseTextEditorFragment;

import editor.session.EditorEvent;
import editor.session.ExportProgress;

import range.TimeRange2;

import imageloading.ImageLoadTask;
import imageloading.LoadImageSuspend;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import logging.ColorResources;

import app.coroutines.CoroutineLauncher;

import app.pelrovan.EventQueue;
import app.pelrovan.GiftRenderer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;

import com.app.ellatro.features.live.details.data.Gift;
import com.app.ellatro.features.live.giftanimator.model.MessageEvent;
import com.app.ellatro.features.wallet.data.TransactionHistory;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.ve.media.FFmpegMediaExtractor;
import com.fenriro.sdk.ve.media.TakenItemPredicate;
import com.fenriro.sdk.ve.media.ItemTaker;
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.QuestionView;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import com.ellatro.core.data.live.model.UserGoalsModel;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import androidx.media3.exoplayer.source.MediaSourceFactory;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.microedition.khronos.egl.EGLConfig;

// Bundles several small actions; kind selects which one runs.
public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch that invoke and invokeInternal run; values with no case of their own,
     * such as 3 or anything above 28, reach the default image-load branch.
     */
    public final int kind;
    /**
     * The main captured object, whose type is fixed by the kind: for example a Gift for 0, a Uri
     * for 19 and a RequestBuilder for the default branch.
     */
    public final Object payload;
    /**
     * The second captured object, usually the receiver or callback the kind acts on, such as a
     * NavController for 9 or an ExoAudioPlayer for 19 and 20.
     */
    public final Object extra;

    /**
     * Convenience constructor that fixes kind 10: invoking hands history to callback and skips the
     * call when history is null.
     */
    public ActionLambda(TransactionHistory history, Function1 callback) {
        super(0);
        kind = 10;
        payload = history;
        extra = callback;
    }

    /**
     * Returns Unit for every kind routed to invokeInternal, and the created object for kinds 11,
     * 18, 24 and 25. The whole switch sits in a try block so that a checked exception, such as the
     * IOException from kind 18, can leave a method whose Function0 signature declares none.
     */
    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            int kind = this.kind;
            Object payload = this.payload;
            Object extra = this.extra;
            switch (kind) {
                case 0:
                    invokeInternal();
                    return unit;
                case 1:
                    invokeInternal();
                    return unit;
                case 2:
                    invokeInternal();
                    return unit;
                case 4:
                    invokeInternal();
                    return unit;
                case 5:
                    invokeInternal();
                    return unit;
                case 6:
                    invokeInternal();
                    return unit;
                case 7:
                    invokeInternal();
                    return unit;
                case 8:
                    invokeInternal();
                    return unit;
                case 9:
                    invokeInternal();
                    return unit;
                case 10:
                    invokeInternal();
                    return unit;
                case 11:
                    {
                        EglEnvironment environment = (EglEnvironment) extra;
                        // The EGL config is held lazily and resolved here by getValue; the payload
                        // SurfaceTexture becomes the native window, and null is passed as the
                        // attribute list.
                        return environment.egl.eglCreateWindowSurface(environment.getDisplay(), (EGLConfig) environment.config.getValue(), (SurfaceTexture) payload,
                                null);
                    }
                case 12:
                    invokeInternal();
                    return unit;
                case 13:
                    invokeInternal();
                    return unit;
                case 14:
                    invokeInternal();
                    return unit;
                case 15:
                    invokeInternal();
                    return unit;
                case 16:
                    invokeInternal();
                    return unit;
                case 17:
                    invokeInternal();
                    return unit;
                case 18:
                    {
                        Context context = (Context) extra;
                        ExtractorSource source = (ExtractorSource) payload;
                        Uri uri = source.uri;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        // The source's headers go along with its uri. create can return null
                        // instead of throwing, and the next check turns that into an IOException.
                        FFmpegMediaExtractor extractor = FFmpegMediaExtractor.Companion.create(context, uri, source.headers);
                        if (extractor == null) {
                            throw new IOException("Failed to instantiate extractor");
                        }
                        // The finder wrapping the extractor is the value invoke returns for this
                        // kind.
                        return new SyncFrameFinder(extractor);
                    }
                case 19:
                    invokeInternal();
                    return unit;
                case 20:
                    invokeInternal();
                    return unit;
                case 21:
                    invokeInternal();
                    return unit;
                case 22:
                    invokeInternal();
                    return unit;
                case 23:
                    invokeInternal();
                    return unit;
                case 24:
                    {
                        // Screen area of the board's image, grown by the padding on every side.
                        int[] location = new int[2];
                        int padding = ((Context) extra).getResources().getDimensionPixelSize(2131165283);
                        BoardView board = (BoardView) payload;
                        ((ImageView) board.getDeleteImage()).getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1] - padding;
                        int right = ((ImageView) board.getDeleteImage()).getWidth() + left + padding;
                        int originY = location[1];
                        int bottom = ((ImageView) board.getDeleteImage()).getHeight() + originY + padding;
                        // Example: an image at (100, 200) that is 40 wide and 30 high, with
                        // padding 10, gives Rect(90, 190, 150, 240).
                        return new Rect(left - padding, top, right, bottom);
                    }
                case 25:
                    {
                        QuestionView view = (QuestionView) extra;
                        EditText text = view.getEditableView();
                        int integer = ((Context) payload).getResources().getInteger(2131427346);
                        // The watcher is bound to the view's editable field and receives an
                        // integer read from the context's resources.
                        return new QuestionTextWatcher(view, text, integer);
                    }
                case 26:
                    invokeInternal();
                    return unit;
                case 27:
                    invokeInternal();
                    return unit;
                case 28:
                    invokeInternal();
                    return unit;
                default:
                    invokeInternal();
                    return unit;
            }
        } catch (Throwable t) {
            // Throws the original Throwable rather than a wrapper, so callers see the IOException
            // from kind 18 as itself.
            throw rethrow(t);
        }
    }

    /**
     * General constructor. The caller must pair kind with a payload and extra of the types that
     * kind's branch casts to. Note the argument order: extra comes before kind and payload comes
     * after it.
     */
    public ActionLambda(Object extra, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Runs the side-effect kinds; invoke calls it for every kind it does not handle itself. Kinds
     * 11, 18, 24 and 25 have no case here and would fall to the default branch, but invoke never
     * sends them here.
     */
    public final void invokeInternal() {
        int kind = this.kind;
        // Always false; it is the false result used by kind 22 and by the default branch.
        boolean fallback = false;
        // Set by kind 9 to the back stack entry it finds, and left null when none is found.
        Object found = null;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                {
                    ((Function1) extra).invoke(((Gift) payload).getId());
                    return;
                }
            case 1:
                {
                    EventQueue queue = ((GiftRenderer) extra).eventQueue;
                    MessageEvent event = (MessageEvent) payload;
                    queue.getClass();
                    Intrinsics.checkNotNullParameter(event, "event");
                    ArrayList events = queue.playing.events;
                    // Drops the oldest event when two are already held, so a list that starts with
                    // at most two events never grows past two: [a, b] plus c becomes [b, c].
                    if (events.size() >= 2) {
                        events.remove(0);
                    }
                    events.add(event);
                    return;
                }
            case 2:
                {
                    ((Function1) extra).invoke(((UserGoalsModel) payload).getValue());
                    return;
                }
            case 4:
                {
                    ((Function0) extra).invoke();
                    ((Function0) payload).invoke();
                    return;
                }
            case 5:
                {
                    ((Function1) extra).invoke(((ProfileUiState) payload).user);
                    return;
                }
            case 6:
                {
                    ((Function2) extra).invoke(((ProfileUiState) payload).user, AnalyticsClickEvent.SHARE_PROFILE_CLICK);
                    return;
                }
            case 7:
                {
                    ((Function1) extra).invoke((DraftVideoData) payload);
                    return;
                }
            case 8:
                {
                    ((Function1) extra).invoke(((RowItem) payload).title);
                    return;
                }
            case 9:
                {
                    // Pops only when an earlier back stack entry that is not a presenter exists.
                    NavController navigation = (NavController) extra;
                    // The back stack is reversed so that iteration starts at the top, and the top
                    // entry, which is the current destination, is then skipped.
                    Iterator iterator = CollectionsKt.reversed(navigation.getCurrentBackStack().getValue()).iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                    }
                    for (Iterator iterator1 = SequencesKt.asSequence(iterator).iterator(); iterator1.hasNext();) {
                        Object item = iterator1.next();
                        Object entry;
                        Object matched = entry = item;
                        // Entries whose destination is a NavGraph are passed over; the first entry
                        // of any other kind ends the search.
                        if (!(((NavBackStackEntry) entry).getDestination() instanceof NavGraph)) {
                            found = matched;
                            break;
                        }
                    }
                    // Example: the stack [graph, A, B] skips B, finds A and pops. The stack
                    // [graph, A] finds only the graph and runs the payload fallback instead, and
                    // so does an empty stack.
                    if ((NavBackStackEntry) found != null) {
                        navigation.popBackStack();
                    } else {
                        ((Function0) payload).invoke();
                    }
                    return;
                }
            case 10:
                {
                    TransactionHistory history = (TransactionHistory) payload;
                    if (history != null) {
                        ((Function1) extra).invoke(history);
                    }
                    return;
                }
            case 12:
                // Finds the first checked item and scrolls the gallery list to its index. If an
                // action callback is set, it also selects that item's media source in the owner's
                // view model.
                for (IndexedValue indexed : (Iterable<IndexedValue>) CollectionsKt.withIndex((Iterable) (List) extra)) {
                    if (((CheckableSimpleGalleryResource) indexed.getValue()).checked) {
                        CameraOverlayView view = (CameraOverlayView) payload;
                        ((RecyclerView) view.findViewById(com.fenriro.sdk.cameraui.R.id.bgEffectGalleryListView)).scrollToPosition(indexed.getIndex());
                        CameraScreenCallback actionCallback = view.getActionCallback();
                        if (actionCallback != null) {
                            MediaSource source = ((CheckableSimpleGalleryResource) indexed.getValue()).data;
                            // The action callback is cast to ScreenCallbacks, so this kind expects
                            // that implementation of CameraScreenCallback.
                            ScreenCallbacks callbacks = (ScreenCallbacks) actionCallback;
                            Intrinsics.checkNotNullParameter(source, "galleryResource");
                            int defaultFlags = CameraFragment.DEFAULT_FLAGS;
                            callbacks.owner.getViewModel().selectGalleryResource(source);
                        }
                        // Only the first checked item is used; any later checked items are
                        // ignored.
                        return;
                    }
                }
                // Reached when no item is checked, and also when the list is empty.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 13:
                ((VideoCreationActivity) extra).permissionsLauncher.launch((String[]) ((Collection) (List) payload).toArray(new String[0]));
                return;
            case 14:
                {
                    FragmentManager fragmentManager = ((VideoCreationActivity) extra).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // Shows the payload string through the activity's support fragment manager.
                    ColorResources.show(fragmentManager, (String) payload);
                    return;
                }
            case 15:
                {
                    VideoCreationActivity activity = (VideoCreationActivity) extra;
                    editor.session.EditorViewModel viewModel = activity.viewModel;
                    // viewModel must already be set when this kind runs; otherwise an
                    // uninitialized-property exception is thrown rather than a null being passed
                    // on.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    List selectedItems = viewModel.selectedItems;
                    // Hands the processing mode and the view model's current selected items to F.
                    activity.F((ProcessingMode) payload, selectedItems);
                    return;
                }
            case 16:
                // Only an ExportProgress event clears the loading state, and only when callbacks
                // is non-null; any other event does nothing.
                if ((EditorEvent) extra instanceof ExportProgress) {
                    EditorCallbacks callbacks = (EditorCallbacks) payload;
                    if (callbacks != null) {
                        callbacks.setLoading(false);
                    }
                }
                return;
            case 17:
                while (true) {
                    List list;
                    List list1 = list = (List) extra;
                    if (!!((Collection) list).isEmpty()) {
                        return;
                    }
                    CollectionsKt.removeAll(list1, new TakenItemPredicate((ItemTaker) payload));
                }
            case 19:
                {
                    ExoAudioPlayer audioPlayer = (ExoAudioPlayer) extra;
                    // The player session comes from a lazy value, and it turns the MediaItem built
                    // from the uri into a media source.
                    PlayerSession value = (PlayerSession) audioPlayer.lazyPlayer.getValue();
                    Uri uri = (Uri) payload;
                    MediaItem.Builder builder = new MediaItem.Builder();
                    builder.setUri(uri);
                    androidx.media3.exoplayer.source.MediaSource item = value.create(builder.build());
                    PlayerEngine handle = audioPlayer.player;
                    // With an existing player, the new source replaces the old ones, and playback
                    // restarts from position 0.
                    if (handle != null) {
                        handle.stop();
                        PlayerEngine queue = handle;
                        queue.getClass();
                        queue.setMediaSources(Collections.singletonList(item), true);
                        handle.seekTo(0L);
                        handle.play();
                    } else {
                        // Without a player, a new one is built from the audio player's context,
                        // loaded with the source and stored in audioPlayer.player, so later calls
                        // take the first branch.
                        PlayerEngine newHandle = new PlayerEngine(audioPlayer.context);
                        newHandle.play();
                        newHandle.stop();
                        PlayerEngine queue = newHandle;
                        queue.getClass();
                        queue.setMediaSources(Collections.singletonList(item), true);
                        audioPlayer.player = newHandle;
                    }
                    return;
                }
            case 20:
                {
                    ExoAudioPlayer audioPlayer = (ExoAudioPlayer) extra;
                    PlayerEngine handle = audioPlayer.player;
                    // Does nothing until a player exists.
                    if (handle != null) {
                        CoroutineScope scope = (CoroutineScope) payload;
                        TimeRange2 loopRange = audioPlayer.loopRange;
                        if (loopRange != null) {
                            // With a loop range set, a position at or past its end jumps back to
                            // its start: a range of 2000 to 5000 at position 5000 seeks to 2000.
                            if (handle.getCurrentPosition() >= loopRange.end) {
                                handle.seekTo(loopRange.start);
                            } else {
                                handle.getCurrentPosition();
                            }
                        }
                        Function1 callback = audioPlayer.callback;
                        // Position reporting is launched in the given scope on the main
                        // dispatcher, and only when a callback is registered.
                        if (callback != null) {
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            CoroutineLauncher.launch(scope, Dispatchers.getMain(), null, new PositionReporter(callback, handle, null), 2);
                        }
                    }
                    return;
                }
            case 21:
                {
                    // The draft snapshot is loaded before the payload callback runs.
                    EditorViewModel.loadDraftSnapshot((EditorViewModel) extra);
                    ((Function0) payload).invoke();
                    return;
                }
            case 22:
                {
                    ((Function1) extra).invoke((AutoSaveMode) payload == AutoSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT ? true : fallback);
                    return;
                }
            case 23:
                {
                    AutoSizeEditText text = (AutoSizeEditText) extra;
                    Intrinsics.checkNotNullExpressionValue(text, "invoke");
                    BaseTextEditorFragment fragment = (BaseTextEditorFragment) payload;
                    // The shadow gets the fragment's display color and text scale, and its last
                    // argument is a quarter of the current text size: 48 gives 12.
                    CloseableUtils.applyTextShadow(text, fragment.getDisplayColor(), fragment.getTextScale().floatValue(), text.getTextSize() / 4);
                    return;
                }
            case 26:
                {
                    ValueAnimator[] animators = new ValueAnimator[1];
                    QuestionView view = (QuestionView) extra;
                    InteractionOnVideoAppearanceParams params = (InteractionOnVideoAppearanceParams) payload;
                    int defaultValue = QuestionView.DEFAULT_VALUE;
                    // The colors from params are applied first, and then a single animator built
                    // for the view is played.
                    view.applyColors(params);
                    animators[0] = d_2.i0(view, 1.0F);
                    AnimatorsKt.playTogether(animators, 150L, NoOpLambda.THREE, NoOpLambda.FOUR, NoOpBooleanAction.SECOND, null, 32);
                    return;
                }
            case 27:
                ((QuizItemAnimator) extra).animateItem((RecyclerViewHolder) payload);
                return;
            case 28:
                {
                    ValueAnimator[] animators = new ValueAnimator[1];
                    QuizView view = (QuizView) extra;
                    InteractionOnVideoAppearanceParams params = (InteractionOnVideoAppearanceParams) payload;
                    int defaultValue = QuizView.DEFAULT_VALUE;
                    // The same steps as kind 26, for a QuizView and with different no-op
                    // arguments.
                    view.applyColors(params);
                    animators[0] = d_2.i0(view, 1.0F);
                    AnimatorsKt.playTogether(animators, 150L, NoOpLambda.SIX, NoOpLambda.SEVEN, NoOpBooleanAction.FOURTH, null, 32);
                    return;
                }
            default:
                {
                    ImageLoadTask task = (ImageLoadTask) extra;
                    RequestBuilder requestBuilder = task.requestBuilder;
                    // requestBuilder must already be set; otherwise an uninitialized-property
                    // exception is thrown.
                    if (requestBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
                        throw null;
                    }
                    RequestBuilder nextBuilder = (RequestBuilder) payload;
                    // Loads only while the task's current builder still equals the captured one;
                    // an action whose builder no longer matches does nothing.
                    if (Intrinsics.areEqual(requestBuilder, nextBuilder)) {
                        // The check receives true only when no job is stored on the task yet.
                        AppUtils.checkArgumentWithMessage("", task.job == null ? true : fallback);
                        CoroutineScope scope = task.getScope();
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        HandlerDispatcher immediate = ((HandlerDispatcher) Dispatchers.getMain()).getImmediate();
                        // The load runs in the task's scope with the main dispatcher's immediate
                        // variant added, and the returned job is stored on the task.
                        task.job = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(immediate)), null, null,
                                new LoadImageSuspend(task, nextBuilder, null), 3);
                    }
                    return;
                }
        }
    }

    /**
     * Throws the given Throwable as it is. The cast to T is unchecked after erasure, so a checked
     * exception passes the compiler without a throws clause. The RuntimeException return type is
     * never actually returned; it lets callers write throw rethrow(t) so that the path visibly
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
