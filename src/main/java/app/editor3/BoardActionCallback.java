package app.editor3;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import com.fenriro.sdk.core.effects.EffectProvider;

import kotlin.jvm.functions.Function0;

/** The action of an item of the editor's AR effect list (ArEffectsViewModel.buildEffectList); nowhere: answers its effect. */
public final class BoardActionCallback implements Function0<ArEffect>, EffectProvider {
    public final ArEffect effect;
    public final int kind;

    public BoardActionCallback(ArEffect effect, int kind) {
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public ArEffect invoke() {
        return effect;
    }

    @Override
    public Object provide() {
        return effect;
    }
}
