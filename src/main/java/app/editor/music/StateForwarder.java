/*
 * Callback that writes each value it receives into one MediatorLiveData. The variant, fixed at
 * construction, picks how the value is cast or converted before setValue. Some variants filter
 * values: a null effect and any non-Error loading result are dropped.
 */
package app.editor.music;

import androidx.lifecycle.MediatorLiveData;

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

public final class StateForwarder
extends Lambda
implements Function1 {
    // selects which kind of value is forwarded
    public final int variant;
    /**
     * setValue is called on this field directly, so invoke has to run on the main thread, as
     * MediatorLiveData requires.
     */
    public final MediatorLiveData liveData;

    public StateForwarder(MediatorLiveData g0_22, int n) {
        variant = n;
        liveData = g0_22;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        MediatorLiveData liveData = this.liveData;
        switch (variant) {
            case 0:
                liveData.setValue((MusicTrimmerData) value);
                return unit;
            case 1: {
                EditorMusicEffect effect = (EditorMusicEffect) value;
                // A null effect leaves the live data unchanged. Otherwise the fade, duration and
                // volume are copied into a new MusicTrimmerData.
                if (effect != null) {
                    liveData.setValue(new MusicTrimmerData(effect.getFadeEffect(), effect.getEffectDurationMs(), effect.getVolume()));
                }
                return unit;
            }
            case 2: {
                EditorAction state = (EditorAction) value;
                // A null action throws here instead of being stored.
                LayoutState.checkNotNullParameter(state, "state");
                liveData.setValue(state);
                return unit;
            }
            case 3: {
                EffectsLoadingResult result = (EffectsLoadingResult) value;
                // Only failures are forwarded, with the exception wrapped in a OneShotValue, and
                // every other result is ignored.
                if (result instanceof Error) {
                    liveData.setValue(new OneShotValue(((Error) result).exception));
                }
                return unit;
            }
            case 4:
                liveData.setValue((OneShotValue) value);
                return unit;
            case 5:
                liveData.setValue((ExportResult) value);
                return unit;
            // Every variant outside 0 through 5, including negative ones, falls through to this
            // cast.
            default:
                liveData.setValue((ExportIdle) value);
                return unit;
        }
    }
}
