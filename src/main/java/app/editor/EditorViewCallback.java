/*
 * Single-argument callback that routes editor ViewModel outputs into EditorFragment's overlay and
 * timeline views. The kind fixed at construction selects a branch in invoke. Most branches push
 * the value straight into an EditorOverlayView setter, case 0 restarts playback work on the
 * ViewModel, and the default case is a predicate over views. Kinds 3 and 4 share handleResult, and
 * kinds 10 and 12 share onPositionChanged, where kind again picks the behavior. Kind 10 depends on
 * the fragment's restorePending flag, which kind 11 sets when an effect UUID arrives and clears
 * when null arrives.
 */
package app.editor;

import com.fenriro.sdk.veui.R;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineLauncher;
import app.autocut2.AutoCutMusicLoaded;
import app.autocut2.AutoCutState;
import app.autocut2.AutoCutStates;
import app.dialog.OneShotValue;
import app.editor4.PollType;
import app.editor4.TimeLineEntryPosition;
import app.editor5.EffectsData;
import app.editor5.PlayerIconState;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import app.ui3.UiHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import app.gl.ScreenViewport;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.fenriro.sdk.veui.ui.widget.TimelineEffectsView;

import app.editor4.TimelineHistoryHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

public final class EditorViewCallback extends Lambda implements Function1 {
    /**
     * Chooses the branch. A kind not listed in invoke falls into the default predicate, which
     * expects a View argument.
     */
    public final int kind;
    public final EditorFragment fragment;

    public EditorViewCallback(EditorFragment editorFragment, int id) {
        super(1);
        this.kind = id;
        this.fragment = editorFragment;
    }

    /**
     * Kind 10 receives the playback position and, while an effect is applied, stretches that
     * effect on the timeline. Kind 12 reaches the default arm and receives the total duration
     * instead.
     */
    public final void onPositionChanged(Integer num) {
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullExpressionValue(num, "positionMs");
                ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setProgressPosition(num.intValue());
                // Kind 11 sets restorePending to true when an effect UUID arrives and to false
                // when null arrives. Stretching happens only while it is true.
                if (this.fragment.restorePending) {
                    EditorOverlayView editorOverlayView = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                    int intValue = num.intValue();
                    // Timeline effects can only be applied in these view states
                    if (editorOverlayView.getViewState() == 102 || editorOverlayView.getViewState() == 103 || editorOverlayView.getViewState() == 108) {
                        TimeLineEditorView timeLineEditorView = (TimeLineEditorView) editorOverlayView.b(R.id.editorTimelineEditorView);
                        // The position becomes a fraction of the timeline: 3000 on a timeline
                        // whose getDuration is 10000 gives 0.3. A zero getDuration gives Infinity,
                        // or NaN at position 0. NaN fails the comparison below, so nothing is
                        // stretched.
                        float duration = (float) intValue / timeLineEditorView.getDuration();
                        TimelineEffectsView timelineEffectsView = (TimelineEffectsView) timeLineEditorView.findCachedView(R.id.timelineEffectsView);
                        ArrayList<TimeLineEntryPosition> effectsList = ((TimelineEffectsView) timeLineEditorView.findCachedView(R.id.timelineEffectsView)).getEffectsList();
                        TimelineHistoryHolder historyHolder = timeLineEditorView.getEffectsHistoryHolder();
                        historyHolder.getClass();
                        Intrinsics.checkNotNullParameter(effectsList, "effectsList");
                        // The entry stretched below is the one held by the history holder, read as
                        // a TimeLineEntryPosition and changed in place.
                        TimeLineEntryPosition currentEffectPosition = (TimeLineEntryPosition) historyHolder.y;
                        // Stretch the applied effect to the playback position, trimming overlapped entries
                        // and dropping every one it covers completely
                        if (duration > currentEffectPosition.endPosition) {
                            // Example: the held entry spans 0.2–0.3 and the position reaches 0.5.
                            // An entry at 0.4–0.6 gets start 0.5 and is kept. One at 0.35–0.45
                            // gets start 0.5 and then, since 0.5 ≥ 0.45, is removed. One at
                            // 0.1–0.25 starts before 0.2 and is left alone.
                            currentEffectPosition.endPosition = duration;
                            Iterator<TimeLineEntryPosition> it = effectsList.iterator();
                            while (it.hasNext()) {
                                TimeLineEntryPosition next = it.next();
                                // Only entries that start inside the stretched span are moved.
                                // areEqual skips the held entry itself, so it is never trimmed or
                                // removed.
                                if (currentEffectPosition.endPosition > next.startPosition && currentEffectPosition.startPosition <= next.startPosition && !Intrinsics.areEqual(next, currentEffectPosition)) {
                                    next.startPosition = currentEffectPosition.endPosition;
                                }
                                if (currentEffectPosition.startPosition <= next.startPosition && currentEffectPosition.endPosition >= next.endPosition && !Intrinsics.areEqual(next, currentEffectPosition)) {
                                    it.remove();
                                    // Removing through the iterator keeps it from throwing
                                    // ConcurrentModificationException, so every covered entry
                                    // is dropped in this pass.
                                }
                            }
                        }
                        // The list is written back on every kind 10 call in these states, even
                        // when nothing was stretched, so the view always holds the list as it now
                        // stands.
                        timelineEffectsView.setEffectsList(effectsList);
                    } else {
                        // Outside the allowed view states the position above is still shown, but
                        // the timeline is left as it is and only an error is logged.
                        Log.e("EditorOverlayView", "Wrong view state (" + editorOverlayView.getViewState() + ") to apply timeline effect");
                    }
                }
                return;
            default:
                // Kind 12 and any other kind routed here set the overlay's total duration in
                // milliseconds.
                EditorOverlayView durationView = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(num, "durationMs");
                durationView.setDuration(num.intValue());
                return;
        }
    }

    /**
     * Kind 3 handles sticker load failures and kind 4 handles poll values. The OneShotValue itself
     * is not null-checked, so callers must pass a non-null one.
     */
    public final void handleResult(OneShotValue oneShotValue) {
        switch (this.kind) {
            case 3:
                // Whatever StickerLoadFailed carries, the user sees the no-space-left message. A
                // null take() result shows nothing.
                if (((StickerLoadFailed) oneShotValue.take()) != null) {
                    EditorFragment editorFragment = this.fragment;
                    int i = EditorFragment.NO_FLAGS;
                    FrameLayout editorParentView = (FrameLayout) editorFragment.findViewCached(R.id.editorParentView);
                    Intrinsics.checkNotNullExpressionValue(editorParentView, "editorParentView");
                    String string = editorFragment.getString(R.string.err_no_space_left);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.err_no_space_left)");
                    UiHelpersKt.showSnackbarText(editorParentView, string);
                    return;
                }
                return;
            default:
                // A non-null PollType switches the overlay to view state 106 and then, if a
                // callback is set, calls the activity's P with null.
                if (((PollType) oneShotValue.take()) != null) {
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setState(106);
                    OnActionCallback floatEncodingPredicate = this.fragment.actionCallback;
                    // The callback is cast to VideoCreationActivity, so another implementation
                    // throws ClassCastException.
                    if (floatEncodingPredicate != null) {
                        ((VideoCreationActivity) floatEncodingPredicate).P(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EditorFragment editorFragment = this.fragment;
                int i = EditorFragment.NO_FLAGS;
                EditorViewModel viewModel = editorFragment.getViewModel();
                // true cancels any running media job before a new DelayedStateJob replaces
                // mediaJob. false leaves the current media job running.
                if (booleanValue) {
                    Job job = viewModel.mediaJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                    // The new job runs in the ViewModel scope with an empty context, so it uses
                    // that scope's dispatcher and is cancelled when the ViewModel is cleared.
                    viewModel.mediaJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), emptyCoroutineContext, null, (kotlin.jvm.functions.Function2) (scope, c) -> new DelayedStateJob(viewModel).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c), 2);
                }
                EffectsConfig config = ConfigHolder.defaultConfig;
                CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.resourceProvider;
                // A ResetEditorJob is launched for both values of the flag, on the resource
                // dispatcher from the default config. Its Job replaces playbackJob.
                viewModel.playbackJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, null, new ResetEditorJob(null, viewModel, booleanValue), 2);
                return unit;
            case 1:
                EffectsData data = (EffectsData) obj;
                EditorOverlayView editorOverlayView = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(data, "effectsData");
                editorOverlayView.setEffects(data);
                return unit;
            case 2:
                Stack<ArrayList<TimeLineEntryPosition>> stack = (Stack) obj;
                EditorOverlayView editorOverlayView2 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(stack, "history");
                editorOverlayView2.setEffectsHistory(stack);
                return unit;
            case 3:
                handleResult((OneShotValue) obj);
                return unit;
            case 4:
                handleResult((OneShotValue) obj);
                return unit;
            case 5:
                ScreenViewport screenViewport = (ScreenViewport) obj;
                Intrinsics.checkNotNullParameter(screenViewport, "it");
                ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setScreenViewport(screenViewport);
                return unit;
            case 6:
                AutoCutState autoCutState = (AutoCutState) obj;
                Intrinsics.checkNotNullParameter(autoCutState, "state");
                // Each auto-cut state sets both flags and the music list together. ERROR shows the
                // error state and empties the list, LOADING shows the loading state and empties
                // the list, and a loaded state clears both flags and shows its music. Any other
                // state leaves the view as it was.
                if (Intrinsics.areEqual(autoCutState, AutoCutStates.ERROR)) {
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setAutoCutMusicLoadingState(false);
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setAutoCutMusicErrorState(true);
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setMusicList(EmptyList.INSTANCE);
                } else if (Intrinsics.areEqual(autoCutState, AutoCutStates.LOADING)) {
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setAutoCutMusicErrorState(false);
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setAutoCutMusicLoadingState(true);
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setMusicList(EmptyList.INSTANCE);
                } else if (autoCutState instanceof AutoCutMusicLoaded) {
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setAutoCutMusicErrorState(false);
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setAutoCutMusicLoadingState(false);
                    ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).setMusicList(((AutoCutMusicLoaded) autoCutState).music);
                }
                return unit;
            case 7:
                List list = (List) obj;
                EditorOverlayView editorOverlayView3 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(list, "effects");
                editorOverlayView3.setColorEffects(list);
                return unit;
            case 8:
                PlayerIconState playerIconState = (PlayerIconState) obj;
                EditorOverlayView editorOverlayView4 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                // The play button is activated for every player state except PAUSED and
                // USER_TRACKING_TIMELINE. A null state also activates it, since null differs from
                // both.
                boolean activated = playerIconState != PlayerIconState.PAUSED && playerIconState != PlayerIconState.USER_TRACKING_TIMELINE;
                ((AppCompatImageView) ((PlaybackControllerView) editorOverlayView4.b(R.id.editorPlaybackControllerView)).findCachedView(R.id.playbackControllerPlayButton)).setActivated(activated);
                return unit;
            case 9:
                com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta meta = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) obj;
                EditorOverlayView editorOverlayView5 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(meta, "meta");
                editorOverlayView5.setThumbsMeta(meta);
                return unit;
            case 10:
                onPositionChanged((Integer) obj);
                return unit;
            case 11:
                UUID uuid = (UUID) obj;
                EditorFragment editorFragment2 = this.fragment;
                // The flag is read before it is overwritten below. A push therefore happens only
                // when a null UUID arrives while an effect was being applied. In an allowed view
                // state the current effects list is pushed onto the history holder's Stack.
                if (editorFragment2.restorePending && uuid == null) {
                    EditorOverlayView overlayView = (EditorOverlayView) editorFragment2.findViewCached(R.id.editorOverlayView);
                    if (overlayView.getViewState() == 102 || overlayView.getViewState() == 103 || overlayView.getViewState() == 108) {
                        TimeLineEditorView timeLineEditorView2 = (TimeLineEditorView) overlayView.b(R.id.editorTimelineEditorView);
                        ArrayList<TimeLineEntryPosition> effectsList2 = ((TimelineEffectsView) timeLineEditorView2.findCachedView(R.id.timelineEffectsView)).getEffectsList();
                        TimelineHistoryHolder timeLineHistory = timeLineEditorView2.getEffectsHistoryHolder();
                        timeLineHistory.getClass();
                        Intrinsics.checkNotNullParameter(effectsList2, "effectsList");
                        ((Stack) timeLineHistory.R).push(effectsList2);
                    } else {
                        Log.e("EditorOverlayView", "Wrong view state (" + overlayView.getViewState() + ") to apply timeline effect");
                    }
                }
                // restorePending follows the UUID: non-null opens the window that kind 10 and
                // EditorEventObserver check, and null closes it.
                editorFragment2.restorePending = uuid != null;
                ((EditorOverlayView) editorFragment2.findViewCached(R.id.editorOverlayView)).setEffectApplying(uuid != null);
                return unit;
            case 12:
                onPositionChanged((Integer) obj);
                return unit;
            case 13:
                Boolean bool = (Boolean) obj;
                EditorOverlayView editorOverlayView6 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(bool, "applied");
                boolean booleanValue2 = bool.booleanValue();
                TextView textView = (TextView) editorOverlayView6.b(R.id.tve_editor_effect_undo_btn);
                Intrinsics.checkNotNullExpressionValue(textView, "editorEffectUndoBtn");
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the undo button keeps its layout
                // space while hidden.
                textView.setVisibility(booleanValue2 ? 0 : 4);
                return unit;
            case 14:
                AppliedEffectsState mediaSource = (AppliedEffectsState) obj;
                Intrinsics.checkNotNullExpressionValue(mediaSource, "it");
                EditorFragment editorFragment4 = this.fragment;
                int i2 = EditorFragment.NO_FLAGS;
                ((EditorOverlayView) editorFragment4.findViewCached(R.id.editorOverlayView)).applyActionsState(mediaSource);
                return unit;
            case 15:
                Set set = (Set) obj;
                EditorOverlayView editorOverlayView7 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                Intrinsics.checkNotNullExpressionValue(set, "it");
                editorOverlayView7.setObjectEffects(set);
                return unit;
            case 16:
                String str = (String) obj;
                EditorOverlayView editorOverlayView8 = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
                // A null track description falls back to the add-sound prompt from resources.
                if (str != null) {
                    ((TitledImageView) editorOverlayView8.b(R.id.tve_editor_music_info)).setDescription(str);
                } else {
                    TitledImageView titledImageView = (TitledImageView) editorOverlayView8.b(R.id.tve_editor_music_info);
                    String string = editorOverlayView8.getContext().getString(R.string.editor_add_sound);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.editor_add_sound)");
                    titledImageView.setDescription(string);
                }
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                EditorFragment editorFragment5 = this.fragment;
                // Returns a Boolean rather than Unit. It is true for any view other than the
                // parent FrameLayout, the board view and the img_canvas layout, and false for
                // those three, compared with equals.
                return !Intrinsics.areEqual(view, (FrameLayout) editorFragment5.findViewCached(R.id.editorParentView)) && !Intrinsics.areEqual(view, (BoardView) editorFragment5.findViewCached(R.id.editorBoardView)) && !Intrinsics.areEqual(view, (LinearLayout) editorFragment5.findViewCached(R.id.img_canvas));
        }
    }
}
