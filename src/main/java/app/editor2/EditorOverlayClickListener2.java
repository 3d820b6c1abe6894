/*
 * Routes overlay events from the editor screen to the editor fragment, its view model and the host
 * activity, using a fixed kind chosen at construction to pick the branch. invoke receives the
 * event value: kind 0 takes a Boolean lock flag, kind 1 takes an AutoCut track with its download
 * state, and every other kind casts the value to a View and passes it to handleClick. Most click
 * branches read the overlay's callback, cast it to EditorEventHandler and reach its fragment. From
 * there they open an editor or dialog, push a fragment onto the host activity's back stack, or
 * post an event to the view model's LiveData. When the overlay has no callback, those branches
 * return without acting, although some first change the overlay's state.
 */
package app.editor2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.autocut2.AutoCutTrackWithState;
import app.autocut2.Loading;
import app.autocut2.Ready;
import app.compose.content.ScreenLambda;
import app.editor3.EditorSessionHelper;
import app.live.actions.ActionLambda;
import app.autocut2.MathUtils;
import app.haptics.ConfirmationDialogType;
import app.haptics.AutoSaveMode;
import app.editor.BooleanCallback;
import app.editor.EditorActionLambda;
import app.editor.EditorEventHandler;
import app.editor.EditorFragment;
import app.editor.EditorViewModel;
import appearance.InteractionsDialogFragment;
import editor.EditorWhenMappings;
import editor.ErrorEvent;
import app.editor.BooleanResultHandler;
import app.editor.DoActionNext;
import app.editor.ShowDialog;
import app.effects5.StickerEffect;
import app.effects5.TextEffect;
import app.dialog.OneShotValue;
import app.files.AppUtils;
import limits.DurationChecker;
import app.editor4.DialogType;
import navigation.AutoCutNavigation;
import app.player.PlayerState;
import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;
import app.autocut.ThemeSelectCoroutine;
import app.autocut.AutoCutThemesLoader;
import app.autocut.data.AutoCutTrack;
import app.ui3.UiHelpersKt;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Each instance handles one overlay control, selected by kind.
public final class EditorOverlayClickListener2 extends Lambda implements Function1 {
    /**
     * Overlay whose callback and views every branch reads; it is set once in the constructor and
     * never replaced.
     */
    public final EditorOverlayView editor;
    /**
     * Selects the branch in both invoke and handleClick. It is fixed for the life of the instance,
     * so separate controls need separate instances.
     */
    public final int kind;

    /**
     * Always returns Unit. The argument's runtime type must match the kind: a Boolean for 0, an
     * AutoCutTrackWithState for 1, and a View for anything else. Otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        EditorOverlayView editorView = this.editor;
        // Kinds 2 to 15 and 18 are listed separately but behave the same as default. Any unlisted
        // value, such as 16, 17 or a negative number, also reaches handleClick and ends in its
        // default branch.
        switch (kind) {
            case 0:
                // Unboxes the argument directly, so a null Boolean would throw
                // NullPointerException rather than clear the lock.
                editorView.setInteractionLocked((Boolean) obj);
                return unit;
            case 1:
                AutoCutTrackWithState state = (AutoCutTrackWithState) obj;
                // Kotlin's parameter check throws if the track state is null, before the callback
                // is consulted.
                Intrinsics.checkNotNullParameter(state, "it");
                EditorActions editorEventHandler = editorView.getCallback();
                // With no callback attached, the tap is ignored in both the Ready and Loading
                // states.
                if (editorEventHandler == null) return unit;
                EditorEventHandler handler = (EditorEventHandler) editorEventHandler;
                int i = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment = handler.editor;
                EditorViewModel viewModel = editorFragment.getViewModel();
                MathUtils viewState = state.downloadingState;
                // Only Ready and Loading are acted on. Any other download state falls through and
                // returns Unit with no effect.
                if (viewState instanceof Ready) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    AutoCutTrack track = state.autoCutTrack;
                    String trackId = track.trackId;
                    AutoCutThemesLoader themesLoader = viewModel.getAutoCutThemesLoader();
                    // Calling getClass here forces a null check on the loader, so a missing loader
                    // fails at this point instead of inside the coroutine.
                    themesLoader.getClass();
                    Intrinsics.checkNotNullParameter(trackId, "trackId");
                    String urlForDownloading = track.trackUrl;
                    Intrinsics.checkNotNullParameter(urlForDownloading, "urlForDownloading");
                    // At most one theme download is tracked. Any earlier job is cancelled before
                    // the new one is stored, so rapid taps on different tracks leave only the last
                    // selection running.
                    Job previousJob = themesLoader.downloadJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // Launched in the view model's scope, so the download is cancelled
                    // automatically when that view model is cleared. The track id and URL captured
                    // here are the values checked just above.
                    themesLoader.downloadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ThemeSelectCoroutine(themesLoader, trackId, urlForDownloading).run(c));
                } else if (viewState instanceof Loading) {
                    // While the track is still loading, the tap toggles playback instead of
                    // selecting the theme.
                    PlayerState playbackState = (PlayerState) viewModel.getPlayerStates().getValue();
                    if (playbackState != null) {
                        // Only PAUSED resumes, through playWithEffect. Every other player state,
                        // and a null state, pauses playback instead.
                        switch (playbackState) {
                            case PAUSED:
                                viewModel.playWithEffect();
                                break;
                            default:
                                viewModel.pausePlayback();
                                break;
                        }
                    } else {
                        viewModel.pausePlayback();
                    }
                }
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                handleClick((View) obj);
                return unit;
            case 5:
                handleClick((View) obj);
                return unit;
            case 6:
                handleClick((View) obj);
                return unit;
            case 7:
                handleClick((View) obj);
                return unit;
            case 8:
                handleClick((View) obj);
                return unit;
            case 9:
                handleClick((View) obj);
                return unit;
            case 10:
                handleClick((View) obj);
                return unit;
            case 11:
                handleClick((View) obj);
                return unit;
            case 12:
                handleClick((View) obj);
                return unit;
            case 13:
                handleClick((View) obj);
                return unit;
            case 14:
                handleClick((View) obj);
                return unit;
            case 15:
                handleClick((View) obj);
                return unit;
            case 18:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    public EditorOverlayClickListener2(EditorOverlayView editorOverlayView, int i) {
        // Passes 1 as the Kotlin lambda arity, matching the single argument that Function1 takes.
        super(1);
        this.kind = i;
        this.editor = editorOverlayView;
    }

    /**
     * Performs the click action for kinds 2 and above. Each branch first rejects a null view
     * through the Kotlin parameter check, even though most branches never read the view.
     */
    public final void handleClick(View view) {
        int kind = this.kind;
        EditorOverlayView editorView = this.editor;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // The overlay state changes before the callback check, so it updates even when
                // nobody is listening.
                editorView.setState(106);
                EditorActions editorEventHandler = editorView.getCallback();
                if (editorEventHandler == null) return;
                EditorEventHandler handler = (EditorEventHandler) editorEventHandler;
                int i = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment = handler.editor;
                // Refreshes the view model's editor state before the text effect editor opens. The
                // false argument here differs from the true used by the captions branch below.
                editorFragment.getViewModel().updateEditorState();
                editorFragment.openObjectEffectEditor(Reflection.getOrCreateKotlinClass(TextEffect.class), null, false);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler2 = editorView.getCallback();
                if (editorEventHandler2 == null) return;
                EditorEventHandler handler2 = (EditorEventHandler) editorEventHandler2;
                int i2 = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment2 = handler2.editor;
                editorFragment2.getViewModel().updateEditorState();
                EditorSessionHelper editorSessionHelper = editorFragment2.getViewModel().sessionHelper;
                VideoRangeList videoRangeList = editorFragment2.getVideoRanges();
                List list = videoRangeList.data;
                editorSessionHelper.getClass();
                // Decides from the current clip ranges whether captions can be added. AVAILABLE
                // and NO_SPEECH open the same text editor, while NOT_AVAILABLE only shows a
                // message. Any other result does nothing.
                switch (app.captions4.CaptionsProcessor2.Companion.checkAvailability(list)) {
                    case AVAILABLE:
                    case NO_SPEECH:
                        editorFragment2.openObjectEffectEditor(Reflection.getOrCreateKotlinClass(TextEffect.class), null, true);
                        break;
                    case NOT_AVAILABLE:
                        // The snackbar is anchored on the fragment's parent frame, looked up
                        // through its view cache. Calling this before the view exists would fail
                        // the non-null check that follows.
                        FrameLayout editorParentView = (FrameLayout) editorFragment2.findViewCached(R.id.editorParentView);
                        Intrinsics.checkNotNullExpressionValue(editorParentView, "editorParentView");
                        String string = editorFragment2.getString(R.string.captioning_not_available_for_multiple_videos);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.capti…able_for_multiple_videos)");
                        UiHelpersKt.showSnackbarText(editorParentView, string);
                        break;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                editorView.setState(106);
                EditorActions editorEventHandler3 = editorView.getCallback();
                if (editorEventHandler3 == null) return;
                EditorEventHandler handler3 = (EditorEventHandler) editorEventHandler3;
                int i3 = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment3 = handler3.editor;
                editorFragment3.getViewModel().updateEditorState();
                app.editor.OnActionCallback actionLambda = editorFragment3.actionCallback;
                if (actionLambda == null) return;
                // Requires the fragment's action callback to be a VideoCreationActivity. Any other
                // implementation throws ClassCastException here.
                FragmentActivity interactionsActivity = (VideoCreationActivity) actionLambda;
                // The dialog is shown on the activity's fragment manager under a fixed tag, which
                // can be used to find it later.
                new InteractionsDialogFragment().show(interactionsActivity.getSupportFragmentManager(), "EditorInteractionsDialog");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler4 = editorView.getCallback();
                if (editorEventHandler4 == null) return;
                EditorEventHandler handler4 = (EditorEventHandler) editorEventHandler4;
                int i4 = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment4 = handler4.editor;
                // Refreshes the editor state before the current ranges are read and handed to the
                // activity.
                editorFragment4.getViewModel().updateEditorState();
                app.editor.OnActionCallback actionLambda2 = editorFragment4.actionCallback;
                if (actionLambda2 == null) return;
                VideoRangeList videoRanges = editorFragment4.getVideoRanges();
                ((VideoCreationActivity) actionLambda2).G(videoRanges, null);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler5 = editorView.getCallback();
                if (editorEventHandler5 == null) return;
                EditorEventHandler handler5 = (EditorEventHandler) editorEventHandler5;
                // Unlike the neighbouring branches, this one does not refresh the editor state
                // before reading the ranges.
                EditorFragment editorFragment5 = handler5.editor;
                app.editor.OnActionCallback actionLambda3 = editorFragment5.actionCallback;
                if (actionLambda3 == null) return;
                VideoRangeList videoRanges2 = editorFragment5.getVideoRanges();
                FragmentActivity autoCutActivity = (VideoCreationActivity) actionLambda3;
                Intrinsics.checkNotNullParameter(videoRanges2, "videoRanges");
                FragmentManager autoCutFragmentManager = autoCutActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(autoCutFragmentManager, "supportFragmentManager");
                // Builds the AutoCut fragment from the current ranges and pushes it onto the
                // activity's back stack under the tag "AutoCut".
                AppUtils.addFragmentToStack(autoCutFragmentManager, AutoCutNavigation.createFragment(videoRanges2, true), "AutoCut", true, false);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                editorView.setState(102);
                EditorActions editorEventHandler6 = editorView.getCallback();
                if (editorEventHandler6 == null) return;
                ((EditorEventHandler) editorEventHandler6).onActionClick(2001);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                editorView.setState(108);
                EditorActions editorEventHandler7 = editorView.getCallback();
                if (editorEventHandler7 == null) return;
                ((EditorEventHandler) editorEventHandler7).onActionClick(1001);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                editorView.setState(103);
                EditorActions editorEventHandler8 = editorView.getCallback();
                if (editorEventHandler8 == null) return;
                ((EditorEventHandler) editorEventHandler8).onActionClick(2002);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "it");
                editorView.setState(101);
                EditorActions editorEventHandler9 = editorView.getCallback();
                if (editorEventHandler9 != null) {
                    ((EditorEventHandler) editorEventHandler9).onActionClick(1000);
                }
                editorView.scrollToSelectedColorEffect(true);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler10 = editorView.getCallback();
                if (editorEventHandler10 == null) return;
                EditorEventHandler handler6 = (EditorEventHandler) editorEventHandler10;
                int i6 = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment6 = handler6.editor;
                editorFragment6.getViewModel().updateEditorState();
                app.editor.OnActionCallback actionLambda4 = editorFragment6.actionCallback;
                if (actionLambda4 == null) return;
                VideoRangeList videoRanges3 = editorFragment6.getVideoRanges();
                VideoCreationActivity musicActivity = (VideoCreationActivity) actionLambda4;
                Intrinsics.checkNotNullParameter(videoRanges3, "videoRanges");
                // The activity's view model is a Kotlin lateinit property. Reading it before it is
                // assigned throws UninitializedPropertyAccessException, so this branch requires
                // the activity to be fully set up.
                editor.session.EditorViewModel creationViewModel = musicActivity.viewModel;
                if (creationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The weak reference is read back at once, while the activity is still held
                // strongly in a local variable. The null check returns early if it yields nothing.
                Reference reference = new WeakReference<>(musicActivity);
                FragmentActivity hostActivity = (AppCompatActivity) reference.get();
                if (hostActivity == null) return;
                FragmentManager musicFragmentManager = hostActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(musicFragmentManager, "supportFragmentManager");
                // Created by class name through the activity's FragmentFactory, so the fragment is
                // loaded reflectively. Renaming or moving that class breaks this branch at runtime
                // instead of at compile time.
                Fragment zenteToFragment = musicActivity.getSupportFragmentManager().getFragmentFactory().instantiate(musicActivity.getClassLoader(), "app.editor.music.ZenteToFragment");
                // The music editor reads its ranges from the EXTRA_VIDEO_RANGES argument, so the
                // key must match what ZenteToFragment expects.
                zenteToFragment.setArguments(BundleKt.bundleOf(new Pair<>("EXTRA_VIDEO_RANGES", videoRanges3)));
                // The new fragment is pushed onto the back stack under the same name that was used
                // to create it.
                AppUtils.addFragmentToStack(musicFragmentManager, zenteToFragment, "ZenteToFragment", true, false);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler11 = editorView.getCallback();
                if (editorEventHandler11 == null) return;
                EditorEventHandler handler7 = (EditorEventHandler) editorEventHandler11;
                int i7 = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment7 = handler7.editor;
                // Copies the prepared ranges into a new list, which feeds both the duration and
                // speed checks and the VideoRangeList handed to the export handlers.
                ArrayList ranges = new ArrayList(editorFragment7.getViewModel().prepareVideoRanges(editorFragment7.getVideoRanges().data));
                EditorViewModel viewModel = editorFragment7.getViewModel();
                VideoRangeList exportRanges = new VideoRangeList(ranges);
                // The launch parameter is unboxed as a Boolean, so it must be non-null here. When
                // true, the save mode decides the flow; when false, export runs without any draft
                // handling.
                boolean draftsEnabled = (Boolean) editorFragment7.launchParams.getValue();
                // The same fragment callback is shared by both export handlers built below.
                ScreenLambda exportCallback = new ScreenLambda(editorFragment7, 18);
                Iterable iterable = (Iterable) ranges;
                long totalDuration = 0L;
                // Adds up each clip's duration in milliseconds. For example, clips of 3000 ms and
                // 2000 ms give a total of 5000.
                for (VideoRecordRange range : (Iterable<VideoRecordRange>) iterable) {
                    totalDuration += range.getDurationMs();
                }
                Iterator iterator = iterable.iterator();
                // An empty range list throws NoSuchElementException at this point, before the
                // limit check runs, so export needs at least one clip.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Starts from the first clip's speed and keeps the larger value as it goes. For
                // speeds of 1.0 and 2.0, the maximum is 2.0, which is passed on with the 5000 ms
                // total.
                float maxSpeed = ((VideoRecordRange) iterator.next()).speed;
                while (iterator.hasNext()) {
                    maxSpeed = Math.max(maxSpeed, ((VideoRecordRange) iterator.next()).speed);
                }
                // Total duration and highest speed of the clips decide whether export may start.
                if (((DurationChecker) viewModel.durationChecker).isWithinLimit(totalDuration, maxSpeed)) {
                    // Two handlers wrap the same view model, ranges and callback and differ only
                    // in their final flag, 0 or 1. The branches below choose which one to run.
                    BooleanResultHandler exportAction = new BooleanResultHandler(viewModel, exportRanges, exportCallback, 0);
                    BooleanResultHandler saveAndExportAction = new BooleanResultHandler(viewModel, exportRanges, exportCallback, 1);
                    // Every outcome is posted to LiveData through setValue, which must be called
                    // on the main thread. A click handler meets that requirement.
                    MutableLiveData exportEvents = viewModel.exportEvents;
                    if (draftsEnabled) {
                        AutoSaveMode saveMode = viewModel.saveMode;
                        // Goes through a generated mapping from the save mode's ordinal to the
                        // cases below. Modes mapped to 1 or 2 ask the user, 3 saves and exports, 4
                        // exports only, and anything else posts no event.
                        switch (EditorWhenMappings.$SwitchMap$drafts$SaveMode[saveMode.ordinal()]) {
                            case 1:
                            case 2:
                                // The dialog offers UPDATE when a draft already exists and SAVE
                                // otherwise, so the wording follows the draft state.
                                ConfirmationDialogType saveAction = viewModel.hasSavedDraft() ? ConfirmationDialogType.UPDATE : ConfirmationDialogType.SAVE;
                                ActionLambda confirmLambda = new ActionLambda(saveAndExportAction, 22, saveMode);
                                // Declining the dialog still exports, using the handler with flag
                                // 0 wrapped with callback mode 2, the same pairing used when
                                // drafts are disabled.
                                dialog.NegativeAction declineLambda = () -> (Unit) new BooleanCallback(2, exportAction).invoke();
                                // Confirm and decline are both stored in the dialog event. Nothing
                                // runs until an observer shows the dialog and the user picks an
                                // option.
                                ShowDialog saveDialogEvent = new ShowDialog(saveAction, confirmLambda, declineLambda);
                                exportEvents.setValue(new OneShotValue(saveDialogEvent));
                                break;
                            case 3:
                                // Runs save-and-export straight away with no dialog, wrapped with
                                // callback mode 0.
                                BooleanCallback saveAndExport = new BooleanCallback(0, saveAndExportAction);
                                DoActionNext saveAndExportEvent = new DoActionNext(saveAndExport);
                                exportEvents.setValue(new OneShotValue(saveAndExportEvent));
                                break;
                            case 4:
                                // Exports without saving, wrapped with callback mode 1.
                                BooleanCallback exportOnly = new BooleanCallback(1, exportAction);
                                DoActionNext exportOnlyEvent = new DoActionNext(exportOnly);
                                exportEvents.setValue(new OneShotValue(exportOnlyEvent));
                                break;
                            default:
                                break;
                        }
                    } else {
                        // With drafts disabled, the view model's save mode is never read.
                        BooleanCallback exportWithoutDrafts = new BooleanCallback(2, exportAction);
                        DoActionNext exportWithoutDraftsEvent = new DoActionNext(exportWithoutDrafts);
                        exportEvents.setValue(new OneShotValue(exportWithoutDraftsEvent));
                    }
                } else {
                    // When the clips exceed the duration check, a single shared error event is
                    // posted instead of any export event.
                    MutableLiveData errorEvents = viewModel.errorEvents;
                    ErrorEvent errorEvent = ErrorEvent.INSTANCE;
                    errorEvents.setValue(new OneShotValue(errorEvent));
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler12 = editorView.getCallback();
                if (editorEventHandler12 == null) return;
                EditorEventHandler handler8 = (EditorEventHandler) editorEventHandler12;
                int i8 = EditorFragment.NO_FLAGS;
                EditorFragment editorFragment8 = handler8.editor;
                editorFragment8.getViewModel().updateEditorState();
                // Same flow as the text editor branch, but opens the sticker effect editor class.
                editorFragment8.openObjectEffectEditor(Reflection.getOrCreateKotlinClass(StickerEffect.class), null, false);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(view, "it");
                LinearLayout editorConfigViewerParentView = (LinearLayout) editorView.b(R.id.editorConfigViewerParentView);
                Intrinsics.checkNotNullExpressionValue(editorConfigViewerParentView, "editorConfigViewerParentView");
                // 0 is View.VISIBLE, so the config viewer panel appears.
                editorConfigViewerParentView.setVisibility(0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(view, "it");
                LinearLayout editorConfigViewerParentView2 = (LinearLayout) editorView.b(R.id.editorConfigViewerParentView);
                Intrinsics.checkNotNullExpressionValue(editorConfigViewerParentView2, "editorConfigViewerParentView");
                // 8 is View.GONE, so the panel is hidden and takes up no layout space.
                editorConfigViewerParentView2.setVisibility(8);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler13 = editorView.getCallback();
                if (editorEventHandler13 == null) return;
                app.editor.OnActionCallback actionLambda5 = ((EditorEventHandler) editorEventHandler13).editor.actionCallback;
                if (actionLambda5 == null) return;
                ((VideoCreationActivity) actionLambda5).onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                EditorActions editorEventHandler14 = editorView.getCallback();
                if (editorEventHandler14 == null) return;
                EditorEventHandler handler9 = (EditorEventHandler) editorEventHandler14;
                // The catch-all branch opens the ADJUST_CLIPS dialog on the fragment, passing a
                // fragment action lambda with code 5. This is where kinds 16, 17 and any other
                // unlisted value end up.
                EditorFragment.openEditorDialog(handler9.editor, DialogType.ADJUST_CLIPS, new EditorActionLambda(handler9.editor, 5));
                return;
        }
    }
}
