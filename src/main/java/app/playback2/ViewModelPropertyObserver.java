/*
 * One ObservableProperty implementation whose reaction is chosen by kind, with target cast to a
 * different type for each kind. Kind 0 switches a VideoPlayer's current decode worker and raises
 * its thread priority. Kind 1 drives the editor's blur view and loading screen from EditorEvent
 * changes. Kind 2 seeks a timeline after a scale change, and kind 3 only vetoes changes through
 * beforeChange. If kind and target do not match, the casts throw ClassCastException.
 */
package app.playback2;

import app.editor4.LoadingState;

import app.loading.LoadingScreenController;

import app.loading.LoadingSheetFragment;

import app.media.trim.VideoDecoderWorker;

import app.media2.BaseImageDecoder;

import app.timeline.TimelineActionCallback;

import collections.ListUtils;

import com.fenriro.sdk.core.ui.widget.blur.BlurView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

import kotlin.properties.ObservableProperty;

import editor.session.ActivityActionLambda;
import editor.session.EditorEvent;
import editor.session.EditorViewModel;
import editor.session.ExportProgress;
import editor.session.ImportIdle;
import editor.session.ImportProgress;

import companions.VideoCreationCompanion;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import coroutines.MathUtils;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import app.dialog.BottomSheet;

public final class ViewModelPropertyObserver<T> extends ObservableProperty<T> {
    /**
     * Selects the branch in afterChange and beforeChange; values outside 0 to 3 keep the default
     * ObservableProperty behaviour and have no reaction.
     */
    public final int kind;
    /**
     * The object the observer acts on; the type it must have depends on kind.
     */
    public final Object target;

    public ViewModelPropertyObserver(T initialValue, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        super(initialValue);
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                // The new value is an index into activeTracks; an out-of-range index gives no
                // worker, and nothing changes.
                int index = ((Number)newValue).intValue();
                ((Number)oldValue).intValue();
                VideoDecoderWorker worker = (VideoDecoderWorker)ListUtils.getOrNull(index, ((VideoPlayer)this.target).activeTracks);
                if(worker != null) {
                    WorkerScheduler scheduler = ((VideoPlayer)this.target).frameQueue;
                    // Marks this worker as current in the player's WorkerScheduler before raising
                    // its priority.
                    scheduler.currentWorker.set(worker.workerId);
                    Integer threadId = (Integer)scheduler.threadPriorities.get(worker.workerId);
                    // A missing or -1 entry means no thread id is recorded yet, because
                    // submitWorker stores -1 first, so priority is left alone. Otherwise the
                    // thread gets nice value -15, a higher priority than the default 0 that
                    // onWorkerFinished restores.
                    if(((threadId == null ? -1 : ((int)threadId)) != -1)) {
                        android.os.Process.setThreadPriority((threadId == null ? -1 : ((int)threadId)), -15);
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                EditorEvent newState = (EditorEvent)newValue;
                EditorEvent oldState = (EditorEvent)oldValue;
                // ImportIdle hides the blur view and closes the loading sheet; events other than
                // the three handled here are ignored.
                if(newState instanceof ImportIdle) {
                    VideoCreationActivity activity = (VideoCreationActivity)this.target;
                    BlurView blurView = (BlurView)activity.t(2131363472);
                    Intrinsics.checkNotNullExpressionValue(blurView, "videoCreationBlurView");
                    BaseImageDecoder.setVisible(blurView, false);
                    EditorViewModel viewModel = activity.viewModel;
                    if(viewModel == null) {
                        // viewModel is a late-initialised field, so reading it before assignment
                        // throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    LoadingScreenController loadingScreen = viewModel.loadingDialogProvider;
                    loadingScreen.getClass();
                    // The sheet is dismissed and the reference cleared only when a fragment tagged
                    // EditorLoadingScreen is present; otherwise loadingScreen.fragment is left
                    // unchanged.
                    if(fragmentManager.findFragmentByTag("EditorLoadingScreen") != null) {
                        Reference fragmentRef = loadingScreen.fragment;
                        if(fragmentRef != null) {
                            // The weak reference may already be cleared, in which case nothing is
                            // dismissed.
                            BottomSheet sheet = (LoadingSheetFragment)fragmentRef.get();
                            if(sheet != null) {
                                sheet.dismiss();
                            }
                        }
                        loadingScreen.fragment = null;
                    }
                }
                else if(newState instanceof ImportProgress) {
                    int progress = ((ImportProgress)newState).progress;
                    // Progress 0 marks the start of an import: the blur view is shown and the
                    // loading screen opens in IMPORT state. Any later value only updates the shown
                    // progress.
                    if(progress == 0) {
                        VideoCreationActivity activity = (VideoCreationActivity)this.target;
                        VideoCreationCompanion companion = VideoCreationActivity.P0;
                        BlurView blurView = (BlurView)activity.t(2131363472);
                        Intrinsics.checkNotNullExpressionValue(blurView, "videoCreationBlurView");
                        BaseImageDecoder.setVisible(blurView, true);
                        EditorViewModel viewModel = activity.viewModel;
                        if(viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        viewModel.loadingDialogProvider.show(fragmentManager, LoadingState.IMPORT, new ActivityActionLambda(activity, 19));
                        return;
                    }
                    EditorViewModel viewModel = ((VideoCreationActivity)this.target).viewModel;
                    if(viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadingDialogProvider.updateProgress(progress);
                }
                else if(newState instanceof ExportProgress) {
                    int progress = ((ExportProgress)newState).progress;
                    // Same pattern as import, but in EXPORT state; for example, progress 0 opens
                    // the screen, and a later 40 calls updateProgress(40).
                    if(progress == 0) {
                        VideoCreationActivity activity = (VideoCreationActivity)this.target;
                        VideoCreationCompanion companion = VideoCreationActivity.P0;
                        BlurView blurView = (BlurView)activity.t(2131363472);
                        Intrinsics.checkNotNullExpressionValue(blurView, "videoCreationBlurView");
                        BaseImageDecoder.setVisible(blurView, true);
                        EditorViewModel viewModel = activity.viewModel;
                        if(viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        viewModel.loadingDialogProvider.show(fragmentManager, LoadingState.EXPORT, new ActivityActionLambda(activity, 18));
                        return;
                    }
                    EditorViewModel viewModel = ((VideoCreationActivity)this.target).viewModel;
                    if(viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadingDialogProvider.updateProgress(progress);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(property, "property");
                // The new value is a scale, and the seek position is the view width divided by it,
                // rounded; for example, width 1080 at scale 2.5 seeks to 432.
                double scale = ((Number)newValue).doubleValue();
                ((Number)oldValue).doubleValue();
                TimelineContainerView timelineContainerView = (TimelineContainerView)this.target;
                TimelineActionCallback timelineActionCallback = timelineContainerView.getActionCallback();
                // With no callback attached, the change has no effect.
                if(timelineActionCallback != null) {
                    timelineActionCallback.seekTo(MathUtils.roundToInt(((double)timelineContainerView.getWidth()) / scale));
                }
                return;
            }
            default: {
                // Kinds with no reaction here, including 3, only check the property.
                Intrinsics.checkNotNullParameter(property, "property");
            }
        }
    }

    @Override
    public final boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        // Kind 3 guards a DescriptorRendererOptionsImpl: any change while it is locked throws, and
        // otherwise the change is allowed.
        if(this.kind == 3) {
            Intrinsics.checkNotNullParameter(property, "property");
            if(((DescriptorRendererOptionsImpl)this.target).isLocked()) {
                throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
            }
            return true;
        }
        // Other kinds keep ObservableProperty's default, which accepts every change.
        return super.beforeChange(property, (T) oldValue, (T) newValue);
    }
}
