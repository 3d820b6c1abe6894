package app.ui3;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets each value it is given on the live data it holds; the editor's view model hands the export
 * result on to its source live data with it (kind 1).
 */
public final class LiveDataSetter extends Lambda implements Function1 {
    public final MutableLiveData target;
    public final int kind;

    public LiveDataSetter(MutableLiveData target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}
