package effectstate;

import com.fenriro.sdk.core.effects.Identifiable;

/** An effect placed on the editor's timeline (EditorEffectController's effect requests; written from its calls). */
public class EffectRequest extends EffectItem {
    public EffectRequest(Identifiable effect) {
        super(effect);
    }
}
