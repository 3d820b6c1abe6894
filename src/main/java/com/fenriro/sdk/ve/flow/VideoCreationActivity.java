package com.fenriro.sdk.ve.flow;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ObserverDispatcher;

import app.editor3.EditorSessionApi;
import app.effects7.OnGalleryResultHandler;
import app.album.PipConfig;
import app.effects.frame.ScreenMode;
import app.haptics.IntervalGate;
import app.haptics.ProcessingMode;
import app.ui3.UiHelpersKt;

import com.fenriro.sdk.ve.databinding.ActivityVideoCreationBinding;
import editor.session.ActivityActionLambda;
import editor.session.ActivityStartupCoroutineKt;
import editor.session.EditorViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The video SDK's editing flow host (camera, gallery, trimmer, editor, drafts, PiP), written from its
 * callers: it lays out the flow's parent view with the revoked-licence screen and runs
 * editor.session.ActivityStartupCoroutine on its lifecycle scope, which reads the click gate, the view model, the
 * export result observer (ObserverDispatcher kind 6), the entry point and PiP config of the launching intent
 * (ActivityActionLambda kinds 3 and 12) and the permissions the flow needs, and sets the recreated flag; it looks
 * views up by id for the flow's observers (t / findCachedViewById). The gallery and trimmer screens hand it their result (OnGalleryResultHandler); the editor screens hold it as their EditorSessionApi, the trimmer as its EditorCallbacks.
 */
public class VideoCreationActivity extends AppCompatActivity implements OnGalleryResultHandler, EditorSessionApi, app.editor.OnActionCallback, app.callbacks.VideoCreationHost, app.trimmer.EditorCallbacks, app.editor3.CoverActionCallback, editor.EditorHost, app.autocut2.DeviceStateCallback, com.fenriro.sdk.core.data.OnDraftResultHandler, app.editor5.EditorHost, app.editor5.OnStickerEffectChangeHandler {
    public ActivityVideoCreationBinding binding;
    public final IntervalGate intervalGate = new IntervalGate();
    /** True when the activity is being recreated from a saved state rather than started fresh. */
    public boolean isRecreated;
    private final Map<Integer, View> viewCache = new HashMap<>();
    /** Set by ActivityStartupCoroutine when the licence is valid. */
    public EditorViewModel viewModel;
    public final Observer sourceObserver = new ObserverDispatcher(this, 6);
    private final Lazy entryPointLazy = LazyKt.lazy(new ActivityActionLambda(this, 3));
    private final Lazy pipConfigLazy = LazyKt.lazy(new ActivityActionLambda(this, 12));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ActivityStartupCoroutineKt.activityStartupCoroutine(this, savedInstanceState, continuation));
    }

    /** The launching intent's entry point; it must be there. */
    public final ScreenMode entryPoint() {
        return (ScreenMode) entryPointLazy.getValue();
    }

    /** The launching intent's picture-in-picture config, null when it has none. */
    public final PipConfig getPipConfig() {
        return (PipConfig) pipConfigLazy.getValue();
    }

    /** The recording flow's permissions: camera and microphone. */
    public final String[] requiredPermissions() {
        return UiHelpersKt.mediaPermissions;
    }

    /**
     * Missing from the first commit, written from its callers (the camera screen's processing buttons without the
     * camera permissions, CameraFragmentAction kinds 11-13): the system asks for the recording permissions.
     */
    public final void requestCameraPermissions() {
        androidx.core.app.ActivityCompat.requestPermissions(this, app.ui3.PermissionHelper.REQUIRED_PERMISSIONS, 1);
    }

    /**
     * Missing from the first commit, written from its caller (CameraFragmentCallback kind 5, the camera screen's event
     * when this activity is its ScreenEvent host): the last event's value, kept.
     */
    public boolean screenEventValue;

    public final void onScreenEvent(boolean value) {
        screenEventValue = value;
    }

    /** The view with this id, looked up once and kept. */
    public final View t(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final View findCachedViewById(int id) {
        return t(id);
    }

    /** The companion, as StateObserver and VideoCreationCallback read it. */
    public static final companions.VideoCreationCompanion P0 = new companions.VideoCreationCompanion();

    /** The flow's export manager, asked for once the editor's result is saved (ScreenLambda kind 18). */
    public final Lazy p0 = LazyKt.lazy(app.export.ExportManager::new);

    /** The flow's registry of the uris it works on (StateObserver hands it a NORMAL import's uris). */
    public final Lazy q0 = LazyKt.lazy(app.di.UriRegistry::new);

    /** Handles the import's states (the view model's pendingActionLiveData); its payload is the import's mode. */
    public final editor.session.StateObserver pendingAction = new editor.session.StateObserver(this);

    /** The mode of the import under way, under which pendingAction handles its result. */
    public final ProcessingMode getImportMode() {
        return (ProcessingMode) pendingAction.payload;
    }

    /**
     * Missing from the first commit, written from its callers (the gallery's next and auto-cut buttons and its back
     * press with nothing picked, ActivityClickHandler kind 0's picked media) and from StateObserver, which handles
     * the import's states under the mode it is given: the picked media become the view model's selection
     * (selectedItems), the mode the observer's, which observes the view model's import states, and the import runs
     * (MediaTypeResolveCoroutine) on the view model's scope. The view model is there only behind the licence. Nothing
     * picked (the gallery's back, DispatchTask kind 9) runs no import: the gallery closes (J, as StateObserver closes the
     * trimmer's on an empty import), and with no screen in the flow's parent view (the gallery entry's) the flow too.
     */
    public final void E(ProcessingMode mode, List uris) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(uris, "uris");
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (uris.isEmpty()) {
            if (getSupportFragmentManager().findFragmentById(com.app.ellatro.R.id.videoCreationParentView) == null) {
                finish();
            }
            J();
            return;
        }
        pendingAction.payload = mode;
        EditorViewModel editorViewModel = viewModel;
        editorViewModel.selectedItems = uris;
        editorViewModel.pendingActionLiveData.e(this, pendingAction);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> editor.session.MediaTypeResolveCoroutineKt.mediaTypeResolveCoroutine(editorViewModel, continuation));
    }

    /**
     * Missing from the first commit, written from its caller (ActionLambda kind 15, the import-failed dialog's retry with
     * the view model's selection and the failed import's mode): the import runs again, as E runs it.
     */
    public final void F(ProcessingMode mode, List uris) {
        E(mode, uris);
    }

    /**
     * Missing from the first commit, written from its callers (StateObserver: an import's progress, then idle when it
     * ends; ObserverDispatcher kind 6: an export's): the editor's loading sheet for the import or export shows the
     * progress (its cancel cancels the import, which then ends as cancelled, or the export, as the first commit's
     * ViewModelPropertyObserver kind 1 cancels it); idle takes the sheet off.
     */
    /** The last state M was given (ObserverDispatcher kind 6 reads it) and the last export result. */
    public editor.session.EditorEvent flowState = editor.session.ImportIdle.INSTANCE;
    public app.export2.ExportResult N0;

    public final void M(editor.session.EditorEvent event) {
        flowState = event;
        app.loading.LoadingScreenController loading = viewModel.loadingDialogProvider;
        if (event instanceof editor.session.ImportProgress) {
            loading.show(getSupportFragmentManager(), app.editor4.LoadingState.IMPORT, () -> {
                viewModel.cancelExport(true);
                return kotlin.Unit.INSTANCE;
            });
            loading.updateProgress(((editor.session.ImportProgress) event).progress);
        } else if (event instanceof editor.session.ExportProgress) {
            loading.show(getSupportFragmentManager(), app.editor4.LoadingState.EXPORT, new editor.session.ActivityActionLambda(this, 18));
            loading.updateProgress(((editor.session.ExportProgress) event).progress);
        } else if (event instanceof editor.session.ImportIdle && loading.fragment != null) {
            androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) loading.fragment.get();
            if (sheet != null && sheet.isAdded()) {
                sheet.dismissAllowingStateLoss();
            }
            loading.fragment = null;
        }
    }

    /**
     * Missing from the first commit, written from its caller (DraftsFragment, whose host this activity is: a draft tapped
     * in the drafts list): the draft opens in the editor session (SessionViewModel.openDraft: a copy of it the current
     * draft, the session started again over its clips), with the launching intent's recording-without-mask setting
     * (ActivityActionLambda kind 2). The view model is there only behind the licence.
     */
    @Override
    public void onDraftSelected(app.effects7.Draft draft) {
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.openDraft(draft, (Boolean) new ActivityActionLambda(this, 2).invoke());
    }

    /**
     * Missing from the first commit, written from its callers (StateObserver kind 0, a gallery import's clips in NORMAL
     * mode; EditorActionLambda, the editor's clips with its music and the session's aspect): the clips open in the
     * trimmer (PlayerFactory.buildEditorArgs, the arguments the trimmer reads, a new session), over the flow's parent
     * view, the screen below kept on the back stack; a gallery whose pick this is closes first, as J closes it. With no
     * screen below (the entry's first screen, openPredefinedVideos) it goes on no back stack, as Y1.SessionBackStackObserver kind 3 restores a
     * flow's first screen, so its back closes the flow.
     */
    public final void R(app.effects.frame.VideoRangeList videoRangeList, app.effects7.MusicTrack musicTrack, com.fenriro.sdk.ve.data.aspect.AspectSettings aspectSettings) {
        boolean first = getSupportFragmentManager().findFragmentById(com.app.ellatro.R.id.videoCreationParentView) == null;
        getSupportFragmentManager().popBackStack("GalleryContainer", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(com.app.ellatro.R.id.videoCreationParentView, app.effects6.PlayerFactory.buildEditorArgs(videoRangeList, musicTrack, false, aspectSettings, false));
        if (!first) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Missing from the first commit, written from its callers (EditorViewCallback, the interaction type picked in the
     * interactions sheet, with null: a new one): the interaction screen (InteractionOnVideoFragment, which reads the
     * edited effect's uuid as EXTRA_EFFECT_UUID) opens over the flow's parent view, the editor kept below on the back
     * stack; its done and close hand the back press on, which takes it off.
     */
    public final void P(app.effects5.InteractionEffect effect) {
        appearance.InteractionOnVideoFragment fragment = new appearance.InteractionOnVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_EFFECT_UUID", effect != null ? effect.uuid : null);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(com.app.ellatro.R.id.videoCreationParentView, fragment, "InteractionOnVideoFragment")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Missing from the first commit, written from its callers (the trimmer's gallery import that brought nothing:
     * StateObserver; its clips added and shown: EditorArgumentProvider kind 0): the import under way ends, so its mode is
     * cleared and the gallery that it came from ("GalleryContainer", as MediaNavigator and GalleryLauncher open it) closes.
     */
    public final void J() {
        pendingAction.payload = null;
        getSupportFragmentManager().popBackStack("GalleryContainer", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Missing from the first commit, written from its caller (the editor overlay's blur button,
     * EditorOverlayClickListener2 kind 5): the object-effect editor over the editor's clips for a blur effect (the
     * given one, or a new one, under a new uuid, when null), as EditorFragment.openObjectEffectEditor opens the text and
     * sticker editor.
     */
    public final void G(app.effects.frame.VideoRangeList videoRanges, Object effectUuid) {
        app.calrolia.ObjectEffectEditorFragment fragment = new app.calrolia.ObjectEffectEditorFragment();
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("EXTRA_VIDEO_RANGES", videoRanges),
                new kotlin.Pair<>("EXTRA_SELECTED_EFFECT_UUID", effectUuid != null ? effectUuid : new android.os.ParcelUuid(java.util.UUID.randomUUID())), new kotlin.Pair<>("EXTRA_EFFECT_TYPE", app.effects5.BlurEffect.class),
                new kotlin.Pair<>("EXTRA_IS_CAPTIONS", false)));
        app.files.AppUtils.addFragmentToStack(getSupportFragmentManager(), fragment, "ObjectEffectEditorFragment", true, false);
    }

    /**
     * Missing from the first commit, written from its callers (the auto-cut screen's done, AutoCutClickAction; the
     * session's launch makes the same screen, SessionLaunchCoroutine): the editor over the flow's parent view with
     * these arguments (EXTRA_EDITOR_ARGS, which EditorFragmentInitializer reads) under the tag its sheets find it by
     * ("EditorFragment", as B/r_2 adds it), the screen below kept on the back stack. With no screen shown (the entry's
     * first screen, openPredefinedEditor) it goes on no back stack, as R opens the entry's trimmer, so its back closes
     * the flow. The auto-cut screen whose done this is (over the activity's content under "AutoCut", as StateObserver
     * adds it) closes first, with the gallery whose pick it cut, as R closes a gallery's pick: Back from the editor goes
     * to the screen below them in the flow's parent view (the camera's), or with none closes the flow.
     */
    public final void openEditor(app.editor4.EditorArgs editorArgs) {
        app.editor.EditorFragment fragment = new app.editor.EditorFragment();
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("EXTRA_EDITOR_ARGS", editorArgs)));
        boolean below = getSupportFragmentManager().findFragmentById(com.app.ellatro.R.id.videoCreationParentView) != null;
        getSupportFragmentManager().popBackStack("AutoCut", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().popBackStack("GalleryContainer", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(com.app.ellatro.R.id.videoCreationParentView, fragment, "EditorFragment");
        if (below) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Missing from the first commit, written from its caller (the trimmer's next, once its clips are saved: its
     * result, app.trimmer.Success): the editor over the saved clips, as the auto-cut screen's done opens it.
     */
    public final void openEditor(List videoRanges) {
        app.effects.frame.VideoRangeList list = new app.effects.frame.VideoRangeList(videoRanges);
        openEditor(new app.editor4.EditorArgs(list, true, checks.RuntimeChecks.checkRanges(list), isEditorModeEnabled()));
    }

    /**
     * Missing from the first commit, written from its caller (the auto-cut screen's done, AutoCutClickAction): whether
     * the launching intent lets recording go without a mask (EXTRA_BUNDLE's ENABLE_RECORDING_WITHOUT_MASK, by default
     * yes, ActivityActionLambda kind 2), handed to the editor it opens.
     */
    public final boolean isEditorModeEnabled() {
        return (Boolean) new ActivityActionLambda(this, 2).invoke();
    }

    /**
     * Missing from the first commit, written from its callers (the editor's result when not only saved and no cover
     * screen comes first, ScreenLambda kind 18; the cover screen's done once it set the cover, ObserverDispatcher kind
     * 8): the export runs (ExportAndPreviewCoroutine) over the session's export params (which the editor keeps in the
     * graph's holder) on the export controller's scope, as its exportJob.
     */
    public final void L() {
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        app.export2.ExportController controller = (app.export2.ExportController) viewModel.exportFlowManager;
        app.export2.ExportAndPreviewCoroutine export = new app.export2.ExportAndPreviewCoroutine(viewModel.exportParamsHolder.controller, controller);
        controller.exportJob = BuildersKt.launch(controller.exportScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> export.invoke(scope, continuation));
    }

    /**
     * Missing from the first commit, written from the cover screen's calls (ExtendedCoverFragment's done): the frame
     * picked in the clips becomes the export's cover, then the export runs (as the Java form's done does,
     * ObserverDispatcher kind 8: the cover set on the task params, then L()).
     */
    @Override
    public void onCoverValid(app.export2.ExportTaskParams data, long timestampMs) {
        if (data != null) {
            android.net.Uri cover = app.cover.CoverFrameKt.coverFrameAt(this, data.videoRanges, timestampMs);
            if (cover != null) {
                data.coverUri = cover;
            }
        }
        L();
    }

    /** Asks for the gallery's pictures (the cover screen's photo pick without the permission, CoverClickHandler kind 2). */
    public void H() {
        androidx.core.app.ActivityCompat.requestPermissions(this, app.ui3.PermissionHelper.MEDIA_PERMISSIONS, 0);
    }

    /** The cover screen's cancel: back to the editor. */
    @Override
    public void onCoverPanelExit() {
        getSupportFragmentManager().popBackStack();
    }

    /** The cover screen's player failed: its message shown. */
    @Override
    public void onCoverPlayerError(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Missing from the first commit, written from its caller (VideoCreationCallback's last kind, a permission group's
     * result): the action that waits on the group, run once all of it is granted; none by default.
     */
    public kotlin.jvm.functions.Function0 z0 = () -> kotlin.Unit.INSTANCE;

    /** Written from VideoCreationCallback (a permission group denied): the action that waited on it is dropped. */
    public final void w() {
        z0 = () -> kotlin.Unit.INSTANCE;
    }

    /**
     * Written from VideoCreationCallback kind 2 (the flow's required permissions all granted, requiredPermissions()),
     * whose request ActivityStartupCoroutine makes when they are missing (ActivityActionLambda kind 10), opening no
     * screen: the entry's first screen opens now.
     */
    public final void I() {
        openEntryScreen();
    }

    /**
     * Written from VideoCreationCallback kind 3 (the storage permission granted): no file tells what follows; nothing
     * more is done here.
     */
    public final void S() {
    }

    /** Written from VideoCreationCallback kind 2: the message of the required permissions' dialog (the camera's). */
    public final String x() {
        return getString(2132018106);
    }

    /** The gallery's permissions asked (ActivityActionLambda kind 4); VideoCreationCallback kind 0 handles the result. */
    public final androidx.activity.result.ActivityResultLauncher<String[]> mediaPermissionsLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new editor.session.VideoCreationCallback(this, 0));
    /** The storage permission asked (kind 5); VideoCreationCallback kind 3 handles the result. */
    public final androidx.activity.result.ActivityResultLauncher<String[]> storagePermissionsLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new editor.session.VideoCreationCallback(this, 3));
    /** The flow's required permissions asked (kinds 6, 10); VideoCreationCallback kind 2 handles the result. */
    public final androidx.activity.result.ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new editor.session.VideoCreationCallback(this, 2));

    /**
     * Missing from the first commit, written from the flow's switch over its entry point (WhenMappings, read by no other
     * line): the entry's first screen, opened by ActivityStartupCoroutine when the activity starts fresh. The camera
     * and PiP entries: the camera screen of a new session (G_2.x0, as SessionLaunchCoroutine makes a restored one) with
     * the intent's audio track (kind 1), its PiP config at the PiP entry and its EXTRA_BUNDLE, the flow's first screen
     * off the back stack (as Y1.SessionBackStackObserver kind 3 shows a restored session's first), so Back from it closes the flow.
     */
    public final void openEntryScreen() {
        switch (editor.session.WhenMappings.$SwitchMap$app$effects$frame$ScreenMode[entryPoint().ordinal()]) {
            case 1:
            case 2:
                getSupportFragmentManager().beginTransaction().replace(com.app.ellatro.R.id.videoCreationParentView, Nh.G_2.x0(
                        (app.effects7.MusicTrack) new ActivityActionLambda(this, 1).invoke(), entryPoint() == ScreenMode.PIP ? getPipConfig() : null,
                        app.session2.SessionStartMode.NEW_SESSION, getIntent().getBundleExtra("EXTRA_BUNDLE"))).commit();
                break;
            case 3:
                openDrafts();
                break;
            case 4:
                openPredefinedVideos();
                break;
            case 5:
                openGallery();
                break;
            case 6:
                openPredefinedEditor();
                break;
            default:
                break;
        }
    }

    /**
     * Missing from the first commit, written from the launching intent's predefined videos (ActivityActionLambda kind
     * 14; the post preview's Edit puts its recorded clips there, at the trimmer's entry point) and the view model's
     * importVideos, which nothing else calls; ActivityStartupCoroutine's licence-valid start runs it when the activity
     * starts fresh: the readable clips, imported at the entry point, open in the trimmer with the intent's audio track
     * (kind 1), as R opens a gallery's import. With none readable no trimmer opens (its timeline has no length over no
     * clips), as with no predefined video.
     */
    public final void openPredefinedVideos() {
        android.net.Uri[] videos = (android.net.Uri[]) new ActivityActionLambda(this, 14).invoke();
        List clips = videos.length > 0 ? viewModel.importVideos(videos, entryPoint()) : java.util.Collections.emptyList();
        if (!clips.isEmpty()) {
            R(new app.effects.frame.VideoRangeList(clips),
                    (app.effects7.MusicTrack) new ActivityActionLambda(this, 1).invoke(), null);
        }
    }

    /**
     * Missing from the first commit, written from the flow's entry-point switch (WhenMappings case 5) and the gallery's
     * callers (CameraFragment.openGallery, VideoTrimmerFragment.openGallery): the device's gallery through the view
     * model's media navigator (the graph's openFromGalleryMediaDataProvider), asked for the editor config's media types,
     * up to its count of clips, in NORMAL mode; its picks to the activity's picked-media handler (ActivityClickHandler
     * kind 0, which imports them, E).
     */
    public final void openGallery() {
        app.editor3.EditorConfig config = viewModel.editorConfig;
        java.util.ArrayList<app.audio.MediaType> types = new java.util.ArrayList<>();
        if (config.gallerySupportsVideo) types.add(app.audio.MediaType.Video);
        if (config.gallerySupportsImage) types.add(app.audio.MediaType.Image);
        app.dialog.NavCommand command = viewModel.mediaContentProvider.createCommand(this, app.effects7.MediaHelper.buildMediaRequestArgs(
                ProcessingMode.NORMAL, types, config.maxMediaSources, app.formats.VideoSourceFormats.VIDEO.supportedFormats));
        if (command instanceof app.dialog.RequestUiCommand) {
            viewModel.mediaContentProvider.navigate(new java.lang.ref.WeakReference<>(this), ((app.dialog.RequestUiCommand) command).intent, new editor.session.ActivityClickHandler(this, 0));
        }
    }

    /**
     * Missing from the first commit, written from the flow's entry-point switch (WhenMappings case 3) and the view
     * model's drafts navigator (the graph's draftsContentProvider, MediaNavigator's drafts type): the drafts list, whose
     * tapped draft comes back to this activity (onDraftSelected); the navigator hands back no result.
     */
    public final void openDrafts() {
        app.dialog.NavCommand command = viewModel.draftsContentProvider.createCommand(this, new Bundle());
        if (command instanceof app.dialog.RequestUiCommand) {
            viewModel.draftsContentProvider.navigate(new java.lang.ref.WeakReference<>(this), ((app.dialog.RequestUiCommand) command).intent, result -> kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Missing from the first commit, written from the flow's entry-point switch (WhenMappings case 6) and the launching
     * intent's predefined draft (ActivityActionLambda kind 13, read by no other line) and videos (kind 14): the draft
     * opens as a tapped draft opens (onDraftSelected); without one, the readable videos, imported at the entry point as
     * openPredefinedVideos imports them, open in the editor (openEditor), kept in the session first as the trimmer's next
     * keeps its clips (EffectsRefreshContinuation: EditorSessionHelper.saveEditorState), so a draft saved from the editor
     * holds them. With none readable no editor opens, as openPredefinedVideos opens no trimmer.
     */
    public final void openPredefinedEditor() {
        app.effects7.Draft draft = (app.effects7.Draft) new ActivityActionLambda(this, 13).invoke();
        android.net.Uri[] videos = (android.net.Uri[]) new ActivityActionLambda(this, 14).invoke();
        if (draft != null) {
            onDraftSelected(draft);
        } else if (videos.length > 0) {
            List clips = viewModel.importVideos(videos, entryPoint());
            if (!clips.isEmpty()) {
                ((app.editor3.EditorSessionHelper) viewModel.sessionHelper).saveEditorState(clips, java.util.Collections.emptyList());
                openEditor(clips);
            }
        }
    }

    /**
     * Written from its caller (ActivityActionLambda kind 17): no file tells what the flow does to go on; nothing more
     * is done here.
     */
    public final void continueCreation() {
    }

    /**
     * Missing from the first commit, written from its callers (the effect editor's EffectEditorHandler and ErrorObserver,
     * as app.editor5.EditorHost): a text's editor (editor.text.TextEditorFragment) opened over the effect editor for a
     * new text (null) or the given one; the effect editor, its parent, hears the result (OverlayListener). For a sticker,
     * the GIF sticker picker (app.sticker.ui.StickerPickerDialog) over the flow, whose pick this host hands on.
     */
    @Override
    public void D(kotlin.reflect.KClass effectType, Object effect) {
        androidx.fragment.app.Fragment host = getSupportFragmentManager().findFragmentByTag("ObjectEffectEditorFragment");
        if (Intrinsics.areEqual(effectType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.effects5.StickerEffect.class))) {
            new app.sticker.ui.StickerPickerDialog().show(getSupportFragmentManager(), "StickerPickerDialog");
            return;
        }
        if (!Intrinsics.areEqual(effectType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.effects5.TextEffect.class))
                || !(host instanceof app.editor5.OverlayListener)) {
            return;
        }
        editor.text.TextEditorFragment editor = new editor.text.TextEditorFragment();
        editor.setTextEffect((app.effects5.TextEffect) effect);
        host.getChildFragmentManager().beginTransaction().add(host.requireView().getId(), editor, "TextEditorFragment")
                .addToBackStack(null).commit();
    }

    /**
     * Written from its caller (StickerPickerDialog, whose host this flow is when D opens it): the picked sticker goes to
     * the effect editor that asked for it (EffectSelectListener.onSelected, which places it on its timeline).
     */
    @Override
    public void onStickerEffectChanged(app.editor4.StickerEffectCreationParams params) {
        androidx.fragment.app.Fragment host = getSupportFragmentManager().findFragmentByTag("ObjectEffectEditorFragment");
        if (host instanceof app.editor5.EffectSelectListener) {
            ((app.editor5.EffectSelectListener) host).onSelected(params);
        }
    }

    /**
     * Written from B.r_2 kind 21 (the flow's screens restored from a stack): {@code i0} the host of its fragments (the
     * activity itself here) and {@code z()} their manager; {@code u()} runs before a session entered elsewhere than at the
     * camera is restored, {@code O()} once a trimmer or editor screen is back. No file tells what those two do; nothing
     * more is done here.
     */
    public final VideoCreationActivity getI0() {
        return this;
    }

    public final androidx.fragment.app.FragmentManager z() {
        return getSupportFragmentManager();
    }

    public final void u() {
    }

    public final void O() {
    }
}
