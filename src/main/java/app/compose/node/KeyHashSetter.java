package app.compose.node;

import androidx.compose.runtime.Composer;

/** compose-runtime's Updater.set for the composite key hash: remembers it and applies it to the node. */
public final class KeyHashSetter {
    private KeyHashSetter() {}

    public static void setCompositeKeyHash(int value, Composer composer, int keyHash, NodeUpdater block) {
        composer.updateRememberedValue(value);
        composer.apply(keyHash, block);
    }
}
