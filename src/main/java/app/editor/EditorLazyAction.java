/*
 * Zero-argument action whose actionId decides what invoke does and returns. Id 0 empties the
 * effect repository, starts a new draft session and returns Unit. Id 1 builds a
 * SerializedEditorEffects snapshot of the editor. Any other id launches an effect-items mapping
 * coroutine and returns its Job. ResetEditorJob uses id 0 as its reset step.
 */
package app.editor;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineLauncher;
import app.draft.DraftManager;
import app.editor3.SerializedEditorEffects;
import app.editor4.EditorEffectController;
import app.editor4.SerializableColorParams;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;

public final class EditorLazyAction extends Lambda implements Function0 {
    public final int actionId;
    public final EditorViewModel editor;

    public EditorLazyAction(EditorViewModel editor, int actionId) {
        super(0);
        this.actionId = actionId;
        this.editor = editor;
    }

    /**
     * Id 2 launches SecondaryEffectItemsMapper and any other id launches PrimaryEffectItemsMapper.
     * Both run on the default config's resourceProvider in viewModelScope, so they are cancelled
     * when the view model is cleared.
     */
    public final Job launchTask() {
        switch (actionId) {
            case 2:
                EditorViewModel editor = this.editor;
                CoroutineScope scope = ViewModelKt.getViewModelScope(editor);
                EffectsConfig config = ConfigHolder.defaultConfig;
                return CoroutineLauncher.launch(scope, ConfigHolder.defaultConfig.resourceProvider, new SecondaryEffectItemsMapper(editor, null), 2);
            default:
                EditorViewModel editor2 = this.editor;
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(editor2);
                EffectsConfig config2 = ConfigHolder.defaultConfig;
                return CoroutineLauncher.launch(scope2, ConfigHolder.defaultConfig.resourceProvider, new PrimaryEffectItemsMapper(editor2, null), 2);
        }
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        EditorViewModel editor = this.editor;
        switch (actionId) {
            case 0:
                editor.effectsRepository.clearAll();
                ((DraftManager) editor.draftManager).createNewSession();
                StateSingleton variant = StateSingleton.variantA;
                // The session state is set last, after the repository is emptied and the new draft
                // session exists.
                editor.sessionStateFlow.setValue(variant);
                return Unit.INSTANCE;
            case 1:
                ArrayList list = eg.c_2.F0(editor.effectsRepository.musicEffects);
                Set set = (Set) editor.activeEffects.getValue();
                SerializedEditorEffects mediaPaths = editor.getSessionData();
                Integer integer = null;
                List objectEffects;
                Integer integer1;
                if (mediaPaths != null && (objectEffects = mediaPaths.objectEffects) != null) {
                    integer1 = objectEffects.size();
                } else {
                    integer1 = null;
                }
                List resolvedEffects;
                // Picks the object-effect list. When the stored and live counts differ, the stored
                // session list is kept (or an empty list); when they match, the live set is mapped
                // through eg.c_2.H0 with the session helper. For example, stored 3 and live 2
                // keeps the stored 3, stored 2 and live 2 maps the live set, and both null also
                // count as equal and map an empty set.
                if (!Intrinsics.areEqual(integer1, set != null ? Integer.valueOf(set.size()) : integer)) {
                    SerializedEditorEffects paths = editor.getSessionData();
                    if (paths != null) {
                        resolvedEffects = paths.objectEffects;
                        if (resolvedEffects == null) {
                            resolvedEffects = EmptyList.INSTANCE;
                        }
                    } else {
                        resolvedEffects = EmptyList.INSTANCE;
                    }
                } else {
                    resolvedEffects = eg.c_2.H0(set != null ? (Iterable) set : EmptySet.INSTANCE, editor.sessionHelper);
                }
                EditorEffectController effectController = editor.effectsRepository;
                ArrayList list1 = eg.c_2.J0(effectController.state);
                SerializableAutoCutEffectsParams params = new SerializableAutoCutEffectsParams(eg.c_2.I0(effectController.state.items));
                // Only the name of the selected AR effect is saved as color params.
                SerializableColorParams colorParams = new SerializableColorParams(editor.getSelectedArEffect().getName());
                float musicVolume = effectController.musicVolume;
                float originalVolume = effectController.originalVolume;
                // Volumes are read at call time; after RestoreEditorStateJob has run, both are -1
                // and this snapshot carries those values.
                return new SerializedEditorEffects(colorParams, originalVolume, musicVolume, list, resolvedEffects, list1, params);
            case 2:
                return launchTask();
            default:
                return launchTask();
        }
    }
}
