/*
 * Keeps one back-stack entry in a shared list based on lifecycle events, adding it without
 * duplicates and removing it on stop.
 */
package app.chat.nav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class SelectionObserver implements LifecycleEventObserver {

    public final boolean keepAfterStop;
    public final NavBackStackEntry entry;
    public final List items;

    public SelectionObserver(NavBackStackEntry entry, List items, boolean keepAfterStop) {
        this.keepAfterStop = keepAfterStop;
        this.items = items;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // With the flag set, the entry is added on every event, including ON_STOP, where the check
        // below removes it again. For example, ON_RESUME leaves it present, and ON_STOP leaves it
        // gone.
        if (this.keepAfterStop && !this.items.contains(this.entry)) {
            this.items.add(this.entry);
        }

        // The contains check prevents a second copy when a start event repeats.
        if (event == Lifecycle.Event.ON_START && !this.items.contains(this.entry)) {
            this.items.add(this.entry);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            this.items.remove(this.entry);
        }
    }
}
