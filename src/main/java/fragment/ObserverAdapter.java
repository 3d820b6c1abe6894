package fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Nowhere in the first commit; written from its caller (StateObserver kind 1): a function observing a live data. */
public final class ObserverAdapter implements Observer {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
