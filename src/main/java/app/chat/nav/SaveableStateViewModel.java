/*
 * A view model that keeps one stable UUID in its SavedStateHandle. When h runs, it removes the
 * saveable state stored under that UUID and drops its weak holder reference.
 */
package app.chat.nav;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.K0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SaveableStateViewModel extends K0_2 {
    public final UUID id;
    /**
     * The one key used both to read the id from the handle and to write it back.
     */
    public final String key = "SaveableStateHolder_BackStackEntryKey";
    /**
     * Must be assigned before h runs. The weak reference does not keep the holder alive.
     */
    public WeakReference<SaveableStateHolder> saveableStateHolderRef;

    public SaveableStateViewModel(SavedStateHandle handle) {
        Object stored;
        // If reading throws ClassCastException, the key is removed and treated as absent, so a new
        // id is created below.
        try {
            stored = handle.get(key);
        } catch (ClassCastException e) {
            // Drop the entry stored under the key from every map of the handle
            handle.remove(key);
            stored = null;
        }
        UUID id = (UUID) stored;
        // On first creation a random id is stored, so later instances built from the same handle
        // reuse it.
        if (id == null) {
            id = UUID.randomUUID();
            handle.set(key, id);
        }
        this.id = id;
    }

    @Override
    public final void h() {
        // Throws if the reference was never assigned.
        if (saveableStateHolderRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        SaveableStateHolder stateHolder = saveableStateHolderRef.get();

        // The holder may already have been collected; in that case only the reference is cleared.
        if (stateHolder != null) {
            stateHolder.removeState(id);
        }

        if (saveableStateHolderRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        saveableStateHolderRef.clear();
    }
}
