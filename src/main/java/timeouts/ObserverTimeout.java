package timeouts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Nowhere in the first commit; written from its caller (StateObserver, clips added to the trimmer): the fallback of a
 * single-shot observer, run after a delay. When the observer has not acted yet (its flag unset), it is taken off the
 * live data and the action runs, once.
 */
public final class ObserverTimeout implements Runnable {
    public final Ref.BooleanRef consumed;
    public final LiveData liveData;
    public final Observer observer;
    public final Function0 action;

    public ObserverTimeout(Ref.BooleanRef consumed, LiveData liveData, Observer observer, Function0 action) {
        this.consumed = consumed;
        this.liveData = liveData;
        this.observer = observer;
        this.action = action;
    }

    @Override
    public void run() {
        if (!consumed.element) {
            consumed.element = true;
            liveData.removeObserver(observer);
            action.invoke();
        }
    }
}
