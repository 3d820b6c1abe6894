/*
 * Turns the auto-cut screen's inset and click callbacks into one Kotlin Function1 whose behaviour
 * is picked by id. invoke treats id 0 as a WindowInsets callback that pads the video preview, and
 * hands every other id to handleClick with the argument cast to View. handleClick restarts
 * processing (1), runs the host's action (2, 3), or toggles playback (4). Any other id writes the
 * current cut, theme list and aspect settings into the editor session file and then leaves for the
 * editor. The state it reads and writes comes from the fragment and its view model.
 */
package app.autocut2;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.MutableLiveData;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.SerializableAutoCutTheme;
import com.fenriro.sdk.veui.domain.SerializableAutoCutThemeParams;

import app.action.Action;
import app.autocut.data.AutoCutTheme;
import app.binding.PlayerLayoutBinding;
import app.drafts2.DispatchLambda;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.editor4.EditorArgs;
import app.editor4.EditorEffectController;
import app.editor5.PlayerIconState;
import app.effects.controller.PlaybackListener;
import app.effects.frame.VideoRangeList;
import app.haptics.AspectRatioProvider2;
import app.live.actions.MultiActionLambda;
import app.media2.BaseImageDecoder;
import app.effects.state.EffectState;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import checks.RuntimeChecks;
import collections.CollectionSizes;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AutoCutClickAction extends Lambda implements Function1 {
    // Selects which action this instance performs.
    public final int id;
    /**
     * Fragment whose view model, binding and host callbacks every branch works on; for example,
     * the error button in AutoCutScreenStateCollector is wired with id 1 on this fragment.
     */
    public final AutoCutFragmentBase fragment;

    /**
     * super(1) declares arity one for the Kotlin Lambda base, matching invoke's single argument.
     */
    public AutoCutClickAction(AutoCutFragmentBase autoCutFragmentBase, int i) {
        super(1);
        this.id = i;
        this.fragment = autoCutFragmentBase;
    }

    public final void handleClick(View view) {
        int i = this.id;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i) {
            case 1:
                RuntimeChecks.checkParameter(view, "it");
                AutoCutViewModel viewModel = autoCutFragmentBase.getViewModel();
                Log.d("AutoCut", "Restart");
                // Restarts auto-cut processing from scratch; the error button shown in the ERROR
                // screen state routes here.
                viewModel.startProcessing();
                return;
            case 2:
            case 3:
                RuntimeChecks.checkParameter(view, "it");
                // Ids 2 and 3 share one path: if the fragment has an action provider and it yields
                // an action, that action runs. A null at either step makes the click a no-op.
                ActionProvider actionProvider = autoCutFragmentBase.getActionProvider();
                if (actionProvider != null) {
                    Action action = actionProvider.getAction();
                    if (action != null) {
                        action.perform();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RuntimeChecks.checkParameter(view, "it");
                AutoCutViewModel viewModel2 = autoCutFragmentBase.getViewModel();
                Log.d("AutoCut", "Toggle play");
                MutableLiveData playbackState = viewModel2.playbackState;
                // A PAUSED icon state means the next click plays, and any other state pauses. E.g.
                // state PLAYING → player paused and state set to PAUSED; the next click then calls
                // play(true).
                if (playbackState.getValue() == PlayerIconState.PAUSED) {
                    viewModel2.play(true);
                    return;
                }
                Log.d("AutoCut", "Pause");
                // The player may be null; the icon state is still set to PAUSED, so the button
                // reflects the request either way.
                PlaybackListener playbackListener = (PlaybackListener) viewModel2.player;
                if (playbackListener != null) {
                    playbackListener.pause();
                }
                playbackState.setValue(PlayerIconState.PAUSED);
                return;
            default:
                RuntimeChecks.checkParameter(view, "it");
                AutoCutViewModel viewModel3 = autoCutFragmentBase.getViewModel();
                // Default id is the confirm path: it persists what the editor will load, then
                // either runs the host action or opens a new editor.
                boolean z = autoCutFragmentBase.openedFromEditor;
                List emptyList = EmptyList.INSTANCE;
                EditorEvents editorEvents = viewModel3.sessionHelper;
                // Only a session not opened from the editor gets its editor state, aspect settings
                // and video ranges written here; otherwise those entries are left untouched.
                if (!z) {
                    // Saves the current track ranges as editor state, with an empty list as the
                    // second argument.
                    MutableStateFlow stateFlow2 = viewModel3.trackEffects;
                    ((EditorSessionHelper) viewModel3.editorSessionHelper).saveEditorState((List) stateFlow2.getValue(), emptyList);
                    // The aspect ratio comes from the session file when it holds aspect settings,
                    // otherwise from the aspect ratio provider. The chosen value is then written
                    // back as Original settings, so after this step the file always has one.
                    AspectSettings readAspectSettings = SessionJsonSerializer.readAspectSettings(((EditorSessionHelper) editorEvents).getSessionFile());
                    AspectRatio aspectRatio = readAspectSettings != null ? readAspectSettings.getAspectRatio() : null;
                    if (aspectRatio == null) {
                        aspectRatio = ((AspectRatioProvider2) viewModel3.aspectRatioProvider).getAspectRatio();
                    }
                    EditorAspectSettings.Original original = new EditorAspectSettings.Original(aspectRatio);
                    EditorSessionHelper editorSessionHelper = (EditorSessionHelper) editorEvents;
                    SessionJsonSerializer.writeAspectSettings(editorSessionHelper.getSessionFile(), original);
                    editorSessionHelper.saveVideoRanges((List) stateFlow2.getValue());
                }
                // From here on the steps run for both entry paths.
                File sessionFile = ((EditorSessionHelper) editorEvents).getSessionFile();
                Semaphore semaphore = SessionJsonSerializer.fileLock;
                // Writes the effects section of the session file from what the DispatchLambda over
                // the view model produces.
                SessionJsonSerializer.writeEffects(sessionFile, (kotlin.jvm.functions.Function0) new DispatchLambda(viewModel3, 3));
                List list = viewModel3.themes;
                AutoCutTheme autoCutTheme = viewModel3.selectedTheme;
                RuntimeChecks.checkParameter(list, "<this>");
                // indexOf gives -1 when the selected theme is not in viewModel.themes. The index
                // comes from viewModel.themes while the serialized list is built from the
                // repository's themes, so the two must share order for the index to name the same
                // theme.
                int indexOf = list.indexOf(autoCutTheme);
                Iterable iterable = (Iterable) viewModel3.autoCutThemesRepository.themes;
                // Each repository theme becomes a SerializableAutoCutTheme with its track fields
                // and its effects passed through toArrayList. The ArrayList capacity comes from
                // sizeOrDefault, with 10 as the fallback.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    AutoCutTheme autoCutTheme2 = (AutoCutTheme) it.next();
                    arrayList.add(new SerializableAutoCutTheme(autoCutTheme2.trackId, autoCutTheme2.trackName, autoCutTheme2.trackArtist, autoCutTheme2.trackUrl, autoCutTheme2.trackCoverUrl, RuntimeChecks.toArrayList(autoCutTheme2.effects)));
                }
                // The theme parameters (selected index plus list) are written by the
                // MultiActionLambda run under the session file's lock.
                MultiActionLambda multiActionLambda = new MultiActionLambda(new SerializableAutoCutThemeParams(indexOf, arrayList), 19, sessionFile);
                SessionJsonSerializer.withFileLock(sessionFile, multiActionLambda);
                EditorEffectController editorEffectController = viewModel3.effectsRepository;
                // Original clip audio is set to volume 0, and the pending effects are replaced
                // wholesale by the selected theme's effects, or emptied when no theme is selected.
                editorEffectController.originalVolume = 0.0f;
                AutoCutTheme autoCutTheme3 = viewModel3.selectedTheme;
                List list2 = autoCutTheme3 != null ? autoCutTheme3.effects : null;
                if (list2 == null) {
                    list2 = emptyList;
                }
                EffectState effectState = editorEffectController.state;
                effectState.pendingEffects.clear();
                effectState.pendingEffects.addAll(list2);
                // When opened from the editor, the host action (if any) runs instead of opening a
                // new editor. A null provider or action makes this a no-op after the session has
                // already been written.
                if (autoCutFragmentBase.openedFromEditor) {
                    ActionProvider actionProvider2 = autoCutFragmentBase.getActionProvider();
                    if (actionProvider2 != null) {
                        Action action2 = actionProvider2.getAction();
                        if (action2 != null) {
                            action2.perform();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Otherwise the host callback is cast to VideoCreationActivity, so any other
                // implementation throws ClassCastException. A null callback leaves the session
                // written but navigates nowhere.
                DeviceStateCallback deviceStateCallback = autoCutFragmentBase.callback;
                if (deviceStateCallback != null) {
                    List list3 = (List) autoCutFragmentBase.getViewModel().trackEffects.getValue();
                    VideoCreationActivity videoCreationActivity = (VideoCreationActivity) deviceStateCallback;
                    RuntimeChecks.checkParameter(list3, "videoRanges");
                    VideoRangeList videoRangeList = new VideoRangeList(list3);
                    // EditorArgs carries the ranges, a fixed true flag, the checkRanges result for
                    // them and whether editor mode is enabled on the activity.
                    boolean z2 = RuntimeChecks.checkRanges(videoRangeList);
                    boolean z3 = videoCreationActivity.isEditorModeEnabled();
                    videoCreationActivity.openEditor(new EditorArgs(videoRangeList, true, z2, z3));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects WindowInsets; every other id expects a View and returns Unit after
        // handleClick, so a wrong argument type throws ClassCastException.
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i) {
            case 0:
                WindowInsets windowInsets = (WindowInsets) obj;
                RuntimeChecks.checkParameter(windowInsets, "insets");
                PlayerLayoutBinding playerLayoutBinding = autoCutFragmentBase.binding;
                RuntimeChecks.checkNotNull(playerLayoutBinding);
                SurfaceView surfaceView = playerLayoutBinding.autocutVideoPreview;
                RuntimeChecks.checkExpression(surfaceView, "binding.autocutVideoPreview");
                // Applies the top inset to the preview surface; the binding must still exist when
                // insets arrive.
                BaseImageDecoder.applyTopInset(surfaceView, windowInsets);
                return unit;
            case 1:
                handleClick((View) obj);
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
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
