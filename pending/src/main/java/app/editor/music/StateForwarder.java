package app.editor.music;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import app.zenteto.MusicTrimmerData;

import app.dialog.OneShotValue;

import app.result2.EffectsLoadingResult;

import app.result2.Error;

import app.export2.ExportIdle;

import app.export2.ExportResult;

import app.util.LayoutState;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Forwards a value into liveData in a form that depends on variant. A value of the wrong type for
 * the variant fails with ClassCastException.
 */
public final class StateForwarder
extends Lambda
implements Function1 {
    // selects which kind of value is forwarded
    public final int variant;
    public final g0_2 liveData;

    public StateForwarder(g0_2 g0_22, int n) {
        variant = n;
        liveData = g0_22;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        h0_2 liveData = this.liveData;
        switch (variant) {
            case 0:
                liveData.l((MusicTrimmerData) value);
                return unit;
            case 1: {
                EditorMusicEffect effect = (EditorMusicEffect) value;
                // A null effect posts nothing. Otherwise the effect's fade, duration and volume
                // are packed into one MusicTrimmerData.
                if (effect != null) {
                    liveData.l(new MusicTrimmerData(effect.getFadeEffect(), effect.getEffectDurationMs(), effect.getVolume()));
                }
                return unit;
            }
            case 2: {
                EditorAction state = (EditorAction) value;
                // The state must not be null. It is checked before anything is posted.
                LayoutState.checkNotNullParameter(state, "state");
                liveData.l(state);
                return unit;
            }
            case 3: {
                EffectsLoadingResult result = (EffectsLoadingResult) value;
                // Only Error results are posted, wrapping their exception in a OneShotValue. Any
                // other result is dropped.
                if (result instanceof Error) {
                    liveData.l(new OneShotValue(((Error) result).exception));
                }
                return unit;
            }
            case 4:
                liveData.l((OneShotValue) value);
                return unit;
            case 5:
                liveData.l((ExportResult) value);
                return unit;
            // Every variant above 5, and any negative one, is treated as an ExportIdle.
            default:
                liveData.l((ExportIdle) value);
                return unit;
        }
    }
}
