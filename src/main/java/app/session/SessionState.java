package app.session;

import app.editor3.SerializedEditorEffects;

import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The editor session's effects in memory (nowhere in the tree; RestoreEditorStateJob and the launch read and set
 * it): stateFlow holds the effects read from the session file, pendingEffects those not yet applied.
 */
public final class SessionState {
    /** What the session file gives when it holds no effects: no colour, both volumes 1, no effects. */
    public static final SerializedEditorEffects defaultEffects = new SerializedEditorEffects(null, 1.0f, 1.0f, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, new SerializableAutoCutEffectsParams());
    public final MutableStateFlow<SerializedEditorEffects> stateFlow = StateFlowKt.MutableStateFlow(defaultEffects);
    public SerializedEditorEffects pendingEffects;
}
