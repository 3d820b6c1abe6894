package app.chat.nav;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;
import navigation2.NavEntry;

import java.util.List;

public final class SelectionObserver implements Q_2 {

    public final boolean keepAfterStop;
    public final NavEntry entry;
    public final List items;

    public SelectionObserver(NavEntry entry, List items, boolean keepAfterStop) {
        this.keepAfterStop = keepAfterStop;
        this.items = items;
        this.entry = entry;
    }

    @Override
    public final void g(T_2 owner, E_2 event) {
        if (this.keepAfterStop && !this.items.contains(this.entry)) {
            this.items.add(this.entry);
        }

        if (event == E_2.ON_START && !this.items.contains(this.entry)) {
            this.items.add(this.entry);
        }

        if (event == E_2.ON_STOP) {
            this.items.remove(this.entry);
        }
    }
}
