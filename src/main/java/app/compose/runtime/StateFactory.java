/*
 * Creates an int-backed snapshot state through compose-runtime's mutableIntStateOf, as a plain
 * static call.
 */
package app.compose.runtime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** compose-runtime's mutableIntStateOf. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
