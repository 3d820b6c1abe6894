package app.editor.music;

import androidx.lifecycle.MediatorLiveData;

import app.dialog.OneShotValue;
import app.result2.EffectsLoadingResult;
import app.result2.Error;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the pending StateForwarder (pending/.../app/editor/music/StateForwarder.java): the cases that
 * ArEffectsViewModel's mask mediator uses (3: an Error result posted as a OneShotValue; 4: a OneShotValue as is);
 * the others throw until the music editor's values are in.
 */
public final class StateForwarder extends Lambda implements Function1 {
    public final int variant;
    public final MediatorLiveData liveData;

    public StateForwarder(MediatorLiveData liveData, int n) {
        super(1);
        this.variant = n;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 3:
                if (value instanceof Error) {
                    liveData.setValue(new OneShotValue(((Error) value).exception));
                }
                return Unit.INSTANCE;
            case 4:
                liveData.setValue((OneShotValue) value);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateForwarder kind " + variant + ": minimal form");
        }
    }
}
