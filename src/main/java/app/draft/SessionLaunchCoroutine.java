/*
 * Restores a saved session: reads the entry point from the session file, writing the default when
 * none is stored, then turns saved timeline clips into fragments. Clips are popped from the loaded
 * stack one by one and, by clip kind, become an editor, trimmer or camera fragment, or are
 * skipped. The fragments are pushed onto a new stack, which is posted as a one-shot value on the
 * launcher's live data together with the entry point and the returning flag. Like the save
 * coroutine, it runs straight through without suspending.
 */
package app.draft;

import app.album.SessionRepository;
import app.camera2.CameraFragment;
import app.dialog.OneShotValue;
import app.editor.EditorFragment;
import app.editor3.SessionJsonSerializer;
import app.editor3.SerializedEditorEffects;
import app.editor4.EditorArgs;
import app.effects.frame.ScreenMode;
import app.effects.frame.ScreenModeCompanion;
import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;
import app.effects6.PlayerFactory;
import app.effects7.ClipType;
import app.effects7.Draft;
import app.effects7.MediaSource;
import app.effects7.MusicTrack;
import app.effects7.TimelineClip;
import app.effects7.VideoItemArgs;
import app.profile.ui.ComposeUiUtils;
import app.session2.SessionStartMode;
import app.trimmer.VideoTrimmerFragment;

import com.google.android.gms.internal.play_billing.K_2;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.Semaphore;

// Coroutine that reads the entry point and draft clips, builds fragment navigation stack
public final class SessionLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionLauncher launcher;
    /**
     * Passed into every fragment built here, as an editor argument, a trimmer argument or a camera
     * bundle entry.
     */
    public final boolean enableRecordingWithoutMask;
    /**
     * Not used in clip handling; only carried into the posted NavigationState.
     */
    public final boolean isReturning;

    public SessionLaunchCoroutine(SessionLauncher sessionLauncher, boolean enableRecordingWithoutMask, boolean isReturning, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.launcher = sessionLauncher;
        this.enableRecordingWithoutMask = enableRecordingWithoutMask;
        this.isReturning = isReturning;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionLaunchCoroutine(this.launcher, this.enableRecordingWithoutMask, this.isReturning, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenMode screenMode;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        SessionLauncher sessionLauncher = this.launcher;
        Semaphore semaphore = SessionJsonSerializer.fileLock;
        VideoItemArgs videoItemArgs = sessionLauncher.sessionParamsProvider;
        String savedEntryPoint = SessionJsonSerializer.readEntryPoint(videoItemArgs.getFile());
        app.session.SessionProvider uncaughtThrowableStrategy = sessionLauncher.editorSessionProvider;
        // No stored entry point means a fresh session: DEFAULT is written back and the editor
        // session provider is reset, so the next launch reads a value.
        if (savedEntryPoint == null) {
            screenMode = ScreenMode.DEFAULT;
            SessionJsonSerializer.writeEntryPoint(videoItemArgs.getFile(), screenMode.toString());
            uncaughtThrowableStrategy.reset();
        } else {
            screenMode = ScreenModeCompanion.findByName(savedEntryPoint);
        }
        sessionLauncher.currentEntryPoint = screenMode;
        // The clip on top of the loaded stack is handled first and lands at the bottom of the new
        // stack, so the order is reversed.
        Stack savedClips = ((SessionRepository) sessionLauncher.cameraSessionHelper).loadSessionStack();
        ScreenMode entryPoint = sessionLauncher.currentEntryPoint;
        Stack stack = new Stack();
        while (!savedClips.isEmpty()) {
            TimelineClip timelineClip = (TimelineClip) savedClips.pop();
            ClipType clipType = timelineClip.kind;
            int ordinal = clipType.ordinal();
            androidx.fragment.app.Fragment fragment = null;
            boolean withoutMask = this.enableRecordingWithoutMask;
            // Ordinal 0 builds an editor fragment, only when at least one source uri still opens.
            if (ordinal == 0) {
                ArrayList<VideoRecordRange> mediaItems = sessionLauncher.collectMediaItems(timelineClip);
                boolean entryFlag = K_2.I(entryPoint);
                if (!mediaItems.isEmpty()) {
                    uncaughtThrowableStrategy.reset();
                    // When K_2.I holds for the entry point and the current draft has a parent, the
                    // parent draft is deleted, effects are read from the session file into the
                    // editor state, and then the current draft is deleted too.
                    if (entryFlag) {
                        MediaSource mediaSource = sessionLauncher.draftManager;
                        Draft currentDraft = (Draft) ((DraftManager) mediaSource).currentDraftState.getValue();
                        Draft parentDraft = currentDraft.parent;
                        if (parentDraft != null) {
                            ComposeUiUtils.deleteDraft(mediaSource, parentDraft, false, 6);
                            SerializedEditorEffects videoSettings = SessionJsonSerializer.readEffects(videoItemArgs.getFile());
                            uncaughtThrowableStrategy.state.pendingEffects = videoSettings;
                            ComposeUiUtils.deleteDraft(mediaSource, currentDraft, false, 6);
                        }
                    }
                    VideoRangeList videoRangeList = new VideoRangeList(mediaItems);
                    int noFlags = EditorFragment.NO_FLAGS;
                    boolean rangeCheck = eg.c_2.H(videoRangeList);
                    EditorArgs editorArgs = new EditorArgs(videoRangeList, true, rangeCheck, withoutMask);
                    fragment = new EditorFragment();
                    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("EXTRA_EDITOR_ARGS", editorArgs)));
                }
            } else {
                MusicTrack musicTrack = timelineClip.musicTrack;
                // Ordinal 2 builds a trimmer fragment only when sources remain and either no
                // fragment is stacked yet or K_2.I is false for the entry point.
                if (ordinal == 2) {
                    ArrayList<VideoRecordRange> trimmerItems = sessionLauncher.collectMediaItems(timelineClip);
                    boolean stackEmpty = stack.isEmpty();
                    boolean trimmerEntryFlag = K_2.I(entryPoint);
                    if (!trimmerItems.isEmpty() && (stackEmpty || !trimmerEntryFlag)) {
                        sessionLauncher.videoTrimmerSessionProvider.reset();
                        int trimmerFlags = VideoTrimmerFragment.DEFAULT_FLAGS;
                        fragment = PlayerFactory.buildEditorArgs(new VideoRangeList(trimmerItems), musicTrack, true, null, withoutMask);
                    }
                } else {
                    // Ordinal 1 builds a camera fragment; any other ordinal throws, so a new
                    // ClipType value needs its own branch here.
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    boolean sourcesEmpty = timelineClip.sources.isEmpty();
                    boolean cameraStackEmpty = stack.isEmpty();
                    // Camera needs K_2.I to be false, plus either saved sources or, with fragments
                    // already stacked, a CAMERA entry point; empty sources with an empty stack
                    // build nothing.
                    if (!K_2.I(entryPoint) && (!sourcesEmpty || (!cameraStackEmpty && entryPoint == ScreenMode.CAMERA))) {
                        int cameraFlags = CameraFragment.DEFAULT_FLAGS;
                        fragment = Nh.G_2.x0(musicTrack, null, SessionStartMode.RESTORED_SESSION, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("ENABLE_RECORDING_WITHOUT_MASK", Boolean.valueOf(withoutMask))));
                    }
                }
            }
            // Skipped clips add nothing, so the stack may be shorter than the saved clips, or
            // empty.
            if (fragment != null) {
                stack.push(fragment);
            }
        }
        // The entry point here is the one read or defaulted at the start of this run.
        NavigationState navigationState = new NavigationState(sessionLauncher.currentEntryPoint, stack, this.isReturning);
        sessionLauncher.sessionLiveData.i(new OneShotValue(navigationState));
        return kotlin.Unit.INSTANCE;
    }
}
