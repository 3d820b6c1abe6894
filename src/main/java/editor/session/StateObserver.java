/*
 * Observes LiveData in one of two roles, chosen by kind. In kind 0 it takes one-shot import states
 * for a VideoCreationActivity and forwards progress as an ImportProgress event. On success or
 * failure it first resets the activity to ImportIdle, then acts on the ProcessingMode held in
 * payload. A success routes the imported ranges to the activity's R method, into the trimmer, or
 * to an AutoCut fragment. A failure shows a message or dialog and cleans up session files. In kind
 * 1 it takes one list of catalog effects, detaches, and wires the sorted result into the
 * EffectsViewModel's loading state.
 */
package editor.session;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import app.autocut2.AutoCutFragmentBase;

import app.di.UriRegistry;

import app.dialog.OneShotValue;

import app.editor3.EditorSessionHelper;

import app.editor3.MediaImportException;

import app.editor3.SessionJsonSerializer;

import app.editor4.DialogType;

import app.effects.frame.VideoRangeList;

import app.effects.frame.VideoRecordRange;

import app.effects6.PlayerFactory;

import app.effects7.EditorSessionStorage;

import app.files.AppUtils;

import app.haptics.ProcessingMode;

import app.haptics.SerializableCameraTrackParams;

import app.live.actions.ActionLambda;

import app.live.actions.MultiActionLambda;

import app.profile.ui.CloseableUtils;

import app.profile.ui.ComposeUiUtils;

import app.trimmer.EditorArgumentProvider;

import app.trimmer.EditorCallbacks;

import app.trimmer.SingleShotObserver;

import app.trimmer.VideoData2;

import app.trimmer.VideoTrimmerFragment;

import app.trimmer.VideoTrimmerViewModel;

import app.ui.callbacks.DispatchLambda;

import app.ui.lambdas.LazyItemsBlock;

import app.ui3.UiHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;

import com.fenriro.sdk.core.effects.CatalogEffect;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import companions.VideoCreationCompanion;

import effects.EffectsViewModel;

import androidx.fragment.app.FragmentManager;
import fragment.ObserverAdapter;

import kotlin.jvm.internal.Ref.BooleanRef;

import lookup.FragmentUtils;

import comparators.SizeComparator;

import timeouts.ObserverTimeout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class StateObserver implements Observer {
    /**
     * 0 for the import-state observer built from an activity, 1 for the effects-list observer;
     * onChanged branches on this value.
     */
    public final int kind;
    /**
     * Not final: kind 0 reads it as the ProcessingMode of the current import, and it must be set
     * before the first change arrives, while kind 1 holds the LiveData it detaches from.
     */
    public Object payload;
    /**
     * The VideoCreationActivity for kind 0, the EffectsViewModel for kind 1.
     */
    public final Object owner;

    /**
     * Builds a kind 1 observer; payload is the source LiveData that the observer removes itself
     * from on its first value.
     */
    public StateObserver(g0_2 source, EffectsViewModel effectsViewModel) {
        this.kind = 1;
        this.payload = source;
        this.owner = effectsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                Intrinsics.checkNotNullParameter(oneShotValue, "event");
                // The event is taken once here and the branches below test the value's type; any
                // other value, including null, falls through to the warning log.
                ImportState importState = (ImportState) oneShotValue.take();
                if (importState instanceof ImportInProgress) {
                    VideoCreationActivity videoCreationActivity = (VideoCreationActivity) this.owner;
                    // The progress number is copied unchanged into an editor event and handed to
                    // the activity.
                    ImportProgress importProgress = new ImportProgress(((ImportInProgress) importState).progress);
                    VideoCreationCompanion companion = VideoCreationActivity.P0;
                    videoCreationActivity.M(importProgress);
                } else if (importState instanceof ImportSuccess) {
                    VideoCreationActivity videoCreationActivity = (VideoCreationActivity) this.owner;
                    VideoCreationCompanion companion = VideoCreationActivity.P0;
                    // The activity goes back to idle before the results are routed, on success
                    // just as on failure.
                    videoCreationActivity.M(ImportIdle.INSTANCE);
                    VideoRangeList videoRangeList = ((ImportSuccess) importState).videoRangeList;
                    ProcessingMode processingMode = (ProcessingMode) this.payload;
                    // payload must hold the mode by now; otherwise this throws an
                    // uninitialized-property error naming mode.
                    if (processingMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mode");
                        throw null;
                    }
                    // An empty range list ends the success handling right after the idle event.
                    if (!((Collection) videoRangeList.data).isEmpty()) {
                        List list = (List) videoRangeList.data;
                        // Dispatch by the mode's declaration order
                        switch (processingMode.ordinal()) {
                            case 0: {
                                UriRegistry uriRegistry = (UriRegistry) videoCreationActivity.q0.getValue();
                                if (videoCreationActivity.viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(list, "listOfVideoRecords");
                                ArrayList uris = new ArrayList<>();
                                for (VideoRecordRange videoRecordRange : (List<VideoRecordRange>) list) {
                                    uris.add(videoRecordRange.sourceUri);
                                    Uri uri = videoRecordRange.imageSourceUri;
                                    if (uri != null) {
                                        uris.add(uri);
                                    }
                                }
                                uriRegistry.getClass();
                                EditorViewModel editorViewModel = videoCreationActivity.viewModel;
                                if (editorViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // For ordinal 0, R gets the whole range list plus the value loaded
                                // from the camera audio track holder, with null as its last
                                // argument; the view model must be initialised first.
                                videoCreationActivity.R(videoRangeList, editorViewModel.cameraAudioTrackHolder.loadDraft(), null);
                                break;
                            }
                            case 2: {
                                // Ordinal 2 inserts the new ranges into the open trimmer; if no
                                // trimmer fragment is found, nothing happens.
                                VideoTrimmerFragment trimmerFragment = FragmentUtils.findTrimmerFragment(videoCreationActivity);
                                if (trimmerFragment != null) {
                                    Intrinsics.checkNotNullParameter(list, "ranges");
                                    if (list.isEmpty()) {
                                        EditorCallbacks editorCallbacks = trimmerFragment.actionCallback;
                                        if (editorCallbacks != null) {
                                            ((VideoCreationActivity) editorCallbacks).J();
                                        }
                                        break;
                                    }
                                    VideoTrimmerViewModel viewModel = trimmerFragment.getViewModel();
                                    EditorArgumentProvider editorArgumentProvider = new EditorArgumentProvider(trimmerFragment, 0);
                                    List clips = CollectionsKt.toMutableList((Collection) viewModel.getClips());
                                    // An out-of-range selection is clamped to the last clip. With
                                    // 3 clips and selectedIndex 5 it becomes 2, so the ranges are
                                    // appended at index 3. With no clips it becomes -1 and they go
                                    // in at index 0.
                                    if (clips.size() <= viewModel.selectedIndex) {
                                        viewModel.selectedIndex = clips.size() - 1;
                                    }
                                    // The new ranges land right after the selected clip and keep
                                    // their own order.
                                    clips.addAll(viewModel.selectedIndex + 1, (Collection) list);
                                    List updatedClips = CollectionsKt.toList(clips);
                                    VideoRecordRange addedRange = (VideoRecordRange) CollectionsKt.firstOrNull(list);
                                    // The timeline position is durationBefore, over the updated
                                    // list, for the first inserted range's mediaId, plus 1; it is
                                    // -1 when the list has no first element.
                                    long position = addedRange != null ? VideoTrimmerViewModel.durationBefore(updatedClips, addedRange.mediaId) + 1L : -1L;
                                    // The timeline state, including transitions rebuilt for the
                                    // updated list, is posted before the selected clip changes to
                                    // the first inserted range.
                                    viewModel.timelineState.l(new VideoData2(position, updatedClips, viewModel.buildTransitions(updatedClips)));
                                    viewModel.selectedClipLiveData.l((VideoRecordRange) CollectionsKt.firstOrNull(list));
                                    viewModel.publishTimelineState();
                                    viewModel.scheduleThumbnailRefresh();
                                    viewModel.refreshPlayer();
                                    viewModel.updateThumbnails();
                                    h0_2 positionState = viewModel.playbackPositionState;
                                    // The position value current at this moment is captured for
                                    // the single-shot observer.
                                    Object currentPosition = positionState.d();
                                    BooleanRef mutableFlag = new BooleanRef();
                                    SingleShotObserver singleShotObserver = new SingleShotObserver(currentPosition, mutableFlag, positionState, editorArgumentProvider);
                                    positionState.observeForever(singleShotObserver);
                                    // The observer and the timeout posted 500 ms later on the main
                                    // looper share one flag, LiveData, observer and argument
                                    // provider, so both act on the same registration.
                                    new Handler(Looper.getMainLooper()).postDelayed(new ObserverTimeout(mutableFlag, positionState, singleShotObserver, editorArgumentProvider), 500L);
                                }
                                break;
                            }
                            case 3: {
                                FragmentManager fragmentManager = videoCreationActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                int autoCutId = AutoCutFragmentBase.ID;
                                // Ordinal 3 pushes a fragment built from the whole range list onto
                                // the back stack under the tag AutoCut.
                                AppUtils.addFragmentToStack(fragmentManager, PlayerFactory.buildVideoListArgs(videoRangeList, false), "AutoCut", true, false);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                } else if (importState instanceof ImportFailure) {
                    VideoCreationActivity videoCreationActivity = (VideoCreationActivity) this.owner;
                    VideoCreationCompanion companion = VideoCreationActivity.P0;
                    // A failure also resets the activity to idle first and only then checks the
                    // mode, so an unset mode throws after that reset.
                    videoCreationActivity.M(ImportIdle.INSTANCE);
                    ImportFailure importFailure = (ImportFailure) importState;
                    ProcessingMode processingMode = (ProcessingMode) this.payload;
                    if (processingMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mode");
                        throw null;
                    }
                    Throwable th = importFailure.cause;
                    if (th != null) {
                        // The snackbar text is one of two message ids, picked by whether the cause
                        // is a MediaImportException.
                        int messageId = th instanceof MediaImportException ? 2132017576 : 2132017585;
                        FrameLayout frameLayout = (FrameLayout) videoCreationActivity.t(2131363474);
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "videoCreationParentView");
                        UiHelpersKt.showSnackbar(frameLayout, messageId);
                    } else if (!importFailure.cancelled) {
                        EditorViewModel editorViewModel = videoCreationActivity.viewModel;
                        if (editorViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The dialog launcher gets only a weak reference to the activity, plus an
                        // action that carries the current mode.
                        WeakReference weakReference = new WeakReference<>(videoCreationActivity);
                        FragmentManager fragmentManager = videoCreationActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        DialogType dialogType = DialogType.IMPORT_FAILED;
                        ActionLambda actionLambda = new ActionLambda(videoCreationActivity, 15, processingMode);
                        ComposeUiUtils.launchWithDefaults(editorViewModel.confirmationDialogProvider, weakReference, fragmentManager, dialogType, actionLambda, null, null, 104);
                    }
                    // Clean-up by mode runs after any message or dialog is shown; modes other than
                    // NORMAL and ADD_TO_TRIMMER skip it.
                    switch (processingMode) {
                        case NORMAL: {
                            EditorViewModel editorViewModel = videoCreationActivity.viewModel;
                            if (editorViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            EditorSessionHelper editorSessionHelper = (EditorSessionHelper) editorViewModel.sessionHelper;
                            editorSessionHelper.getClass();
                            Semaphore fileLock = SessionJsonSerializer.fileLock;
                            // The camera track must be read before the work directory and the
                            // session file are deleted; the value read is then passed with the
                            // same file to withFileLock.
                            SerializableCameraTrackParams readCameraTrack = SessionJsonSerializer.readCameraTrack(editorSessionHelper.getSessionFile());
                            CloseableUtils.deleteRecursively(((EditorSessionStorage) editorSessionHelper.getStorageProviderFactory().create(null)).getWorkDir());
                            editorSessionHelper.getSessionFile().delete();
                            File sessionFile = editorSessionHelper.getSessionFile();
                            SessionJsonSerializer.withFileLock(sessionFile, new MultiActionLambda(readCameraTrack, 18, sessionFile));
                            break;
                        }
                        case ADD_TO_TRIMMER: {
                            VideoTrimmerFragment trimmerFragment = FragmentUtils.findTrimmerFragment(videoCreationActivity);
                            if (trimmerFragment != null) {
                                VideoTrimmerViewModel viewModel = trimmerFragment.getViewModel();
                                Iterable clips = (Iterable) viewModel.getClips();
                                // Collects the path of each clip's source URI now in the trimmer.
                                ArrayList clipPaths = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(clips, 10));
                                for (VideoRecordRange videoRecordRange : (Iterable<VideoRecordRange>) clips) {
                                    clipPaths.add(videoRecordRange.sourceUri.getPath());
                                }
                                File videoDir = ((EditorSessionStorage) ((EditorSessionHelper) viewModel.editorSessionHelper).getStorageProviderFactory().create(null)).getVideosDir();
                                // The videos directory is created if missing before it is listed;
                                // if listFiles still returns null, no file is visited.
                                if (!videoDir.exists()) {
                                    videoDir.mkdirs();
                                }
                                File[] listFiles = videoDir.listFiles();
                                if (listFiles != null) {
                                    // Each file in the videos directory is passed to the block
                                    // together with the collected clip paths.
                                    CloseableUtils.forEachFile(listFiles, new LazyItemsBlock(12, clipPaths));
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    Log.w("VideoCreationActivity", "Unhandled state - " + importState);
                }
                return;
            }
            default: {
                ((LiveData) this.payload).removeObserver(this);
                // The effects list is sorted with SizeComparator(25), and each sorted effect's a
                // value is collected in that order.
                Iterable sortedEffects = (Iterable) CollectionsKt.sortedWith((Iterable) (List) obj, new SizeComparator(25));
                ArrayList titles = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedEffects, 10));
                for (CatalogEffect effect : (Iterable<CatalogEffect>) sortedEffects) {
                    titles.add(effect.a);
                }
                BooleanRef mutableFlag2 = new BooleanRef();
                // The shared flag starts true and goes to the dispatch lambda along with the
                // collected values.
                mutableFlag2.element = true;
                EffectsViewModel effectsViewModel = (EffectsViewModel) this.owner;
                g0_2 loadingState = effectsViewModel.loadingState;
                g0_2 effectsData = effectsViewModel.repository.effectsData;
                DispatchLambda dispatchLambda = new DispatchLambda(effectsViewModel, titles, mutableFlag2, 3);
                // Registers effectsData as a source of loadingState, with the adapter wrapping the
                // dispatch lambda.
                loadingState.addSource(effectsData, new ObserverAdapter(dispatchLambda));
                return;
            }
        }
    }

    /**
     * Builds a kind 0 observer for import states; payload stays unset here and must be given the
     * ProcessingMode before onChanged runs.
     */
    public StateObserver(VideoCreationActivity videoCreationActivity) {
        this.kind = 0;
        this.owner = videoCreationActivity;
    }
}
