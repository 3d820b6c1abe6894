/*
 * LiveData observer that fires its action once, on the first value that differs from a given
 * initial value, and then detaches itself.
 */
package app.trimmer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;

public final class SingleShotObserver implements Observer {
    public final Object initial;
    public final kotlin.jvm.internal.Ref.BooleanRef consumed;
    public final LiveData liveData;
    public final kotlin.jvm.functions.Function0 action;

    public SingleShotObserver(Object obj, kotlin.jvm.internal.Ref.BooleanRef consumedFlag, h0_2 source, EditorArgumentProvider valueChangeAction) {
        this.initial = obj;
        this.consumed = consumedFlag;
        this.liveData = source;
        this.action = valueChangeAction;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values that the eg.c_2.v check against the initial value treats as matching are ignored,
        // and the observer stays attached.
        if (!eg.c_2.v(obj, this.initial)) {
            // The shared flag is set and the observer removed before the action runs, so a value
            // posted during the action does not trigger it again.
            this.consumed.element = true;
            this.liveData.removeObserver(this);
            // The value must be a Long or null, or this cast throws ClassCastException before the
            // action runs.
            Long l = (Long) obj;
            this.action.invoke();
        }
    }
}
