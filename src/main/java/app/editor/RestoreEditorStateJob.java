/*
 * Coroutine body that returns the editor to a clean state and rewrites the session file, keeping
 * only camera-track music. It first resets volumes; when edits are pending, it also clears the
 * effect stacks, deletes the files of active effects and resets the AR effect. It then drops
 * auto-cut items, reads the music list from the session file, writes the default effects and
 * writes the camera tracks back as overlays. After each write, stateFlow is reloaded from the file
 * so observers see what was written.
 */
package app.editor;

import app.autocut.AutoCutThemesLoader;
import app.drafts2.DispatchLambda;
import app.editor3.EditorSessionHelper;
import app.editor3.SerializedEditorEffects;
import app.editor3.SessionJsonSerializer;
import app.editor4.EditorEffectController;
import app.effects5.BaseObjectEffect;
import app.effects7.EffectListViewModel;
import app.effects7.VideoItemArgs;
import app.profile.ui.ComposeUiUtils;
import app.session.SessionProvider;
import app.session.SessionState;
import app.work3.DecodeUtils;
import androidx.lifecycle.MutableLiveData;
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.Semaphore;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import org.json.JSONArray;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestoreEditorStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;
    public Object scope;

    public RestoreEditorStateJob(EditorViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestoreEditorStateJob job = new RestoreEditorStateJob(editor, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreEditorStateJob job = (RestoreEditorStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        EditorViewModel editor = this.editor;
        EditorEffectController effectsRepository = editor.effectsRepository;
        effectsRepository.originalVolume = -1.0f;
        // Both volumes go to -1 before any other step.
        effectsRepository.musicVolume = -1.0f;
        editor.isInteractive = false;
        boolean hasPendingEdits = editor.hasPendingEdits();
        EditorEffectController controller = editor.effectsRepository;
        if (hasPendingEdits) {
            // activeEffects and stackCountState are set below with LiveData.setValue, which must
            // run on the main thread, so this branch needs the job dispatched there.
            controller.clearAll();
            editor.getArEffectStack().clear();
            editor.getVideoEffectStack().clear();
            editor.getTimeEffectStack().clear();
            MutableLiveData activeEffects = editor.activeEffects;
            Set set = (Set) activeEffects.getValue();
            if (set != null) {
                // Files are deleted for each effect in the old set before the set is replaced,
                // since afterward the set no longer lists them.
                for (BaseObjectEffect effect : (Set<BaseObjectEffect>) set) {
                    editor.deleteEffectFiles(effect);
                }
            }
            activeEffects.setValue(EmptySet.INSTANCE);
            editor.stackCountState.setValue(new Stack());
            EffectListViewModel effectList = editor.arEffectHandler;
            // The AR handler falls back to its default effect and applies it, so the preview drops
            // any chosen AR effect.
            effectList.currentEffect = effectList.defaultEffect();
            effectList.applyCurrentEffect();
        }
        if (controller.hasItems()) {
            // Auto-cut items are cleared in memory; then the music list is emptied and an empty
            // overlay list is written to the auto-cut helper's session file.
            controller.state.items.clear();
            EmptyList emptyList = EmptyList.INSTANCE;
            AutoCutThemesLoader autoCutMusicHelper = editor.autoCutMusicHelper;
            autoCutMusicHelper.getEffectsRepository().setMusicEffects(emptyList);
            SessionJsonSerializer.writeOverlays(((EditorSessionHelper) autoCutMusicHelper.getSessionHelper()).getSessionFile(), eg.c_2.F0(emptyList));
        }
        SessionProvider sessionProvider = editor.sessionProvider;
        sessionProvider.getClass();
        Semaphore fileLock = SessionJsonSerializer.fileLock;
        // The music list is read from the musicOnVideo key after that overlay write; a missing key
        // is parsed as an empty array.
        JSONArray array = SessionJsonSerializer.readJsonObject(sessionProvider.args.getSessionFile()).optJSONArray("musicOnVideo");
        ArrayList list = DecodeUtils.parseMusicEffects(array == null ? new JSONArray() : array);
        ArrayList list1 = new ArrayList();
        for (Object item : list) {
            Object param;
            Object paramCopy = param = item;
            // Only CAMERA_TRACK entries are kept; for example, two camera tracks and one other
            // type give a list of two.
            if (((SerializableMusicEffectParams) param).getType() == MusicEffectType.CAMERA_TRACK) {
                list1.add(paramCopy);
            }
        }
        // The session state is rewritten only when no session is active.
        if (!editor.isSessionActive()) {
            ((EditorSessionHelper) editor.sessionHelper).rewriteSessionState();
        }
        sessionProvider.getClass();
        SerializedEditorEffects defaultEffects = SessionState.defaultEffects;
        Intrinsics.checkNotNullParameter(defaultEffects, "effects");
        Semaphore fileLock2 = SessionJsonSerializer.fileLock;
        VideoItemArgs args = sessionProvider.args;
        // The default effects are written, then read back into stateFlow, and pendingEffects is
        // dropped before the provider is reset.
        SessionJsonSerializer.writeEffects(args.getSessionFile(), (kotlin.jvm.functions.Function0) new DispatchLambda(defaultEffects, 2));
        SessionState sessionState = sessionProvider.state;
        sessionState.stateFlow.setValue(SessionJsonSerializer.readEffects(args.getSessionFile()));
        sessionState.pendingEffects = null;
        sessionProvider.reset();
        sessionProvider.getClass();
        VideoItemArgs args2 = sessionProvider.args;
        // The camera tracks gathered above are written as overlays after the reset, then stateFlow
        // is reloaded once more so it reflects them.
        SessionJsonSerializer.writeOverlays(args2.getSessionFile(), list1);
        sessionProvider.state.stateFlow.setValue(SessionJsonSerializer.readEffects(args2.getSessionFile()));
        return Unit.INSTANCE;
    }
}
