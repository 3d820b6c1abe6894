package keyhash;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Invented name for the outlined key-hash update of Compose's Layout (as s2.b_2.n): applyKeyHash hands on to it. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyKeyHash(int value, Composer composer, int applied, Function2 block) {
        s2.b_2.n(value, composer, applied, block);
    }
}
