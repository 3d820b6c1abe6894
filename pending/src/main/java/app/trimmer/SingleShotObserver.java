package app.trimmer;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

/**
 * Acts once. The first value that differs from initial sets the shared flag, passes this observer
 * to liveData.j and runs the action. Values equal to initial are ignored.
 */
public final class SingleShotObserver implements i0_2 {
    public final Object initial;
    public final yg.u_2 consumed;
    public final c0_2 liveData;
    public final xg.a_2 action;

    public SingleShotObserver(Object obj, yg.u_2 consumedFlag, h0_2 source, ValueChangeAction valueChangeAction) {
        this.initial = obj;
        this.consumed = consumedFlag;
        this.liveData = source;
        this.action = valueChangeAction;
    }

    @Override
    public final void a(Object obj) {
        if (!eg.c_2.v(obj, this.initial)) {
            this.consumed.x = true;
            this.liveData.j(this);
            // The cast throws ClassCastException for non-Long values even though l is unused.
            Long l = (Long) obj;
            this.action.invoke();
        }
    }
}
